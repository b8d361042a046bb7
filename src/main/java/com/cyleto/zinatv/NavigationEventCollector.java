package com.cyleto.zinatv;

import java.util.List;

import categorystate.CategoryEmpty;
import categorystate.CategoryLoading;
import categorystate.CategoryScreenState;
import categorystate.CategorySelected;
import config.TimeConfig;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.navigation.PopulateNavigationWithItems;
import app.navigation.SelectNavigationItem;
import navscreens.NavigationItem;
import navscreens.Screens;
import app.tv.nav.SideNavController;
import viewmodel.MainViewModel;

/**
 * Collector body run with each CategoryScreenState. Each emitted value gets its own instance
 * through n, in the coroutine style.
 */
public final class NavigationEventCollector extends k6.e_2 implements Function2 {
    public final
    MainActivity activity;
    public
    Object screenState;

    public
    NavigationEventCollector(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        // Builds a fresh instance holding this state and runs q on it. Both paths return e6.m_2.a.
        NavigationEventCollector helper = (NavigationEventCollector) n((CategoryScreenState) obj, (Continuation) continuation);
        e6.m_2 unit = e6.m_2.a;
        helper.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        // A new instance per value means screenState is never shared between invocations.
        NavigationEventCollector helper = new NavigationEventCollector(this.activity, continuation);
        helper.screenState = obj;
        return helper;
    }

    // Updates the side navigation items when the screen state changes.
    @Override
    public final Object q(Object obj) {
        j6.a_2 coroutineSingletons = j6.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(obj);
        CategoryScreenState screenState = (CategoryScreenState) this.screenState;
        TimeConfig timeConfig = screenState.status;
        MainActivity mainActivity = this.activity;
        SideNavController sideNavController = null;
        // A selected status installs the default items and selects the first one. defaultItems
        // must be non-empty, or get(0) throws.
        if (timeConfig instanceof CategorySelected) {
            SideNavController sideNavController2 = mainActivity.navigationHelper;
            if (sideNavController2 != null) {
                sideNavController = sideNavController2;
            } else {
                // navigationHelper must be assigned before any state arrives, or this path ends in
                // a throw.
                s6.f_2.l("navigationHelper");
                throw null;
            }
            List screens = Screens.defaultItems;
            PopulateNavigationWithItems navigationAction = new PopulateNavigationWithItems(screens);
            sideNavController.viewModel.dispatch(navigationAction);
            ((MainViewModel) mainActivity.navViewModel.getValue()).dispatch(new SelectNavigationItem((NavigationItem) screens.get(0)));
        } else if (!(timeConfig instanceof CategoryLoading) && (timeConfig instanceof CategoryEmpty)) {
            SideNavController sideNavController3 = mainActivity.navigationHelper;
            if (sideNavController3 != null) {
                sideNavController = sideNavController3;
            } else {
                s6.f_2.l("navigationHelper");
                throw null;
            }
            PopulateNavigationWithItems navigationAction2 = new PopulateNavigationWithItems(Screens.fallbackItems);
            sideNavController.viewModel.dispatch(navigationAction2);
        }
        return e6.m_2.a;
    }
}
