/*
 * Binds Category items into a RecyclerView list. Each row shows the category name and its icon2
 * image, loaded through the injected Glide RequestManager with a center crop and rounded corners,
 * and a tap on the row passes that Category to the click callback. Rows are built by inflating a
 * layout that must contain three child views. Diffing treats rows as the same item when their
 * Category ids match and compares their contents with equals.
 */
package categorysearch;

import adapter.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.category.Category;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import databinding.CategoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;


import androidx.viewbinding.ViewBindings;

public final class CategoryAdapter extends BaseListAdapter {
    public CategoryAdapter(RequestManager requestManager0, CategorySearchCallback categorySearchCallback) {
        super(DIFF_CALLBACK);
        this.requestManager = requestManager0;
        this.clickListener = categorySearchCallback;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CategoryViewHolder
        // instances.
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Category category = (Category) getItem(position);
        // A null item at this position fails here, before any view is touched.
        Intrinsics.checkNotNull(category);
        CategoryItemBinding binding = viewHolder.binding;
        binding.title.setText(category.name);
        CategoryAdapter adapter = viewHolder.adapter;
        RequestManager manager = adapter.requestManager;
        String icon = category.icon2;
        com.bumptech.glide.load.resource.bitmap.CenterCrop centerTransformation = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
        RoundedCorners cornerTransformation = new RoundedCorners(8);
        // Glide applies the transformations in the order given, so the image is first cropped to
        // fill the view and then rounded with an 8-pixel corner radius.
        RequestBuilder request = (RequestBuilder) (manager.load(icon).transform(centerTransformation, cornerTransformation));
        ImageView iconView = binding.icon;
        request.into(iconView);
        // A new listener is set on every bind, so a recycled row reports the category it shows now
        // rather than one it showed earlier.
        View.OnClickListener clickHandler = v -> adapter.clickListener.invoke(category);
        ConstraintLayout root = binding.root;
        root.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int category_item = 2131624159;
        // attachToParent is false because RecyclerView attaches item views itself.
        View inflate = from.inflate(category_item, parent, false);
        // id always holds the resource ID of the view being looked up, so when a lookup returns
        // null the exception below names the first missing view.
        int id = 2131427601;
        View frame = ViewBindings.findChildViewById(inflate, 2131427601);
        if (frame != null) {
            id = 2131428086;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, 2131428086);
            if (icon != null) {
                id = 2131428087;
                TextView view = (TextView) ViewBindings.findChildViewById(inflate, 2131428087);
                if (view != null) {
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    CategoryItemBinding binding = new CategoryItemBinding(layout, frame, icon, view, 0);
                    CategoryViewHolder holder = new CategoryViewHolder(this, binding);
                    return holder;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        String prefix = "Missing required view with ID: ";
        String str = prefix.concat(resourceName);
        throw new NullPointerException(str);
    }
    /**
     * This must be a CategorySearchCallback built with kind 0, because it receives a Category here
     * and any other kind casts its argument to FiltersState.
     */
    public final CategorySearchCallback clickListener;
    public final RequestManager requestManager;

    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Rows whose Category ids match count as the same item, so a change in any other field
            // is reported as an update of that row.
            return ((Category) oldItem).id == ((Category) newItem).id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };
}
