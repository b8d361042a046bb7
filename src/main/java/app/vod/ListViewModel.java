/*
 * Base view model holding UiState in a MutableStateFlow, with a read-only StateFlow view that
 * VodStateStore also wraps, plus a second flow of category lists. handleEvent turns each list
 * event into a UiState copy, except ItemsEvent, which goes to the subclass's showItems.
 * updateCategories filters and decorates the categories, switches the load state to ContentState,
 * and then publishes them.
 */
package app.vod;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.ViewModel;

import app.vod2.AllCategory;
import app.vod2.PackagedVodCategory;
import app.vod2.SharedVodModel;
import app.vod.EmptyVodModel;

import event.IndexEvent;
import event.ItemsEvent;
import event.PositionEvent;
import event.PrimaryItemEvent;
import event.ResetEvent;
import event.SecondaryItemEvent;

import com.app.vod.core.presentation.viewModel.utils.ContentState;
import com.app.vod.core.presentation.viewModel.utils.EventLoading;

import com.app.vod.core.presentation.viewModel.utils.CardPosition;
import uistate.UiState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public abstract class ListViewModel extends ViewModel {
    public final MutableStateFlow<UiState> uiState;
    public final StateFlow<UiState> uiStateFlow;
    /** The UI state as the home screens read it. */
    public final VodStateStore stateStore;
    public final MutableStateFlow categories;
    public final StateFlow categoriesFlow;

    public ListViewModel() {
        SharedVodModel sharedVodModel = EmptyVodModel.EMPTY;
        // The first state has empty primary and secondary items, index 0, card position (0, 0) and
        // EventLoading.
        this.uiState = StateFlowKt.MutableStateFlow(new UiState(sharedVodModel, sharedVodModel, 0, new CardPosition(0, 0), EventLoading.INSTANCE));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.stateStore = new VodStateStore(this.uiStateFlow);
        this.categories = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.categoriesFlow = FlowKt.asStateFlow(this.categories);
    }

    // The last argument of UiState.copy marks the fields that keep their current value.
    public final void handleEvent(app.list.ListEvent event) {
        if (event instanceof ItemsEvent) {
            // ItemsEvent never touches uiState here; what happens depends on the subclass's
            // showItems.
            showItems(((ItemsEvent) event).items);
        } else {
            boolean isPrimaryItem = event instanceof PrimaryItemEvent;
            MutableStateFlow state = this.uiState;
            if (isPrimaryItem) {
                PrimaryItemEvent primaryItemEvent = (PrimaryItemEvent) event;
                // Mask 30 is 11110 in binary. Only the lowest bit is clear, so only the first
                // field, the primary item, is replaced, and the null and 0 arguments for the
                // others are ignored.
                state.setValue(UiState.copy((UiState) state.getValue(), primaryItemEvent.item, null, 0, null, null, 30));
            } else if (event instanceof SecondaryItemEvent) {
                SecondaryItemEvent secondaryItemEvent = (SecondaryItemEvent) event;
                // Mask 29, 11101, clears bit 1, so only the second field, the secondary item,
                // changes.
                state.setValue(UiState.copy((UiState) state.getValue(), null, secondaryItemEvent.item, 0, null, null, 29));
            } else if (event instanceof IndexEvent) {
                IndexEvent indexEvent = (IndexEvent) event;
                // Mask 27, 11011, clears bit 2 and replaces only the index.
                state.setValue(UiState.copy((UiState) state.getValue(), null, null, indexEvent.index, null, null, 27));
            } else if (event instanceof PositionEvent) {
                // Mask 23, 10111, clears bit 3 and replaces only the card position.
                UiState updated = UiState.copy((UiState) state.getValue(), null, null, 0, ((PositionEvent) event).position, null, 23);
                state.setValue(updated);
            } else {
                // Any event outside these six types throws NoWhenBranchMatchedException.
                if (!(event instanceof ResetEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                UiState value = (UiState) state.getValue();
                SharedVodModel empty = EmptyVodModel.EMPTY;
                // Mask 16, 10000, clears the four low bits. Both items go back to EMPTY, the index
                // to 0 and the position to (0, 0), while the load state is kept.
                UiState updated = UiState.copy(value, empty, empty, 0, new CardPosition(0, 0), null, 16);
                state.setValue(updated);
            }
        }
    }

    public abstract void showItems(List list);

    public final void updateCategories(List list) {
        // toMutableList builds a new ArrayList, so filtering never changes the caller's list, but
        // the categories inside it are still the caller's objects.
        ArrayList arrayList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
        ArrayList nonEmpty = new ArrayList<>();
        for (Object item : arrayList) {
            // Categories with no items are dropped: for example, [A with 3 items, B with 0] keeps
            // only A.
            if (!((PackagedVodCategory) item).items.isEmpty()) {
                nonEmpty.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
        for (PackagedVodCategory packagedVodCategory : (ArrayList<PackagedVodCategory>) nonEmpty) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packagedVodCategory, "<this>");
            // Appends a see-more entry, pointing at the category's name and link, to the
            // category's own items list, so A above ends with 4 items. Passing the same category
            // objects again appends another entry.
            packagedVodCategory.items.add(new SharedVodModel("", false, "", "extra_see_more_item_id", "See More", "", null, "", "", new AllCategory(packagedVodCategory.categoryName, packagedVodCategory.categoryLink)));
            arrayList2.add(packagedVodCategory);
        }
        // Mask 15, 01111, clears bit 4, so only the load state changes, to a new ContentState. It
        // is set before the categories are published.
        this.uiState.setValue(UiState.copy((UiState) this.uiState.getValue(), null, null, 0, null, new ContentState(), 15));
        this.categories.setValue(arrayList2);
    }
}
