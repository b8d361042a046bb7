/*
 * Acts as a one-argument Kotlin function whose behaviour is fixed by kind. Kind 0 treats the
 * argument as a Category and navigates from the fragment to a channels screen for it. Every other
 * kind treats the argument as a FiltersState and recomputes the filtered category list in the
 * fragment's view model. Both paths return Unit. The filter path reads and writes the view model's
 * mutableViewState, so it shares that state with whatever observes viewState.
 */
package categorysearch;

import app.category.Category;

import com.cyronix.live.tv.category.search.CategorySearchFragment;

import kotlin.Unit;

import filters.FiltersState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.navigation2.ActionGlobalChannelsFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CategorySearchCallback implements Function1 {
    public final int kind;

    public CategorySearchCallback(CategorySearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final Object invoke$lambda$2(CategorySearchFragment categorySearchFragment, Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        String categoryName = category.name;
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        String channelsUrl = category.download;
        Intrinsics.checkNotNullParameter(channelsUrl, "channelsUrl");
        // The category's name and download URL become the navigation arguments, and the
        // NavController comes from the NavHost that contains this fragment.
        ActionGlobalChannelsFragment action = new ActionGlobalChannelsFragment(-1, categoryName, channelsUrl, false);
        androidx.navigation.fragment.NavHostFragment.findNavController(categorySearchFragment).navigate(action);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.invoke$lambda$2(this.fragment, (Category) obj);
            default:
                return this.invoke$lambda$6(this.fragment, (FiltersState) obj);
        }
    }

    private final Object invoke$lambda$6(CategorySearchFragment categorySearchFragment, FiltersState filtersState) {
        Intrinsics.checkNotNullParameter(filtersState, "filtersState");
        // An unchanged filter returns early, so repeated identical filter values publish no new
        // state.
        if (!filtersState.equals(((CategorySearchState) categorySearchFragment.getViewModel().viewState.getValue()).filtersState)) {
            MutableStateFlow mutableState$iv = categorySearchFragment.getViewModel().mutableViewState;
            // Mask 6 sets bits 2 and 4, so categories and filteredCategories are carried over and
            // only filtersState is replaced.
            mutableState$iv.setValue(CategorySearchState.copy$default((CategorySearchState) mutableState$iv.getValue(), filtersState, (List) null, (List) null, 6));
            List categories = ((CategorySearchState) mutableState$iv.getValue()).categories;
            Collection destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : categories) {
                // The match is a case-insensitive substring test on the name, so an empty query
                // keeps every category.
                if (kotlin.text.StringsKt.contains(((Category) element$iv$iv).name, filtersState.query, true)) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            if (filtersState.sortByName) {
                // Mask 3 keeps filtersState and categories and replaces only filteredCategories.
                // The new filters and the new list are published by separate setValue calls, so
                // observers may briefly see the new filters alongside the old list.
                mutableState$iv.setValue(CategorySearchState.copy$default((CategorySearchState) mutableState$iv.getValue(), (FiltersState) null, (List) null, CollectionsKt.sortedWith(destination$iv$iv, (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(((Category) a).name, ((Category) b).name)), 3));
            } else {
                mutableState$iv.setValue(CategorySearchState.copy$default((CategorySearchState) mutableState$iv.getValue(), (FiltersState) null, (List) null, (List) destination$iv$iv, 3));
            }
        }
        return Unit.INSTANCE;
    }

    public final CategorySearchFragment fragment;
}
