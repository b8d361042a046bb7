/*
 * Shows SubCategory items as rows. Each view holder is made by inflating item_subcategory and
 * binding three required children. Each bind sets the name, loads the flag with Glide cropped and
 * rounded, and sets a click that passes the row's item to clickListener. Rows are matched across
 * list updates by diffCallback, which compares ids.
 */
package app.subcategory;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.category.SubCategory;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function1;
import app.ui.item.ItemBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestManager;
import com.cyronix.live.tv.R;

import adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryAdapter extends BaseListAdapter {

    /**
     * Two items with the same id count as one row, and equals decides whether that row is redrawn.
     * For example, an item that keeps its id but changes its name is rebound in place, not removed
     * and inserted. Every item must be a SubCategory, or the casts throw.
     */
    public static final DiffUtil.ItemCallback<Object> diffCallback = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((SubCategory) oldItem).id == ((SubCategory) newItem).id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Replaced with the parent's context each time a view holder is created.
     */
    public Context context;
    public final RequestManager glide;
    /**
     * Unlike glide, this is not null-checked here; with null, a row click throws
     * NullPointerException.
     */
    public final Function1 clickListener;

    public SubCategoryAdapter(RequestManager glide, Function1 clickListener) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.glide = glide;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.context = parent.getContext();
        View view =
                LayoutInflater.from(context)
                        .inflate(R.layout.item_subcategory, parent, false);

        // i follows the id being looked up, so the exception names the first missing child; if
        // iv_flag is absent, the message names iv_flag.
        int i = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
        if (dividerView != null) {
            i = R.id.iv_flag;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_flag);
            if (imageView != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                if (textView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    ItemBinding binding =
                            new ItemBinding(root, dividerView, imageView, textView, 1);
                    return new SubCategoryViewHolder(this, binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubCategoryViewHolder viewHolder = (SubCategoryViewHolder) holder;

        SubCategory subCategory = (SubCategory) getItem(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNull(subCategory);

        ItemBinding binding = viewHolder.binding;
        binding.textView.setText(subCategory.name);

        ((RequestBuilder) viewHolder.adapter.glide
                .load(subCategory.flag)
                .transform(new CenterCrop(), new RoundedCorners(8)))
                .into(binding.imageView);

        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows.
        View.OnClickListener clickHandler = v -> viewHolder.adapter.clickListener.invoke(subCategory);
        binding.root.setOnClickListener(clickHandler);
    }
}
