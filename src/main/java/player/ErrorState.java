/*
 * Immutable player state for a failure, carrying an optional exception and a required error code.
 * Its equality and hash follow both values.
 */
package player;

import com.app.core.player.ZinaPlayerState;

import kotlin.jvm.internal.Intrinsics;

/** Player state for a failure, with the exception (may be null) and an error code. */
public final class ErrorState implements ZinaPlayerState {
    public final Exception exception;
    public final String errorCode;

    public ErrorState(Exception exception, String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.exception = exception;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState otherState = (ErrorState) other;
        // Intrinsics.areEqual treats two null exceptions as equal.
        if (!Intrinsics.areEqual(this.exception, otherState.exception)) return false;
        if (!Intrinsics.areEqual(this.errorCode, otherState.errorCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null exception counts as 0, so (null, code) hashes to 31 * 0 + code.hashCode().
        if (this.exception != null) result = this.exception.hashCode();
        return (31 * result) + this.errorCode.hashCode();
    }

    @Override
    public String toString() {
        return "ERROR(exception=" + this.exception + ", errorCode=" + this.errorCode + ')';
    }
}
