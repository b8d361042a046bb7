package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's list adapter base. Built with a diff callback it shows the list given to submitList;
 * built without one it shows {@link #items}, which the subclass fills and then notifies.
 */
public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<Object> SAME_BY_EQUALS = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    /** The shown items of an adapter built without a diff callback. */
    public final List<Object> items = new ArrayList<>();

    private final boolean backedByItems;

    @SuppressWarnings("unchecked")
    public BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
        this.backedByItems = false;
    }

    public BaseListAdapter() {
        super(SAME_BY_EQUALS);
        this.backedByItems = true;
    }

    /** Creates the holder; every row of these lists has one view type. */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        throw new UnsupportedOperationException("onCreateViewHolder(ViewGroup) is not overridden");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return backedByItems ? items.size() : super.getItemCount();
    }
}
