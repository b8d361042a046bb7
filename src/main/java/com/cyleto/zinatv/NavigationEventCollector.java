/*
 * Reacts to category screen states by filling the activity's side navigation. A CategorySelected
 * status loads the default screen items and selects the first of them in the main view model. A
 * CategoryEmpty status loads the fallback items. Any other status, CategoryLoading included,
 * changes nothing. The activity's navigationHelper must be set before a selected or empty state
 * arrives.
 */
package com.cyleto.zinatv;

import java.util.List;

import categorystate.CategoryEmpty;
import categorystate.CategoryLoading;
import app.category.state.CategoryScreenState;
import categorystate.CategorySelected;
import config.TimeConfig;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.navigation.PopulateNavigationWithItems;
import app.navigation.SelectNavigationItem;
import app.tv.menu.NavigationItem;
import navscreens.Screens;
import app.tv.nav.SideNavController;
import main.MainViewModel;

/**
 * Collector body run with each CategoryScreenState. Each emitted value gets its own instance
 * through create, in the coroutine style.
 */
public final class NavigationEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final
    MainActivity activity;
    /**
     * Set only through create; invokeSuspend casts it to CategoryScreenState, so any other type
     * fails there.
     */
    public
    Object screenState;

    public
    NavigationEventCollector(MainActivity mainActivity, Continuation continuation) {
        // Arity 2 matches Function2: the state and the continuation.
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance holding this state and runs invokeSuspend on it. Both paths return Unit.INSTANCE.
        NavigationEventCollector helper = (NavigationEventCollector) create((CategoryScreenState) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        helper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationEventCollector helper = new NavigationEventCollector(this.activity, continuation);
        helper.screenState = obj;
        return helper;
    }

    // Updates the side navigation items when the screen state changes.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if obj is a failed Result; the Unit passed by invoke passes through.
        kotlin.ResultKt.throwOnFailure(obj);
        CategoryScreenState screenState = (CategoryScreenState) this.screenState;
        TimeConfig timeConfig = screenState.status;
        MainActivity mainActivity = this.activity;
        SideNavController sideNavController = null;
        if (timeConfig instanceof CategorySelected) {
            SideNavController sideNavController2 = mainActivity.navigationHelper;
            // navigationHelper is set late; if it is still null, the call below throws an
            // uninitialized property exception naming it, so the throw after it only ends the
            // path.
            if (sideNavController2 != null) {
                sideNavController = sideNavController2;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
                throw null;
            }
            // The get(0) call below needs defaultItems to hold at least one item, or it throws
            // IndexOutOfBoundsException.
            List screens = Screens.defaultItems;
            PopulateNavigationWithItems navigationAction = new PopulateNavigationWithItems(screens);
            // The item list is dispatched before the selection, so the selected item comes from
            // the list just sent.
            sideNavController.viewModel.dispatch(navigationAction);
            ((MainViewModel) mainActivity.navViewModel.getValue()).dispatch(new SelectNavigationItem((NavigationItem) screens.get(0)));
        } else if (!(timeConfig instanceof CategoryLoading) && (timeConfig instanceof CategoryEmpty)) {
            // Reached only for a CategoryEmpty status; unlike the selected branch, no item is
            // selected here.
            SideNavController sideNavController3 = mainActivity.navigationHelper;
            if (sideNavController3 != null) {
                sideNavController = sideNavController3;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
                throw null;
            }
            PopulateNavigationWithItems navigationAction2 = new PopulateNavigationWithItems(Screens.fallbackItems);
            sideNavController.viewModel.dispatch(navigationAction2);
        }
        // Nothing suspends, so every completed path returns Unit and never COROUTINE_SUSPENDED.
        return kotlin.Unit.INSTANCE;
    }
}
