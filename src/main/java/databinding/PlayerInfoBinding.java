/*
 * Binds onto an already inflated root instead of inflating one. The private constructor finds
 * fourteen child views by id through find, which throws on the first missing one, so bind either
 * yields a binding with every field set or fails. Every field is looked up under that same root,
 * and getRoot returns the root unchanged.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.cyleto.zinatv.R;
import com.cyronix.vod.tv.shared.card.VodCardView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of the VOD home body (layout player_info, included by the movies and series home
 * layouts): trailer preview over the focused item's artwork, its buttons, the rows and the load
 * state views. Bound onto the home layout's root with bind(View).
 */
public final class PlayerInfoBinding implements ViewBinding {
    public final View rootView;
    public final PlayerView playerView;
    public final VerticalGridView videoGrid;
    public final ExtendedFloatingActionButton playButton;
    public final ExtendedFloatingActionButton trailerButton;
    public final VodCardView trailerCard;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final ImageView messageImage;
    public final ImageView favoriteIcon;
    public final TextView favoriteText;
    public final ImageView searchIcon;
    public final TextView searchText;
    public final View primaryLayer;
    public final View secondaryLayer;

    private PlayerInfoBinding(View rootView) {
        this.rootView = rootView;
        this.playerView = find(rootView, R.id.player_view);
        this.videoGrid = find(rootView, R.id.video_grid);
        this.playButton = find(rootView, R.id.play_button);
        this.trailerButton = find(rootView, R.id.trailer_button);
        this.trailerCard = find(rootView, R.id.trailer_card);
        this.progressBar = find(rootView, R.id.progress_bar);
        this.messageText = find(rootView, R.id.message_text);
        this.messageImage = find(rootView, R.id.message_image);
        this.favoriteIcon = find(rootView, R.id.favorite_icon);
        this.favoriteText = find(rootView, R.id.favorite_text);
        this.searchIcon = find(rootView, R.id.search_icon);
        this.searchText = find(rootView, R.id.search_text);
        this.primaryLayer = find(rootView, R.id.primary_layer);
        this.secondaryLayer = find(rootView, R.id.secondary_layer);
    }

    private static <T extends View> T find(View root, int id) {
        // findViewById searches the whole subtree, so a view inside the included body layout is
        // found from the outer root. T is inferred from the field being assigned, so a view of
        // another class under that id raises a ClassCastException at the assignment.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * rootView must already hold every id looked up; a missing one throws a NullPointerException
     * naming its resource.
     */
    public static PlayerInfoBinding bind(View rootView) {
        return new PlayerInfoBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
