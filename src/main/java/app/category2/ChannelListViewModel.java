package app.category2;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the live categories a category screen shows (set by its state collector). */
public final class ChannelListViewModel extends ViewModel {
    public final MutableStateFlow<CategoryState> state = StateFlowKt.MutableStateFlow(new CategoryState(CollectionsKt.emptyList()));
    public final StateFlow<CategoryState> categoryStateFlow = FlowKt.asStateFlow(state);
}
