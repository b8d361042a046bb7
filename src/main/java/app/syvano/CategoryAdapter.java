package app.syvano;

import app.category.Category;
import app.list.BaseListAdapter;
import app.list.ClickHandler;
import app.list.DiffCallback;
import app.ui.binding2.ChannelItemBinding;
import app.util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.j0_2;

import com.bumptech.glide.load.engine.m_2;
import com.bumptech.glide.load.resource.bitmap.y_2;
import com.bumptech.glide.n_2;

/**
 * List adapter for category rows. The row at selectedPosition takes focus when it is bound.
 */
public final class CategoryAdapter extends BaseListAdapter {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(8);

    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder. Binding therefore
     * relies on a holder having been created first.
     */
    public Context context;
    public int selectedPosition;
    public final n_2 glide;
    public final CategoryClickHandler clickHandler;

    public CategoryAdapter(n_2 glide, CategoryClickHandler clickHandler) {
        super(DIFF_CALLBACK);
        this.glide = glide;
        this.clickHandler = clickHandler;
    }

    @Override
    public final j0_2 onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(2131624171, parent, false);
        // i tracks the ID being looked up, so the exception names the first view missing from the
        // layout.
        int i = 2131427485;
        ImageView imageView = (ImageView) ViewUtils.findViewById(view, 2131427485);
        if (imageView != null) {
            i = 2131427488;
            TextView textView = (TextView) ViewUtils.findViewById(view, 2131427488);
            if (textView != null) {
                i = 2131427516;
                TextView textView2 = (TextView) ViewUtils.findViewById(view, 2131427516);
                if (textView2 != null) {
                    i = 2131428219;
                    TextView textView3 = (TextView) ViewUtils.findViewById(view, 2131428219);
                    if (textView3 != null) {
                        return new CategoryViewHolder(this, new ChannelItemBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, 1));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(j0_2 holder, int i) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Category item = (Category) getItem(i);
        CategoryAdapter adapter = viewHolder.adapter;
        // Only the row that matches selectedPosition requests focus. Rows that don't match are
        // left unchanged.
        if (adapter.selectedPosition == viewHolder.b()) {
            ((ConstraintLayout) viewHolder.binding.rootView).requestFocus();
        }
        viewHolder.binding.title.setText(item.name);
        // Both counts are passed as format arguments: the stream count goes to the subtitle and
        // the time-shift count to the toggle.
        String string = adapter.context.getString(2132017212, new Object[]{Integer.valueOf(item.countStreamOn)});
        viewHolder.binding.subtitle.setText(string);
        String string2 = adapter.context.getString(2132017556, new Object[]{Integer.valueOf(item.countTimeShiftOn)});
        viewHolder.binding.toggle.setText(string2);
        ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) adapter.glide.n(item.icon2).e(m_2.b))
                .x(new com.bumptech.glide.load.resource.bitmap.g(), new y_2(8))).D(viewHolder.binding.icon);
        // A new listener is attached on every bind, so a click carries the item now at this
        // position, not one from a recycled row.
        ClickHandler clickHandler = new ClickHandler(adapter, 5, item);
        ((ConstraintLayout) viewHolder.binding.rootView).setOnClickListener(clickHandler);
    }
}
