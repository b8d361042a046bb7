/*
 * Base ViewModel for a paged, searchable list. loadNextPage and applySearch each replace the
 * shared state in a compare-and-set retry loop and then call the subclass's loadPage. So the state
 * change is always published before loading starts. Subclasses supply both the state flow and
 * loadPage.
 */
package braradex;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import android.net.Uri;

import kotlinx.coroutines.flow.StateFlow;

import search.SearchState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base ViewModel for VOD list screens: loads the next page and applies
 * search filters. Subtypes provide the state holder and implement
 * {@link #loadPage}.
 */
public abstract class VodViewModel extends ViewModel {

    public abstract StateFlow getState();

    public abstract MutableStateFlow getMutableState();

    public abstract void loadPage(String url, boolean isPagination);

    public final void loadNextPage(String nextPageUrl) {
        Intrinsics.checkNotNullParameter(nextPageUrl, "nextPageUrl");
        // An empty URL means there is no further page, so the state is left alone and loadPage is
        // not called.
        if (nextPageUrl.length() > 0) {
            MutableStateFlow mutableState = getMutableState();
            Object value;
            // If another writer changes the value between getValue and compareAndSet, the loop
            // re-reads it and applies the copy again, so no concurrent update is overwritten. Mask
            // 47 keeps every field except the loading flag, which becomes true.
            do {
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(
                value,
                BraraDexState.copy((BraraDexState)value, null, null, null, null, true, null, 47)
            ));
            loadPage(nextPageUrl, true);
        }
    }

    public final void applySearch(String baseUrl, SearchState searchState) {
        Intrinsics.checkNotNullParameter(searchState, "searchState");
        // The search, language and genre values are appended as query parameters to the base URL.
        String url = Uri.parse(baseUrl).buildUpon().appendQueryParameter("search", searchState.query).appendQueryParameter("language", searchState.language.value).appendQueryParameter("genre", searchState.genre.value).build().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        MutableStateFlow mutableState = getMutableState();
        Object value;
        do {
            // Mask 31 = 1+2+4+8+16 keeps the first five fields, including the loading flag, so
            // only searchState is replaced; the false argument is ignored.
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(
            value,
            BraraDexState.copy((BraraDexState)value, null, null, null, null, false, searchState, 31)
        ));
        // isPagination is false here, unlike in loadNextPage.
        loadPage(url, false);
    }

    public static void resetSearch(VodViewModel viewModel, String baseUrl) {
        // Goes through the same URL building and state update as a normal search, using a fresh
        // default SearchState.
        viewModel.applySearch(baseUrl, new SearchState());
    }
}
