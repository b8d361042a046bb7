/*
 * Player state for readiness, wrapping a PlayerStatus. Two instances are equal when their statuses
 * are equal by areEqual.
 */
package player;

import com.app.core.player.ZinaPlayerState;

import playerinfo.PlayerStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements ZinaPlayerState {
    public final PlayerStatus status;

    public ReadyState(PlayerStatus status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyState)) return false;
        ReadyState otherState = (ReadyState) other;
        if (!Intrinsics.areEqual(this.status, otherState.status)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor does not check status for null, and this calls status.hashCode()
        // directly.
        return this.status.hashCode();
    }

    @Override
    public String toString() {
        return "READY(status=" + this.status + ')';
    }
}
