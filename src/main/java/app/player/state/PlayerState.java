/*
 * Immutable snapshot of the player: video URL, playback position, subtitle list, chosen subtitle
 * and the trigger that produced it. copy$default builds a changed snapshot from a bit mask.
 * equals, hashCode and toString each use all five fields.
 */
package app.player.state;

import java.util.ArrayList;
import java.util.List;

import app.vod2.Subtitle;

import trigger.StateTrigger;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerState {
    public final String videoUrl;

    public final long playbackPosition;
    public final List<Subtitle> subtitles;
    public final Subtitle currentSubtitle;
    public final StateTrigger stateTrigger;

    /**
     * Every reference argument must be non-null, or checkNotNullParameter throws. The subtitles
     * list is stored as passed, not copied.
     */
    public PlayerState(String videoUrl, long playbackPosition, List<Subtitle> subtitles, Subtitle currentSubtitle, StateTrigger stateTrigger) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        Intrinsics.checkNotNullParameter(currentSubtitle, "currentSubtitle");
        Intrinsics.checkNotNullParameter(stateTrigger, "stateTrigger");
        this.videoUrl = videoUrl;
        this.playbackPosition = playbackPosition;
        this.subtitles = subtitles;
        this.currentSubtitle = currentSubtitle;
        this.stateTrigger = stateTrigger;
    }

    /**
     * Set bits in i take a field from playerState: 1 videoUrl, 2 playbackPosition, 4 subtitles, 8
     * currentSubtitle. Unset bits take the argument. No bit covers stateTrigger, so it always
     * comes from the argument. Example: i = 5 keeps videoUrl and subtitles and takes j and
     * subtitle.
     */
    public static PlayerState copy$default(PlayerState playerState, String str, long j, ArrayList arrayList, Subtitle subtitle, StateTrigger stateTrigger, int i) {
        String videoUrl = (i & 1) != 0 ? playerState.videoUrl : str;
        long j2 = (i & 2) != 0 ? playerState.playbackPosition : j;
        List list = arrayList;
        if ((i & 4) != 0) {
            list = playerState.subtitles;
        }
        Subtitle currentSubtitle = (i & 8) != 0 ? playerState.currentSubtitle : subtitle;
        // Throws NullPointerException for a null playerState even when i is 0 and no field was
        // read from it.
        playerState.getClass();
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        // A field whose bit is unset must get a non-null argument, or these checks throw.
        Intrinsics.checkNotNullParameter(list, "subtitles");
        Intrinsics.checkNotNullParameter(currentSubtitle, "currentSubtitle");
        return new PlayerState(videoUrl, j2, list, currentSubtitle, stateTrigger);
    }

    /** The player view model's name for {@link #copy$default}. */
    public static PlayerState copy(PlayerState playerState, String str, long j, ArrayList arrayList, Subtitle subtitle, StateTrigger stateTrigger, int i) {
        return copy$default(playerState, str, j, arrayList, subtitle, stateTrigger, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        // playbackPosition is compared by value, and the other fields use null-tolerant equality.
        if (!Intrinsics.areEqual(this.videoUrl, playerState.videoUrl) || this.playbackPosition != playerState.playbackPosition || !Intrinsics.areEqual(this.subtitles, playerState.subtitles) || !Intrinsics.areEqual(this.currentSubtitle, playerState.currentSubtitle) || !Intrinsics.areEqual(this.stateTrigger, playerState.stateTrigger)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.videoUrl.hashCode() * 31;
        long j = this.playbackPosition;
        // Folds the fields in declaration order with multiplier 31. The long is folded as j ^ (j
        // >>> 32), so a position of 5 contributes 5.
        return this.stateTrigger.hashCode() + ((this.currentSubtitle.hashCode() + ((this.subtitles.hashCode() + ((hashCode + ((int) (j ^ (j >>> 32)))) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlayerState(videoUrl=" + this.videoUrl + ", playbackPosition=" + this.playbackPosition + ", subtitles=" + this.subtitles + ", currentSubtitle=" + this.currentSubtitle + ", stateTrigger=" + this.stateTrigger + ")";
    }
}
