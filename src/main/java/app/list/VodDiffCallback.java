package app.list;

import androidx.recyclerview.widget.DiffUtil;

import app.vod2.SharedVodModel;

import kotlin.jvm.internal.Intrinsics;

/** The VOD grid's item callback: the same item by id, the same contents by every field. */
public final class VodDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((SharedVodModel) oldItem).id, ((SharedVodModel) newItem).id);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
