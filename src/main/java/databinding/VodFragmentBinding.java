/*
 * Inflates the all-movies layout and resolves its six child views by id in a loop that throws on
 * the first absent one. It then casts each view by position into the constructor; the binding
 * itself only stores the views and returns the FrameLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleto.zinatv.R;

/**
 * Binding of the all-movies grid (fragment_all_vod): the category title, the 7-column grid, the
 * first-load and next-page indicators, and the status image and text (nothing found, error).
 */
public final class VodFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView titleText;
    public final VerticalGridView vodGrid;
    public final ProgressBar loadingView;
    public final ProgressBar nextPageLoader;
    public final ImageView statusImage;
    public final TextView statusText;

    public VodFragmentBinding(FrameLayout rootView, TextView titleText, VerticalGridView vodGrid,
            ProgressBar loadingView, ProgressBar nextPageLoader, ImageView statusImage, TextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.vodGrid = vodGrid;
        this.loadingView = loadingView;
        this.nextPageLoader = nextPageLoader;
        this.statusImage = statusImage;
        this.statusText = statusText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VodFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the inflater take layout params from parent, and the
        // view is added only when asked; parent may be null only when attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_all_vod, parent, false);
        if (attachToParent) parent.addView(view);
        // ids and the casts below correspond by index: views[0] is the title TextView, views[1]
        // the grid, views[2] and views[3] the two progress bars, views[4] the image and views[5]
        // the status text. Adding or moving an id needs the same change in the constructor call.
        int[] ids = {R.id.title_text, R.id.vod_grid, R.id.loading_view, R.id.next_page_loader, R.id.status_image, R.id.status_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new VodFragmentBinding((FrameLayout) view, (TextView) views[0], (VerticalGridView) views[1],
                (ProgressBar) views[2], (ProgressBar) views[3], (ImageView) views[4], (TextView) views[5]);
    }
}
