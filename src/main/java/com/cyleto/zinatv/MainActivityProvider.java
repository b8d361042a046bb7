/*
 * Supplies one of the activity's view model inputs when invoked: the default provider factory, the
 * view model store or the default creation extras. A fixed index given at construction chooses
 * which, so one class can serve as the factory, store and extras supplier for several view model
 * lookups.
 */
package com.cyleto.zinatv;

import kotlin.jvm.functions.Function0;

public final class MainActivityProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final
    MainActivity activity;
    public final
    int index;

    public
    MainActivityProvider(MainActivity mainActivity, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For indices 0 to 13 the result follows index mod 3: 0, 3, 6, 9 and 12 give the factory,
        // 1, 4, 7, 10 and 13 give the store, and 2, 5, 8 and 11 give the extras. Any other value,
        // negative or 14 and up, falls to the default and also gives the extras. For example,
        // index 7 returns getViewModelStore(). The getter runs on each call, so the value is read
        // at invoke time, not at construction.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getDefaultViewModelProviderFactory();
            case 7:
                return this.activity.getViewModelStore();
            case 8:
                return this.activity.getDefaultViewModelCreationExtras();
            case 9:
                return this.activity.getDefaultViewModelProviderFactory();
            case 10:
                return this.activity.getViewModelStore();
            case 11:
                return this.activity.getDefaultViewModelCreationExtras();
            case 12:
                return this.activity.getDefaultViewModelProviderFactory();
            case 13:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
