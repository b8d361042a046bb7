/*
 * Runs as a coroutine body for each CategoryScreenState emitted to the fragment. It compares the
 * state's category list with the list already held by the shared ChannelListViewModel. Only when
 * the two differ does it launch a job in that view model's scope to store the new list. create
 * copies the fragment into a fresh instance and keeps the emitted value in state, and invoke
 * chains create and invokeSuspend, so each emission runs on its own instance.
 */
package app.syvano;

import app.category.state.CategoryScreenState;
import app.category2.CategoryState;
import app.category2.ChannelListViewModel;
import app.category2.SetCategoriesLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state emitted for this run, set by create before invokeSuspend reads it.
     */
    public Object state;
    public final SyvanoCategoryFragment fragment;

    public CategoryListCollector(SyvanoCategoryFragment syvanoCategoryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = syvanoCategoryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryListCollector) create((CategoryScreenState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        CategoryListCollector categoryListCollector = new CategoryListCollector(this.fragment, completion);
        categoryListCollector.state = value;
        return categoryListCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CategoryScreenState categoryState = (CategoryScreenState) this.state;
        List currentCategories = ((CategoryState) ((ChannelListViewModel) this.fragment.getSharedViewModel()).categoryStateFlow.getValue()).categories;
        List list = categoryState.response.category;
        // A null list is treated as empty, so a response without categories clears the shared list
        // instead of being skipped.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // areEqual relies on the list's equals, so a new list with equal elements launches
        // nothing.
        if (!Intrinsics.areEqual(currentCategories, list)) {
            ChannelListViewModel channelListViewModel = (ChannelListViewModel) this.fragment.getSharedViewModel();
            // The update runs in the view model's scope, so it is not tied to this collector's
            // coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(channelListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetCategoriesLambda(channelListViewModel, list, null));
        }
        return Unit.INSTANCE;
    }
}
