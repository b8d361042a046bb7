/*
 * Adapts a list of Category rows for a RecyclerView. DIFF_CALLBACK lets the base list adapter
 * match rows by id and redraw a row when equals reports a change. onCreateViewHolder inflates the
 * row layout into a ChannelItemBinding. onBindViewHolder fills the title, two count texts and a
 * rounded icon, then routes clicks to clickHandler with the bound Category. The context field is
 * captured at view creation and used later during binding, so binding relies on a holder having
 * been created first.
 */
package app.syvano;

import app.category.Category;
import adapter.BaseListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding2.ChannelItemBinding;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestManager;

public final class CategoryAdapter extends BaseListAdapter {

    /**
     * Casts each item to Category, so any other item type in the list would throw
     * ClassCastException.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Category) oldItem).id == ((Category) newItem).id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public Context context;
    /**
     * Starts at 0, so the first row takes focus when bound until something else sets this field.
     */
    public int selectedPosition;
    public final RequestManager glide;
    public final CategoryClickHandler clickHandler;

    public CategoryAdapter(RequestManager glide, CategoryClickHandler clickHandler) {
        super(DIFF_CALLBACK);
        this.glide = glide;
        this.clickHandler = clickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        this.context = context;
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(this.context).inflate(2131624171, parent, false);
        // i holds the id being looked up, so the exception below names the first child that was
        // missing.
        int i = 2131427485;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131427485);
        if (imageView != null) {
            i = 2131427488;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427488);
            if (textView != null) {
                i = 2131427516;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131427516);
                if (textView2 != null) {
                    i = 2131428219;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131428219);
                    if (textView3 != null) {
                        return new CategoryViewHolder(this, new ChannelItemBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, 1));
                    }
                }
            }
        }
        // Reached only when one of the four children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Category item = (Category) getItem(i);
        CategoryAdapter adapter = viewHolder.adapter;
        // Compared with the holder's adapter position, so only the row at selectedPosition grabs
        // focus when bound.
        if (adapter.selectedPosition == viewHolder.getBindingAdapterPosition()) {
            ((ConstraintLayout) viewHolder.binding.rootView).requestFocus();
        }
        viewHolder.binding.title.setText(item.name);
        // The format resource receives the count as an Integer argument; for example, a
        // countStreamOn of 12 fills its placeholder with 12.
        String string = adapter.context.getString(2132017212, new Object[]{Integer.valueOf(item.countStreamOn)});
        viewHolder.binding.subtitle.setText(string);
        String string2 = adapter.context.getString(2132017556, new Object[]{Integer.valueOf(item.countTimeShiftOn)});
        viewHolder.binding.toggle.setText(string2);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) adapter.glide.load(item.icon2).diskCacheStrategy(DiskCacheStrategy.ALL))
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(8))).into(viewHolder.binding.icon);
        // Captures this item, so a click reports the Category bound at bind time; binding the row
        // again replaces the listener.
        View.OnClickListener clickHandler = v -> adapter.clickHandler.invoke(item);
        ((ConstraintLayout) viewHolder.binding.rootView).setOnClickListener(clickHandler);
    }
}
