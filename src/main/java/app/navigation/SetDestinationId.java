/*
 * Immutable holder of one integer destination id. Equality compares the raw ints, and the hash is
 * the id itself.
 */
package app.navigation;

import app.base.TimeConfig;

import app.util.StringBuilderHelper;

public final class SetDestinationId extends TimeConfig {
    public final int destinationId;

    public SetDestinationId(int i) {
        this.destinationId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDestinationId)) {
            return false;
        }
        SetDestinationId setDestinationId = (SetDestinationId) obj;
        return this.destinationId == setDestinationId.destinationId;
    }

    public final int hashCode() {
        // Returning the int unchanged matches Integer.hashCode. For example, an id of 7 hashes to
        // 7, so equal ids always give equal hashes.
        return this.destinationId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetDestinationId(destinationId=");
        return StringBuilderHelper.appendAndToString(sb, this.destinationId, ')');
    }
}
