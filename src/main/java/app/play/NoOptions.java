/*
 * Supplies one shared options value for a Play services API with optional options, where any two
 * instances are equal and share a fixed hash.
 */
package app.play;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions.Optional {
    public static final app.play.NoOptions INSTANCE = new app.play.NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof app.play.NoOptions)) {
            return false;
        }
        app.play.NoOptions noOptions = (app.play.NoOptions) obj;
        noOptions.getClass();
        // Each comparison is between two nulls, so this returns true for any NoOptions argument;
        // only the type check can make equals false.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // The hash comes from a constant array, so every instance returns the same value,
        // consistent with equals.
        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}
