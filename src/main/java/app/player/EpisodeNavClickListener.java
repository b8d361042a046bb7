package app.player;

import android.view.View;

import app.model.Episode;
import app.playeractions.ChangeLink;
import app.playeractions.ChangeSubtitle;
import app.playeractions.ChangeSubtitleTrack;
import events.EpisodeIndexChanged;
import app.seriesstate.SelectionState;
import app.vod2.SubtitleDefaults;

import com.cyronix.vod.tv.series.player.SeriesPlayerFragment;

import java.util.List;

/**
 * Click handler that moves the series player to the next episode when kind is 0, or to the
 * previous one for any other kind. It reads the selected index from the player view model, checks
 * that the neighbouring index lies inside the episode list, then announces the new index. It then
 * sends that episode's subtitle, a reset to no subtitle track, and the episode's link to the
 * fragment's view model, in that order.
 */
public final class EpisodeNavClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final SeriesPlayerFragment fragment;

    public EpisodeNavClickListener(SeriesPlayerFragment series, int i) {
        this.kind = i;
        this.fragment = series;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SeriesPlayerFragment seriesPlayerFragment = this.fragment;
                // autoPlayPending is set before the bounds check, so it stays true even when the
                // click runs off either end of the list.
                seriesPlayerFragment.autoPlayPending = true;
                int i = ((SelectionState)seriesPlayerFragment.playerViewModel().selection.t.getValue()).selectedIndex + 1;
                // With five episodes and index 4 selected, the next index 5 equals the size, so
                // nothing is dispatched.
                if (i < ((List)seriesPlayerFragment.playerViewModel().episodes.t.getValue()).size()) {
                    Episode episode = (Episode)((List)seriesPlayerFragment.playerViewModel().episodes.t.getValue()).get(i);
                    seriesPlayerFragment.playerViewModel().onEvent(new EpisodeIndexChanged(i));
                    seriesPlayerFragment.getViewModel().onAction(new ChangeSubtitle(episode.subtitle));
                    seriesPlayerFragment.getViewModel().onAction(new ChangeSubtitleTrack(SubtitleDefaults.noSubtitle));
                    seriesPlayerFragment.getViewModel().onAction(new ChangeLink(episode.link));
                    return;
                }
                return;
            default:
                SeriesPlayerFragment seriesPlayerFragment2 = this.fragment;
                seriesPlayerFragment2.autoPlayPending = true;
                int i2 = ((SelectionState)seriesPlayerFragment2.playerViewModel().selection.t.getValue()).selectedIndex - 1;
                // Only the lower bound is checked here: with index 0 selected the result is -1,
                // and the click does nothing more.
                if (i2 >= 0) {
                    Episode episode2 = (Episode)((List)seriesPlayerFragment2.playerViewModel().episodes.t.getValue()).get(i2);
                    seriesPlayerFragment2.playerViewModel().onEvent(new EpisodeIndexChanged(i2));
                    seriesPlayerFragment2.getViewModel().onAction(new ChangeSubtitle(episode2.subtitle));
                    seriesPlayerFragment2.getViewModel().onAction(new ChangeSubtitleTrack(SubtitleDefaults.noSubtitle));
                    seriesPlayerFragment2.getViewModel().onAction(new ChangeLink(episode2.link));
                    return;
                }
        }
    }
}
