/*
 * Adapts a list of KeyboardItem keys for a RecyclerView. Each row shows the item's text in a
 * TextView and reports taps on its FrameLayout to the onItemClick function given at construction.
 * The diff callback lets list updates match rows by text and rebind only rows whose items are no
 * longer equal. onCreateViewHolder builds each row's ContainerBinding by looking up its two
 * required child views.
 */
package app.keyboard;

import adapter.BaseListAdapter;

import app.ui.binding2.ContainerBinding;

import app.keyboard.model.KeyboardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.DiffUtil;


import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemAdapter extends BaseListAdapter {

    /** Keys are the same key when their texts are equal. */
    public static final DiffUtil.ItemCallback<Object> diffCallback = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((KeyboardItem) oldItem).text.equals(((KeyboardItem) newItem).text);
        }

        // Two items with the same text that are otherwise unequal count as one changed row and are
        // rebound in place.
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Function1<KeyboardItem, Unit> onItemClick;

    public ItemAdapter(Function1<KeyboardItem, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        KeyboardItem item = (KeyboardItem) getItem(position);
        ContainerBinding binding = itemHolder.binding;
        ((TextView) binding.thirdView).setText(item.text);
        // The listener captures the item from this bind, so a recycled holder reports the item it
        // was last bound to. It reaches onItemClick through the holder's adapter reference.
        View.OnClickListener clickHandler = v -> itemHolder.adapter.onItemClick.invoke(item);
        ((FrameLayout) binding.secondView).setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131624030, parent, false);
        // Tracks which required child is being looked up, for the error message
        int missingId = 2131427712;
        // Both children must exist. If either lookup returns null, control falls through to the
        // exception with missingId still naming the lookup that failed.
        FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, 2131427712);
        if (layout != null) {
            missingId = 2131427806;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427806);
            if (textView != null) {
                ContainerBinding binding = new ContainerBinding((ConstraintLayout) view, layout, textView, 5);
                return new ItemViewHolder(this, binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws NullPointerException with the resource name of the missing child, so a layout
        // without that view fails when the row is created rather than when it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
