/*
 * Shows SharedVodModel cards in a RecyclerView and loads each poster with Glide. Binding sets a
 * click listener that hands the model to onItemClick, and it wraps the image request with two
 * callbacks built from the card's views before loading into the image view. submitList accepts a
 * typed list and passes it to the base adapter unchanged.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cyronix.vod.tv.R;

import adapter.BaseListAdapter;
import app.list.binding.ItemImageBinding;
import app.vod2.SharedVodModel;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageListAdapter extends BaseListAdapter {
    /**
     * One diff callback object is shared by every adapter instance.
     */
    public static final VodDiffCallback DIFF_CALLBACK = new VodDiffCallback();
    public final RequestManager glide;
    public final Function1 onItemClick;

    public ImageListAdapter(RequestManager glide, Function1 onItemClick) {
        super(DIFF_CALLBACK);
        // A null argument fails here, before any field is set.
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.glide = glide;
        this.onItemClick = onItemClick;
    }

    /** Shows the given cards (the model lists the VOD mappers make, as Kotlin callers hand them). */
    @SuppressWarnings("unchecked")
    public final void submitList(java.util.ArrayList<SharedVodModel> models) {
        // The double cast only changes the static type; the same list object reaches the base
        // submitList.
        submitList((java.util.List<Object>) (java.util.List<?>) models);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        SharedVodModel sharedVodModel = (SharedVodModel) getItem(position);
        Intrinsics.checkNotNull(sharedVodModel);
        // A new listener is set on each bind, so a recycled holder clicks through with the model
        // now at this position, not an old one.
        itemViewHolder.binding.root.setOnClickListener(new CardClickListener(itemViewHolder.adapter, sharedVodModel));
        RequestBuilder load = itemViewHolder.adapter.glide.load(sharedVodModel.poster);
        Intrinsics.checkNotNullExpressionValue(load, "load(...)");
        // The request is wrapped first, then loaded into thirdView, the image view kept by the
        // holder.
        CardImageListener.listen(load, new ClearCardTitle(itemViewHolder.views), new ShowCardTitle(itemViewHolder.views, sharedVodModel)).into((ImageView) itemViewHolder.views.thirdView);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        if (inflate != null) {
            ItemImageBinding itemImageBinding = new ItemImageBinding((ConstraintLayout) inflate, 1);
            return new ItemViewHolder(this, itemImageBinding);
        }
        // A null inflate result fails with a NullPointerException naming rootView.
        throw new NullPointerException("rootView");
    }
}
