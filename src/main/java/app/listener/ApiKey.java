/*
 * A value key that pairs an Api, its NamedOptions and a client id. Equality compares all three
 * fields with null-tolerant Objects.equal, so nulls are allowed.
 */
package app.listener;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import app.core.support.NamedOptions;

public final class ApiKey {

    public final com.google.android.gms.common.api.Api api;
    public final NamedOptions options;
    public final String clientId;
    public final int hash;

    public ApiKey(com.google.android.gms.common.api.Api api, NamedOptions options, String clientId) {
        this.api = api;
        this.options = options;
        this.clientId = clientId;
        // The hash is computed once from the same three fields that equals compares. It stays
        // consistent only while those objects keep their own hashes unchanged.
        this.hash = Arrays.hashCode(new Object[]{this.api, this.options, this.clientId});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof ApiKey)) return false;
        ApiKey other = (ApiKey) obj;
        return Objects.equal(this.api, other.api) &&
                Objects.equal(this.options, other.options) &&
                Objects.equal(this.clientId, other.clientId);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
