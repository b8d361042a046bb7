/*
 * Coroutine body that replaces a view model's category state with a new CategoryState wrapping the
 * given list. create makes a fresh copy bound to the same owner and list. invoke builds that copy
 * and runs its body at once; the body never suspends, so it finishes in that one call.
 */
package app.category2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetCategoriesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelListViewModel owner;
    public final List categories;

    public SetCategoriesLambda(ChannelListViewModel channelListViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = channelListViewModel;
        this.categories = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope and continuation are passed to create, and the new copy, not this one, runs
        // the body.
        SetCategoriesLambda lambda = (SetCategoriesLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetCategoriesLambda(owner, categories, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the incoming result before the state is touched.
        ResultKt.throwOnFailure(obj);

        MutableStateFlow state = owner.state;
        ((CategoryState) state.getValue()).getClass();
        List list = this.categories;
        // Publishes a new state object, so any collector of owner.state receives the wrapped list.
        state.setValue(new CategoryState(list));

        return Unit.INSTANCE;
    }
}
