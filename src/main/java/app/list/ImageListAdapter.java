package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.t_2;

import adapter.BaseListAdapter;
import app.list.binding.ItemImageBinding;
import app.tv.dispatch.MultiActionCallable;
import app.ui.listeners.TextUpdateAction;
import app.vod2.SharedVodModel;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageListAdapter extends BaseListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(0);
    public final RequestManager glide;
    public final Function1 onItemClick;

    public ImageListAdapter(RequestManager glide, Function1 onItemClick) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.glide = glide;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        SharedVodModel sharedVodModel = (SharedVodModel) getItem(position);
        Intrinsics.checkNotNull(sharedVodModel);
        itemViewHolder.binding.root.setOnClickListener(new ClickHandler(itemViewHolder.adapter, 0, sharedVodModel));
        RequestBuilder load = itemViewHolder.adapter.glide.load(sharedVodModel.poster);
        Intrinsics.checkNotNullExpressionValue(load, "load(...)");
        t_2.P(load, new MultiActionCallable(4, itemViewHolder.views), new TextUpdateAction(itemViewHolder.views, sharedVodModel, 1)).into((ImageView) itemViewHolder.views.thirdView);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        if (inflate != null) {
            ItemImageBinding itemImageBinding = new ItemImageBinding((ConstraintLayout) inflate, 1);
            return new ItemViewHolder(this, itemImageBinding);
        }
        throw new NullPointerException("rootView");
    }
}
