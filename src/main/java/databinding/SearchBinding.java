/*
 * Inflates the search layout and wraps its root, the keyboard list container and the status text.
 * It performs no presence check, so an id absent from the layout leaves its field null instead of
 * failing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.core.keyboard.ui.ZinaKeyboard;
import com.cyronix.vod.tv.R;

/**
 * Views of the VOD search screens (fragment_search): the keyboard that holds the result list
 * ({@link #listContainer}) and the status text (nothing found, error).
 */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ZinaKeyboard listContainer;
    public final TextView statusText;

    public SearchBinding(ConstraintLayout rootView, ZinaKeyboard listContainer, TextView statusText) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById is generic here, so the ZinaKeyboard and TextView types come from the
        // constructor parameters. A view of a different class under list_container or
        // search_status fails with a ClassCastException at this call.
        return new SearchBinding((ConstraintLayout) root, root.findViewById(R.id.list_container),
                root.findViewById(R.id.search_status));
    }
}
