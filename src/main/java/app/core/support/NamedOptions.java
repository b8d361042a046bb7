/*
 * Options holding one optional name; two instances are equal exactly when their names are equal,
 * nulls included.
 */
package app.core.support;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NamedOptions implements Api.ApiOptions.Optional {

    /**
     * DEFAULT has a null name, so it equals any other instance created with null.
     */
    public static final NamedOptions DEFAULT = new NamedOptions(null);
    public final String name;

    public NamedOptions(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NamedOptions)) {
            return false;
        }
        NamedOptions named = (NamedOptions) other;
        return Objects.equal(this.name, named.name);
    }

    @Override
    public final int hashCode() {
        // Hashes only the name, so instances that are equal also hash alike.
        return Arrays.hashCode(new Object[]{this.name});
    }
}
