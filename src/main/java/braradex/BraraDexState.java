/*
 * Immutable UI state for a paged list screen: the loaded items, a category name, the next-page
 * URL, a pending event, a loading flag and the current search state. It is never changed in place.
 * Callers build a new instance with copy, which takes each field from the original or from its
 * arguments according to a bit mask. equals and hashCode cover all six fields, so two states built
 * from equal parts compare equal.
 */
package braradex;

import app.util.StringBuilderHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import com.app.vod.core.presentation.viewModel.utils.Event;
import com.app.vod.core.presentation.viewModel.utils.EventLoading;

import search.SearchState;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state of a VOD list screen.
 */
public final class BraraDexState {

    public final List items;
    public final String categoryName;
    /**
     * Empty in the initial state; VodViewModel.loadNextPage returns without loading anything when
     * it is given an empty URL.
     */
    public final String nextPage;
    public final Event event;
    public final boolean isLoadingNextPage;
    public final SearchState searchState;

    public BraraDexState(List items, String categoryName, String nextPage, Event event, boolean isLoadingNextPage, SearchState searchState) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(nextPage, "nextPage");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(searchState, "searchState");
        this.items = items;
        this.categoryName = categoryName;
        this.nextPage = nextPage;
        this.event = event;
        this.isLoadingNextPage = isLoadingNextPage;
        this.searchState = searchState;
    }

    /** Copies {@code original}; each set mask bit keeps the original's value for that field. */
    public static BraraDexState copy(BraraDexState original, ArrayList newItems, String newCategoryName, String newNextPage, Event newEvent, boolean newIsLoadingNextPage, SearchState newSearchState, int mask) {
        // Mask bits map to fields: 1 items, 2 categoryName, 4 nextPage, 8 event, 16
        // isLoadingNextPage, 32 searchState. For example, mask 47 = 1+2+4+8+32 keeps every field
        // except the loading flag, so only newIsLoadingNextPage is used. Arguments for masked
        // fields are ignored and may be null.
        List items = ((mask & 1) != 0) ? original.items : newItems;
        String categoryName = ((mask & 2) != 0) ? original.categoryName : newCategoryName;
        String nextPage = ((mask & 4) != 0) ? original.nextPage : newNextPage;
        Event event = ((mask & 8) != 0) ? original.event : newEvent;
        boolean isLoadingNextPage = ((mask & 16) != 0) ? original.isLoadingNextPage : newIsLoadingNextPage;
        SearchState searchState = ((mask & 32) != 0) ? original.searchState : newSearchState;
        // The checks run on the chosen values, not on the arguments. A null argument for an
        // unmasked field throws here, while nulls passed for masked fields are never checked.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(nextPage, "nextPage");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(searchState, "searchState");
        return new BraraDexState(items, categoryName, nextPage, event, isLoadingNextPage, searchState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BraraDexState)) return false;
        BraraDexState otherState = (BraraDexState) other;
        if (!Intrinsics.areEqual(this.items, otherState.items)) return false;
        if (!Intrinsics.areEqual(this.categoryName, otherState.categoryName)) return false;
        if (!Intrinsics.areEqual(this.nextPage, otherState.nextPage)) return false;
        if (!Intrinsics.areEqual(this.event, otherState.event)) return false;
        if (this.isLoadingNextPage != otherState.isLoadingNextPage) return false;
        if (!Intrinsics.areEqual(this.searchState, otherState.searchState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Fields are folded in declaration order with multiplier 31. The boolean contributes 1231
        // for true and 1237 for false, the same values Boolean.hashCode uses.
        int hash = StringBuilderHelper.combineHash(this.categoryName, this.items.hashCode() * 31, 31);
        int hash2 = StringBuilderHelper.combineHash(this.nextPage, hash, 31);
        if (this.isLoadingNextPage) {
            i = 1231;
        } else {
            i = 1237;
        }
        return this.searchState.hashCode() + ((this.event.hashCode() + hash2) * 31 + i) * 31;
    }

    @Override
    public String toString() {
        return "AllBraraDexState(items=" + this.items + ", categoryName=" + this.categoryName + ", nextPage=" + this.nextPage + ", event=" + this.event + ", isLoadingNextPage=" + this.isLoadingNextPage + ", searchState=" + this.searchState + ')';
    }

    /** Initial state. */
    public BraraDexState() {
        // Starts with no items, an empty category and next-page URL, the loading event, the flag
        // cleared and a fresh SearchState.
        this(
            EmptyList.INSTANCE,
            "",
            "",
            EventLoading.INSTANCE,
            false,
            new SearchState()
        );
    }
}
