package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cyronix.vod.tv.R;

/**
 * Binding of the series home (fragment_series): only its root; the body it includes (player_info)
 * is bound by databinding.PlayerInfoBinding.bind(root) in app.vod.BaseVodFragment.
 */
public final class SeriesBinding implements ViewBinding {
    public final FrameLayout rootView;

    private SeriesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static SeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SeriesBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
