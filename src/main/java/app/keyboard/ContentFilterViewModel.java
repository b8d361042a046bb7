/*
 * Keeps the keyboard screen's state in four MutableStateFlows and changes it only through
 * handleAction. The four hold the keyboard mode wrapped in a KeyboardState, a FilterState, the
 * current list of keys, and the FilterOptions offered for language and genre. The FilterState
 * holds the typed text, an expanded flag and the chosen language and genre filters. Each
 * KeyboardIntent updates one flow, except the mode intents, which set the key list and then the
 * mode. filterStateFlow and mediaStateFlow are read-only views over their mutable flows, for
 * observers outside the class.
 */
package app.keyboard;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.NoWhenBranchMatchedException;

import app.keyboard.intent.ClearFiltersIntent;
import app.keyboard.intent.KeyboardIntent;
import app.keyboard.intent.ClearSelectionIntent;
import app.keyboard.intent.OnInput;
import app.keyboard.intent.ResetFiltersIntent;
import app.keyboard.intent.SetFilters;
import app.keyboard.intent.SetSelectedGenreFilter;
import app.keyboard.intent.SetSelectedLanguageFilter;
import app.keyboard.intent.SetToArabic;
import app.keyboard.intent.SetToCapsLock;
import app.keyboard.intent.SetToDefaultInputList;
import app.keyboard.intent.SetToNumerics;

import keys.KeyLists;

import androidx.lifecycle.ViewModel;

import mode.KeyboardMode;

import java.util.List;

import kotlin.collections.EmptyList;

import state.ArabicMode;
import state.CapsLockMode;
import state.DefaultMode;
import state.FilterOptions;
import state.FilterState;
import state.KeyboardState;
import state.NumericMode;

public final class ContentFilterViewModel extends ViewModel {
    public final MutableStateFlow contentState;
    public final KeyboardContent contentStateFlow;
    public final MutableStateFlow filterState;
    public final StateFlow filterStateFlow;
    public final MutableStateFlow mediaState;
    public final StateFlow mediaStateFlow;
    public final MutableStateFlow optionsState;

    public ContentFilterViewModel() {
        // Starts in DefaultMode with the KeyLists.DEFAULT keys, a fresh FilterState and
        // FilterOptions with two empty lists. contentState is assigned before this is passed to
        // KeyboardContent, so that field is already set when its constructor runs.
        MutableStateFlow contentStateValue = StateFlowKt.MutableStateFlow(new KeyboardState(DefaultMode.INSTANCE));
        this.contentState = contentStateValue;
        this.contentStateFlow = new KeyboardContent(this);
        MutableStateFlow filterStateValue = StateFlowKt.MutableStateFlow(new FilterState());
        this.filterState = filterStateValue;
        this.filterStateFlow = FlowKt.asStateFlow(filterStateValue);
        MutableStateFlow mediaStateValue = StateFlowKt.MutableStateFlow(KeyLists.DEFAULT);
        this.mediaState = mediaStateValue;
        this.mediaStateFlow = FlowKt.asStateFlow(mediaStateValue);
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow optionsStateValue = StateFlowKt.MutableStateFlow(new FilterOptions(emptyList, emptyList));
        this.optionsState = optionsStateValue;
        FlowKt.asStateFlow(optionsStateValue);
    }

    public final void handleAction(KeyboardIntent action) {
        boolean isToggle = action instanceof ClearSelectionIntent;
        MutableStateFlow mutableState = this.filterState;
        if (isToggle) {
            FilterState filter = (FilterState) mutableState.getValue();
            // The trailing 14 (binary 1110) marks the second to fourth arguments, the nulls, as
            // unset, so they keep their current values. Only expanded changes, flipping on each
            // ClearSelectionIntent.
            mutableState.setValue(FilterState.copy((FilterState) mutableState.getValue(), !filter.expanded, null, null, null, 14));
        } else if (action instanceof ResetFiltersIntent) {
            String text = ((FilterState) mutableState.getValue()).text;
            // With empty text nothing is emitted; otherwise the last character is dropped, so
            // "abc" becomes "ab".
            if (text.length() != 0) {
                int length = text.length() - 1;
                String shortened = kotlin.text.StringsKt.take(text, length < 0 ? 0 : length);
                // Mask 13 (binary 1101) leaves only the text argument in effect, so the false is
                // ignored and expanded, language and genre are kept.
                mutableState.setValue(FilterState.copy((FilterState) mutableState.getValue(), false, shortened, null, null, 13));
            }
        } else if (action instanceof ClearFiltersIntent) {
            // Sets the text to empty while keeping the other three fields, under the same mask 13.
            mutableState.setValue(FilterState.copy((FilterState) mutableState.getValue(), false, "", null, null, 13));
        } else if (action instanceof OnInput) {
            // Appends the intent's input text to the current text, so typing "b" after "a" gives
            // "ab".
            mutableState.setValue(FilterState.copy((FilterState) mutableState.getValue(), false, ((FilterState) mutableState.getValue()).text + ((OnInput) action).input.text, null, null, 13));
        } else {
            boolean isNumerics = action instanceof SetToNumerics;
            MutableStateFlow mutableState2 = this.mediaState;
            if (isNumerics) {
                // Each mode intent first sets the key list it carries on mediaState and then
                // switches contentState to the matching mode.
                mutableState2.setValue(((SetToNumerics) action).numericsList);
                setContentState(NumericMode.INSTANCE);
            } else if (action instanceof SetToArabic) {
                mutableState2.setValue(((SetToArabic) action).arabicInputList);
                setContentState(ArabicMode.INSTANCE);
            } else if (action instanceof SetToCapsLock) {
                mutableState2.setValue(((SetToCapsLock) action).capsInputList);
                setContentState(CapsLockMode.INSTANCE);
            } else if (action instanceof SetToDefaultInputList) {
                mutableState2.setValue(((SetToDefaultInputList) action).defaultInputList);
                setContentState(DefaultMode.INSTANCE);
            } else if (action instanceof SetFilters) {
                SetFilters setFilters = (SetFilters) action;
                MutableStateFlow mutableState3 = this.optionsState;
                List languageList = setFilters.languageKeyboardFilterList;
                List genreList = setFilters.genreFiltersList;
                // Replaces both option lists at once and leaves the selections held in FilterState
                // untouched.
                mutableState3.setValue(new FilterOptions(languageList, genreList));
            } else if (action instanceof SetSelectedLanguageFilter) {
                SetSelectedLanguageFilter setSelectedLanguageFilter = (SetSelectedLanguageFilter) action;
                // Mask 11 (binary 1011) leaves only the language argument in effect, so text,
                // expanded and genre stay as they are.
                mutableState.setValue(FilterState.copy((FilterState) mutableState.getValue(), false, null, setSelectedLanguageFilter.languageKeyboardFilter, null, 11));
            } else {
                if (!(action instanceof SetSelectedGenreFilter)) {
                    // Any intent type not handled above throws NoWhenBranchMatchedException
                    // instead of being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                SetSelectedGenreFilter setSelectedGenreFilter = (SetSelectedGenreFilter) action;
                // Mask 7 (binary 0111) leaves only the genre argument in effect.
                mutableState.setValue(FilterState.copy((FilterState) mutableState.getValue(), false, null, null, setSelectedGenreFilter.genreKeyboardFilter, 7));
            }
        }
    }

    /**
     * Wraps the mode in a new KeyboardState and sets it as contentState's value. It is the only
     * place in this class that changes contentState after construction.
     */
    public final void setContentState(KeyboardMode newState) {
        MutableStateFlow mutableState = this.contentState;
        KeyboardState state = new KeyboardState(newState);
        mutableState.setValue(state);
    }
}
