package app.subcategory;

import views.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.j0_2;

import app.category.SubCategory;
import app.list.ClickHandler;
import app.list.DiffCallback;
import app.tv.nav.UiActionHandler;
import app.ui.item.ItemBinding;

import com.bumptech.glide.k_2;
import com.bumptech.glide.load.resource.bitmap.g;
import com.bumptech.glide.load.resource.bitmap.y_2;
import com.bumptech.glide.n_2;
import com.cyronix.live.tv.R;

import app.adapter.BaseListAdapter;
import runtime.Checks;

public final class SubCategoryAdapter extends BaseListAdapter {

    /**
     * One shared diff callback for every adapter instance.
     */
    public static final DiffCallback diffCallback = new DiffCallback(7);

    public Context context;
    public final n_2 glide;
    public final UiActionHandler clickListener;

    public SubCategoryAdapter(n_2 glide, UiActionHandler clickListener) {
        super(diffCallback);
        Checks.checkParameter(glide, "glide");
        this.glide = glide;
        this.clickListener = clickListener;
    }

    @Override
    public final j0_2 onCreateViewHolder(ViewGroup parent) {
        Checks.checkParameter(parent, "parent");
        // Overwritten on every holder creation, so it always holds the context of the latest
        // parent.
        this.context = parent.getContext();
        View view =
                LayoutInflater.from(context)
                        .inflate(R.layout.item_subcategory, parent, false);

        // i follows the id being looked up, so the exception names the first view missing from
        // item_subcategory.
        int i = R.id.divider;
        View dividerView = ViewUtils.findChildViewById(view, R.id.divider);
        if (dividerView != null) {
            i = R.id.iv_flag;
            ImageView imageView = (ImageView) ViewUtils.findChildViewById(view, R.id.iv_flag);
            if (imageView != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewUtils.findChildViewById(view, R.id.tv_name);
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
    public final void onBindViewHolder(j0_2 holder, int position) {
        SubCategoryViewHolder viewHolder = (SubCategoryViewHolder) holder;

        SubCategory subCategory = (SubCategory) getItem(position);
        // A null entry in the submitted list fails here, before any view is touched.
        Checks.checkNotNull(subCategory);

        ItemBinding binding = viewHolder.binding;
        binding.textView.setText(subCategory.name);

        ((k_2) viewHolder.adapter.glide
                .n(subCategory.flag)
                .x(new g(), new y_2(8)))
                .D(binding.imageView);

        // The listener is replaced on each bind, so a recycled row reports its current
        // sub-category and not the one it showed before.
        ClickHandler clickHandler = new ClickHandler(viewHolder.adapter, 4, subCategory);
        binding.root.setOnClickListener(clickHandler);
    }
}
