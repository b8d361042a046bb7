/*
 * Extends the series details binding with three more names. seasonsList and episodesList are the
 * same grid objects the parent holds as gridSeasons and verticalEpisodes, and playButton is an
 * extra view. inflate builds the layout, resolves all twelve child ids in one pass and hands them
 * to the constructor, which forwards the first eleven to the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBindings;

import com.cyronix.vod.tv.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The series details layout (fragment_series_details) as the details screen
 * (com.cyronix.vod.tv.series.detail.SeriesDetailsFragment) names it: the season row (seasonsList =
 * gridSeasons), the episode row (episodesList = verticalEpisodes) and the play button, over the
 * views its collector reads (FragmentSeriesDetailsBinding).
 */
public final class FragmentBinding extends FragmentSeriesDetailsBinding {
    public final HorizontalGridView seasonsList;
    public final HorizontalGridView episodesList;
    public final ExtendedFloatingActionButton playButton;

    public FragmentBinding(RelativeLayout rootView, ExtendedFloatingActionButton actionFavorite,
            HorizontalGridView gridSeasons, TextView labelError, ConstraintLayout layoutContent, ProgressBar progressBar,
            HorizontalGridView verticalEpisodes, ImageView viewCover, View viewOverlay, TextView viewPlot,
            ImageView viewPoster, TextView viewTitle, ExtendedFloatingActionButton playButton) {
        super(rootView, actionFavorite, gridSeasons, labelError, layoutContent, progressBar, verticalEpisodes, viewCover,
                viewOverlay, viewPlot, viewPoster, viewTitle);
        // These are aliases, not copies: seasonsList and gridSeasons point at one grid, so a
        // change made through either name shows in both.
        this.seasonsList = gridSeasons;
        this.episodesList = verticalEpisodes;
        this.playButton = playButton;
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_series_details, parent, false);
        if (attachToParent) parent.addView(view);
        // The order of ids must match the casts below index by index: v[0] becomes actionFavorite,
        // v[1] gridSeasons, and so on up to v[11] playButton. Reordering one without the other
        // gives a ClassCastException or a view bound under the wrong name.
        int[] ids = {R.id.actionFavorite, R.id.gridSeasons, R.id.labelError, R.id.layoutContent, R.id.progressBar,
                R.id.verticalEpisodes, R.id.viewCover, R.id.viewOverlay, R.id.viewPlot, R.id.viewPoster, R.id.viewTitle,
                R.id.playButton};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Stops at the first id not found and names it in the exception, so any ids after it
            // are never looked up.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentBinding((RelativeLayout) view, (ExtendedFloatingActionButton) v[0], (HorizontalGridView) v[1],
                (TextView) v[2], (ConstraintLayout) v[3], (ProgressBar) v[4], (HorizontalGridView) v[5], (ImageView) v[6],
                v[7], (TextView) v[8], (ImageView) v[9], (TextView) v[10], (ExtendedFloatingActionButton) v[11]);
    }
}
