/*
 * Finishes the hosting activity when back is pressed. A numeric code picks the fragment type to
 * cast: 0 means a movie details fragment, and any other value means a series details fragment.
 */
package app.movies.viewmodel;

import androidx.activity.OnBackPressedCallback;

import app.fragment.BaseFragment;

import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment;
import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

public final class BackPressCallback extends OnBackPressedCallback {
   public final BaseFragment fragment;
    /**
     * Picks the cast in handleOnBackPressed: 0 casts to movie details, and every other value casts
     * to series details.
     */
    public final int type;
    /**
     * Holds the constructor flag. The field is final, so later setEnabled calls change whether the
     * callback is dispatched but never change what this field gates.
     */
    public final boolean enabled;
    public BackPressCallback(boolean enabled, BaseFragment fragment, int type) {
        super(enabled);
        this.type = type;
        this.enabled = enabled;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (type) {
            case 0: {
                if (this.enabled) {
                    ((MovieDetailsFragment) fragment).requireActivity().finish();
                }
                break;
            }
            default: {
                if (this.enabled) {
                    ((SeriesDetailsFragment)fragment).requireActivity().finish();
                }
                break;
            }
        }
    }


}
