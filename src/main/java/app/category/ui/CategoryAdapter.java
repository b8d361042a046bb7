/*
 * Shows categories as cards in a RecyclerView. onCreateViewHolder inflates the card layout, checks
 * for four required child views and wraps them in a ChannelItemBinding. onBindViewHolder fills in
 * a title, two count texts and a rounded icon loaded through Glide. The context field is filled
 * from the parent when holders are created and read back during binding. Items are diffed by
 * category id, and equals decides whether a kept item needs a rebind. Clicking a card passes its
 * category to the callback given to the constructor.
 */
package app.category.ui;

import androidx.viewbinding.ViewBindings;

import adapter.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.category.Category;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding2.ChannelItemBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestManager;

public final class CategoryAdapter extends BaseListAdapter {
    /**
     * Casts both items to Category, so the list must hold only categories; entries with equal ids
     * are one item, e.g. a renamed category keeping id 7 is updated in place, not removed and
     * reinserted.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Category) oldItem).id == ((Category) newItem).id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Contents are compared with Category.equals, so any difference it reports triggers a
            // rebind of that row.
            return oldItem.equals(newItem);
        }
    };
    /**
     * Set from the parent in onCreateViewHolder; while still null, binding throws an
     * uninitialized-property error.
     */
    public Context context;
    public final RequestManager glide;
    public final CategoryCallback clickListener;

    public CategoryAdapter(RequestManager glide, CategoryCallback categoryCallback) {
        super(DIFF_CALLBACK);
        this.glide = glide;
        this.clickListener = categoryCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Category category = (Category) getItem(position);
        // A null entry throws here, before any view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNull(category);
        ChannelItemBinding binding = holder.binding;
        binding.title.setText(category.name);
        // The holder's adapter is this adapter, so this is the context of the last parent passed
        // to onCreateViewHolder.
        Context context = holder.adapter.context;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The stream count is passed to the format string as an Integer, while the time-shift
        // count below is passed as text.
        binding.subtitle.setText(context.getString(2132017212, Integer.valueOf(category.countStreamOn)));
        Context toggleContext = holder.adapter.context;
        if (toggleContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // After the toggle text, icon2 is loaded with full disk caching, center-cropped to fill
        // the view, then given 12-pixel rounded corners, the two transforms applied in that order.
        binding.toggle.setText(toggleContext.getString(2132017556, String.valueOf(category.countTimeShiftOn)));
        ((RequestBuilder) ((RequestBuilder) holder.adapter.glide.load(category.icon2).diskCacheStrategy(DiskCacheStrategy.ALL)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(12))).into(binding.icon);
        // The listener captures this position's category, so each rebind replaces it; a click
        // hands that category to the constructor callback.
        View.OnClickListener clickHandler = v -> holder.adapter.clickListener.invoke(category);
        ((CardView) binding.rootView).setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent's context is stored on every call, so the most recent parent wins; a null
        // context throws.
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
        Context inflaterContext = this.context;
        if (inflaterContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Inflates without attaching, because RecyclerView attaches the holder's view itself.
        View inflate = LayoutInflater.from(inflaterContext).inflate(2131624172, parent, false);
        // i always holds the id being looked up, so the error below names the first missing view;
        // each lookup runs only if the one before it succeeded.
        int i = 2131427485;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131427485);
        if (imageView != null) {
            i = 2131427488;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131427488);
            if (textView != null) {
                i = 2131427516;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131427516);
                if (textView2 != null) {
                    i = 2131428219;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131428219);
                    if (textView3 != null) {
                        CardView cardView = (CardView) inflate;
                        ChannelItemBinding binding = new ChannelItemBinding(cardView, imageView, textView, textView2, textView3, 2);
                        return new CategoryViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name for id
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
