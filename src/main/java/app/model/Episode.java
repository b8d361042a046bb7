/*
 * Holds one playable episode: its number, link, subtitle list, and a mutable playback position and
 * duration, with value equality over all five fields. Position and duration can change after
 * construction and feed both equals and hashCode. An Episode's hash therefore changes when they
 * are updated, so it must not be mutated while it is held as a key in a hash-based set or map.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderHelper;

import java.util.List;

public final class Episode {
    public final int episodeNumber;
    /**
     * Mutable, unlike the identifying fields, and still part of equality.
     */
    public long duration;
    public final String link;
    public long position;
    public final List subtitle;

    public Episode(int episodeNumber, String link, List subtitle, long position, long duration) {
        Intrinsics.checkNotNullParameter(link, "link");
        // The subtitle list may be empty but not null; it is stored as passed.
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.episodeNumber = episodeNumber;
        this.link = link;
        this.subtitle = subtitle;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        int otherNumber = episode.episodeNumber;
        int number = this.episodeNumber;
        // Fields are compared in order: number, link, subtitle list via List.equals, position,
        // then duration.
        if (number != otherNumber) {
            return false;
        }
        String otherLink = episode.link;
        String link = this.link;
        if (!Intrinsics.areEqual(link, otherLink)) {
            return false;
        }
        List otherSubtitle = episode.subtitle;
        List subtitle = this.subtitle;
        if (!Intrinsics.areEqual(subtitle, otherSubtitle)) {
            return false;
        }
        long otherPosition = episode.position;
        long position = this.position;
        if (position != otherPosition) {
            return false;
        }
        long otherDuration = episode.duration;
        long duration = this.duration;
        if (duration == otherDuration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.hashStep(this.link, this.episodeNumber * 31, 31);
        List list = this.subtitle;
        long position = this.position;
        // Each long is folded to an int by xoring its high 32 bits into its low 32, as
        // Long.hashCode does. Position 5 gives 5, while 0x100000001 gives 1 ^ 1 = 0.
        int withPosition = (((int) (position ^ (position >>> 32))) + ((list.hashCode() + hash) * 31)) * 31;
        long duration = this.duration;
        return withPosition + ((int) (duration ^ (duration >>> 32)));
    }

    @Override
    public final String toString() {
        // The number is labelled "episode" here rather than by its field name.
        return "Episode(episode=" + this.episodeNumber + ", link=" + this.link + ", subtitle=" + this.subtitle + ", position=" + this.position + ", duration=" + this.duration + ')';
    }
}
