/*
 * Wraps one inflated image card for the RecyclerView. It checks that five child views with known
 * ids exist and fails with the resource name of the first missing one. Only the text view and
 * image view are kept, in a ContainerBinding, for the adapter's bind step.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.binding.ItemImageBinding;
import app.ui.binding2.ContainerBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronix.vod.tv.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemImageBinding binding;
    public final ImageListAdapter adapter;
    public final ContainerBinding views;

    public ItemViewHolder(ImageListAdapter adapter, ItemImageBinding binding) {
        super(binding.root);
        ConstraintLayout view = binding.root;
        this.adapter = adapter;
        this.binding = binding;
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.adviewcontainer;
        // The lookups run in order, and the first one that is missing stops the chain.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.adviewcontainer)) != null) {
            i = R.id.darken;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.darken)) != null) {
                i = R.id.img_card;
                if (((CardView) ViewBindings.findChildViewById(view, R.id.img_card)) != null) {
                    i = R.id.movie_poster;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.movie_poster);
                    if (textView != null) {
                        i = R.id.movie_title;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.movie_title);
                        if (imageView != null) {
                            // Only the movie_poster text view and the movie_title image view are
                            // kept; the other three views only need to exist.
                            this.views = new ContainerBinding(view, textView, imageView, 8);
                            return;
                        }
                    }
                }
            }
        }
        // i still holds the id of the view that failed, e.g. R.id.darken if only that lookup
        // returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
