package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronix.vod.tv.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of the series details layout (fragment_series_details) as the details screen
 * (com.cyronix.vod.tv.series.detail.SeriesDetailsFragment) uses it: the season row, the episode
 * row and the play button.
 */
public final class FragmentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final HorizontalGridView seasonsList;
    public final HorizontalGridView episodesList;
    public final ExtendedFloatingActionButton playButton;

    public FragmentBinding(RelativeLayout rootView, HorizontalGridView seasonsList, HorizontalGridView episodesList,
            ExtendedFloatingActionButton playButton) {
        this.rootView = rootView;
        this.seasonsList = seasonsList;
        this.episodesList = episodesList;
        this.playButton = playButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_series_details, parent, false);
        if (attachToParent) parent.addView(view);
        int id = R.id.gridSeasons;
        HorizontalGridView seasons = ViewBindings.findChildViewById(view, id);
        if (seasons != null) {
            id = R.id.verticalEpisodes;
            HorizontalGridView episodes = ViewBindings.findChildViewById(view, id);
            if (episodes != null) {
                id = R.id.playButton;
                ExtendedFloatingActionButton play = ViewBindings.findChildViewById(view, id);
                if (play != null) {
                    return new FragmentBinding((RelativeLayout) view, seasons, episodes, play);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
