/*
 * Holds the twelve views of the series details screen, each set once by the constructor and
 * exposed as a public final field; the class does no inflating or lookup of its own. It is left
 * open so FragmentBinding can add its names on top, and getRoot returns the RelativeLayout so
 * either binding serves as a ViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of the series details layout (fragment_series_details) as its collector
 * (app.series2.SeriesDetailsCollector) reads it, with its children in the order
 * app.series2.FragmentSeriesDetailsInflater builds it; the details screen's own binding,
 * FragmentBinding, is this one with the names the screen uses.
 */
public class FragmentSeriesDetailsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ExtendedFloatingActionButton actionFavorite;
    public final HorizontalGridView gridSeasons;
    public final TextView labelError;
    public final ConstraintLayout layoutContent;
    public final ProgressBar progressBar;
    public final HorizontalGridView verticalEpisodes;
    public final ImageView viewCover;
    /**
     * Typed as plain View, so a widget of any kind can fill the overlay slot.
     */
    public final View viewOverlay;
    public final TextView viewPlot;
    public final ImageView viewPoster;
    public final TextView viewTitle;

    /**
     * Parameters follow the field order and callers pass views by position. Two of the same type,
     * such as gridSeasons and verticalEpisodes or viewPlot and viewTitle, can therefore be swapped
     * without any compile error.
     */
    public FragmentSeriesDetailsBinding(RelativeLayout rootView, ExtendedFloatingActionButton actionFavorite,
            HorizontalGridView gridSeasons, TextView labelError, ConstraintLayout layoutContent, ProgressBar progressBar,
            HorizontalGridView verticalEpisodes, ImageView viewCover, View viewOverlay, TextView viewPlot,
            ImageView viewPoster, TextView viewTitle) {
        this.rootView = rootView;
        this.actionFavorite = actionFavorite;
        this.gridSeasons = gridSeasons;
        this.labelError = labelError;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.verticalEpisodes = verticalEpisodes;
        this.viewCover = viewCover;
        this.viewOverlay = viewOverlay;
        this.viewPlot = viewPlot;
        this.viewPoster = viewPoster;
        this.viewTitle = viewTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
