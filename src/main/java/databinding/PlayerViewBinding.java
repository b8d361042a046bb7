/*
 * Carries the VOD player screen's views as public final fields, all set in one constructor call
 * with no lookup or null check. getRoot returns the ConstraintLayout so the binding serves
 * wherever a ViewBinding is expected.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the VOD player layout (fragment_vod_player), built by app.player2.PlayerBindingInflater
 * with its children in constructor order.
 */
public final class PlayerViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton nextButton;
    public final ImageButton previousButton;
    public final ImageButton resizeButton;
    public final ImageButton subtitleButton;
    /**
     * controlsGroup and seriesItemsGroup are ConstraintLayout Group helpers, so visibility set on
     * a group is applied to each view it references.
     */
    public final Group controlsGroup;
    public final TextView episodeTitle;
    public final Group seriesItemsGroup;
    public final PlayerView playerView;
    public final TextView titleText;
    public final View shadowView;

    /**
     * The four ImageButtons come in a fixed order: next, previous, resize, subtitle. The caller
     * passes them by position, so a mismatch binds buttons under the wrong names without any
     * compile error.
     */
    public PlayerViewBinding(ConstraintLayout rootView, ImageButton nextButton, ImageButton previousButton,
            ImageButton resizeButton, ImageButton subtitleButton, Group controlsGroup, TextView episodeTitle,
            Group seriesItemsGroup, PlayerView playerView, TextView titleText, View shadowView) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.resizeButton = resizeButton;
        this.subtitleButton = subtitleButton;
        this.controlsGroup = controlsGroup;
        this.episodeTitle = episodeTitle;
        this.seriesItemsGroup = seriesItemsGroup;
        this.playerView = playerView;
        this.titleText = titleText;
        this.shadowView = shadowView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
