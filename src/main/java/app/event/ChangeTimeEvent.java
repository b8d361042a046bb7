/*
 * An immutable header event carrying a single int time, compared and hashed by that value alone so
 * equal events behave alike in hash-based collections.
 */
package app.event;

import app.util.StringBuilderHelper;

import com.app.core.domain.event.header.ActionHeaderEvent;

public final class ChangeTimeEvent implements ActionHeaderEvent {
    public final int time;

    public ChangeTimeEvent(int time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also returns false for null; the final class keeps equality symmetric.
        if (!(o instanceof ChangeTimeEvent)) return false;
        ChangeTimeEvent changeTimeEvent = (ChangeTimeEvent) o;
        return this.time == changeTimeEvent.time;
    }

    @Override
    public final int hashCode() {
        return this.time;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendValue(new StringBuilder("ChangeTime(time="), this.time, ')');
    }
}
