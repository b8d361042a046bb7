/*
 * Coroutine body run once for each CategoryScreenState it receives, bound to the fragment whose
 * shared view model it updates. invoke builds a fresh instance through create, which stores the
 * state, and runs invokeSuspend on it directly. That body compares the shared view model's current
 * categories with the state's list, and launches an update in the view model's scope.
 */
package app.category.ui;

import androidx.lifecycle.ViewModelKt;

import app.category2.CategoryState;
import app.category2.ChannelListViewModel;
import app.category2.SetCategoriesLambda;

import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.category.state.CategoryScreenState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** Hands the categories of a new screen state to the channel list view model when they differ. */
public final class CategoryStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The screen state for this run, set by create before invokeSuspend reads it.
     */
    public Object state;
    public final ZinaCategoryFragment fragment;

    public CategoryStateCollector(ZinaCategoryFragment zinaCategoryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = zinaCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The value must be a CategoryScreenState; each value gets a new instance, so runs never
        // share the state field.
        CategoryStateCollector categoryStateCollector = (CategoryStateCollector) create((CategoryScreenState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it directly finishes the comparison before invoke
        // returns.
        categoryStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CategoryStateCollector categoryStateCollector = new CategoryStateCollector(this.fragment, continuation);
        categoryStateCollector.state = value;
        return categoryStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        CategoryScreenState categoryScreenState = (CategoryScreenState) this.state;
        ZinaCategoryFragment zinaCategoryFragment = this.fragment;
        List list = ((CategoryState) ((ChannelListViewModel) zinaCategoryFragment.getSharedViewModel()).categoryStateFlow.getValue()).categories;
        List list2 = categoryScreenState.response.category;
        // A missing list counts as empty: with current categories A and B and a null response
        // list, the comparison differs and an empty list is pushed.
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        // List equality is order-sensitive, so the same categories in a new order still trigger an
        // update.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(list, list2)) {
            ChannelListViewModel channelListViewModel = (ChannelListViewModel) zinaCategoryFragment.getSharedViewModel();
            // The update runs in the view model's scope and is not awaited; this method returns
            // before the categories are set.
            BuildersKt.launch(ViewModelKt.getViewModelScope(channelListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetCategoriesLambda(channelListViewModel, list2, null));
        }
        return Unit.INSTANCE;
    }
}
