/*
 * Adapter for a vertical list of content categories, where each row shows a title and a horizontal
 * grid of cards. On each bind it builds a new VodCardAdapter for the row and hands it the view
 * model, image loader and click and focus callbacks it was given. It reads focusedPosition from
 * the view model's UI state to put selection and focus back on the row that last held them. The
 * category name then decides the grid's height and alignment.
 */
package app.tv.home;

import app.vod.ListViewModel;

import app.vod2.PackagedVodCategory;

import app.callbacks.HolderCallback;

import app.ui.binding2.ContainerBinding;

import adapter.BaseListAdapter;

import uistate.UiState;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The four fields are read only in onBindViewHolder, where they are passed unchanged to each row's
 * card adapter.
 */
public final class VodRowAdapter extends BaseListAdapter {
    public final RequestManager glide;
    public final Function1 onItemClick;
    public final Function2 onItemFocused;
    public final ListViewModel viewModel;

    /**
     * Every argument is required. A null fails at once with an exception naming the parameter.
     */
    public VodRowAdapter(ListViewModel listViewModel, RequestManager glideInstance, Function1 function1, Function2 function2) {
        Intrinsics.checkNotNullParameter(listViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(glideInstance, "glide");
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        Intrinsics.checkNotNullParameter(function2, "onItemFocused");
        this.viewModel = listViewModel;
        this.glide = glideInstance;
        this.onItemClick = function1;
        this.onItemFocused = function2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RowViewHolder rowViewHolder = (RowViewHolder) holder;
        // The base class's items must be an ArrayList of PackagedVodCategory. Position i indexes
        // that list directly.
        PackagedVodCategory packagedVodCategory = (PackagedVodCategory) ((ArrayList) items).get(i);
        Intrinsics.checkNotNullParameter(packagedVodCategory, "vodPackage");
        RowViewHolder rowViewHolder2 = rowViewHolder;
        // This adapter is the same object as the current one, because onCreateViewHolder always
        // passes this to the holder.
        VodRowAdapter vodRowAdapter = rowViewHolder2.adapter;
        // Restore the focused card when this row is the one that held focus.
        if (((UiState) vodRowAdapter.viewModel.uiStateFlow.getValue()).focusedPosition.row == rowViewHolder.getBindingAdapterPosition()) {
            ((HorizontalGridView) rowViewHolder2.binding.thirdView).setSelectedPosition(((UiState) vodRowAdapter.viewModel.uiStateFlow.getValue()).focusedPosition.column);
            ((HorizontalGridView) rowViewHolder2.binding.thirdView).requestFocus();
        }
        // This is the same binding position that was compared with focusedPosition.row above. It
        // is handed to the card adapter here.
        int position = rowViewHolder.getBindingAdapterPosition();
        HolderCallback adapter = new HolderCallback(1, rowViewHolder);
        ListViewModel listViewModel = vodRowAdapter.viewModel;
        RequestManager glideInstance = vodRowAdapter.glide;
        Function1 function1 = vodRowAdapter.onItemClick;
        Function2 function2 = vodRowAdapter.onItemFocused;
        // A new card adapter is built on every bind. A recycled row therefore drops the previous
        // row's cards instead of mixing them in.
        VodCardAdapter vodCardAdapter = new VodCardAdapter(listViewModel, position, glideInstance, function1, function2, adapter);
        ((HorizontalGridView) rowViewHolder2.binding.thirdView).setAdapter(vodCardAdapter);
        ((TextView) rowViewHolder2.binding.secondView).setText(packagedVodCategory.categoryName);
        // The category's cards are inserted at the front of the new adapter's list.
        // notifyDataSetChanged() then redraws the whole grid.
        ArrayList arrayList = (ArrayList) vodCardAdapter.items;
        arrayList.addAll(0, packagedVodCategory.items);
        vodCardAdapter.notifyDataSetChanged();
        // This is an exact, case-sensitive match on the name. On a 1080-pixel display, a matching
        // row gets a height of 324 + 40 = 364 px and a window offset of 4 percent. Any other row
        // gets 324 + 30 = 354 px and 3 percent.
        if (Intrinsics.areEqual(packagedVodCategory.categoryName, "Continue watching")) {
            ((HorizontalGridView) rowViewHolder2.binding.thirdView).getLayoutParams().height = (int) (RowSizing.continueWatchingBaseHeight + 40);
            ((HorizontalGridView) rowViewHolder2.binding.thirdView).setItemAlignmentOffsetPercent(0.0f);
            ((HorizontalGridView) rowViewHolder2.binding.thirdView).setWindowAlignmentOffsetPercent(4.0f);
            ((HorizontalGridView) rowViewHolder2.binding.thirdView).setWindowAlignment(0);
            // Returning here keeps the default sizing below from overwriting the settings just
            // made.
            return;
        }
        ((HorizontalGridView) rowViewHolder2.binding.thirdView).getLayoutParams().height = (int) (RowSizing.defaultBaseHeight + 30);
        ((HorizontalGridView) rowViewHolder2.binding.thirdView).setItemAlignmentOffsetPercent(0.0f);
        ((HorizontalGridView) rowViewHolder2.binding.thirdView).setWindowAlignmentOffsetPercent(3.0f);
        ((HorizontalGridView) rowViewHolder2.binding.thirdView).setWindowAlignment(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false for attachToRoot leaves attaching the view to RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131623969, viewGroup, false);
        // The variable i always holds the ID being looked up, so the exception below names
        // whichever child view was missing.
        int i = 2131427488;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131427488);
        if (textView != null) {
            i = 2131427777;
            HorizontalGridView horizontalGridView = (HorizontalGridView) ViewBindings.findChildViewById(inflate, 2131427777);
            if (horizontalGridView != null) {
                // onBindViewHolder later reads the grid back as thirdView and the title as
                // secondView.
                return new RowViewHolder(this, new ContainerBinding((View) (ConstraintLayout) inflate, (View) horizontalGridView, (View) textView, 6));
            }
        }
        // This is reached only when one of the two child views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
