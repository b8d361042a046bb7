/*
 * Inflates the all-series layout and looks up its grid, progress bar and status text by id,
 * failing at once if any is absent. The binding itself only stores those views and returns the
 * FrameLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronix.vod.tv.R;

/**
 * Binding of the all-series grid (fragment_all_series): the grid, the loading indicator and the
 * status text (error or nothing found).
 */
public final class FragmentAllSeriesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final VerticalGridView vodGrid;
    public final ProgressBar progressBar;
    public final TextView statusText;

    public FragmentAllSeriesBinding(FrameLayout rootView, VerticalGridView vodGrid, ProgressBar progressBar,
            TextView statusText) {
        this.rootView = rootView;
        this.vodGrid = vodGrid;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAllSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the inflater take layout params from parent, and
        // the view is then added by hand only if asked; parent may be null only when
        // attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_all_series, parent, false);
        if (attachToParent) parent.addView(view);
        // id is reassigned before each lookup so that, when one comes back null, the exception
        // below names the first missing view; for example, a layout lacking statusText reports
        // that id and nothing else.
        int id = R.id.vodGrid;
        VerticalGridView grid = ViewBindings.findChildViewById(view, id);
        if (grid != null) {
            id = R.id.progressBar;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress != null) {
                id = R.id.statusText;
                TextView status = ViewBindings.findChildViewById(view, id);
                if (status != null) {
                    return new FragmentAllSeriesBinding((FrameLayout) view, grid, progress, status);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
