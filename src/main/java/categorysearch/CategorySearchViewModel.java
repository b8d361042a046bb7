package categorysearch;

import androidx.lifecycle.ViewModel;

import filters.FiltersState;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** State of the category search screen: the filters typed, every category and the ones shown. */
public final class CategorySearchViewModel extends ViewModel {
    public final MutableStateFlow<CategorySearchState> mutableViewState = StateFlowKt.MutableStateFlow(new CategorySearchState(new FiltersState(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public final StateFlow<CategorySearchState> viewState = FlowKt.asStateFlow(mutableViewState);
}
