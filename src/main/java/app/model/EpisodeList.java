/*
 * Groups a list of episodes under one number, storing the given list by reference.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EpisodeList {
    public final List<Episode> episodes;
    public final int number;

    public EpisodeList(int number, List episodeList) {
        Intrinsics.checkNotNullParameter(episodeList, "episodeList");
        this.episodes = episodeList;
        this.number = number;
    }
}
