/*
 * Inflates the movies home layout and keeps its FrameLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cyleto.zinatv.R;

/**
 * Binding of the movies home (fragment_main_movies): only its root; the body it includes
 * (player_info) is bound by databinding.PlayerInfoBinding.bind(root).
 */
public final class MainMoviesBinding implements ViewBinding {
    public final FrameLayout rootView;

    private MainMoviesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static MainMoviesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent;
        // the cast below needs that root to be a FrameLayout.
        View root = inflater.inflate(R.layout.fragment_main_movies, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, so parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return new MainMoviesBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
