package app.keyboard;

import flow.FlowFactory;
import flow.MutableState;
import flow.StateFlowHolder;

import support.NoWhenBranchMatched;

import app.keyboard.intent.ClearFiltersIntent;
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

import app.lifecycle.BaseViewModel;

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

/**
 * Holds four states: keyboard mode, filter state, the current key list, and the language and genre
 * options. They start as default mode, a new FilterState, KeyLists.DEFAULT and two empty option
 * lists.
 */
public final class ContentFilterViewModel extends BaseViewModel {
    public final MutableState contentState;
    public final StateFlowHolder contentStateFlow;
    public final MutableState filterState;
    public final StateFlowHolder filterStateFlow;
    public final MutableState mediaState;
    public final StateFlowHolder mediaStateFlow;
    public final MutableState optionsState;

    public ContentFilterViewModel() {
        MutableState contentStateValue = FlowFactory.create(new KeyboardState(DefaultMode.INSTANCE));
        this.contentState = contentStateValue;
        this.contentStateFlow = new StateFlowHolder(contentStateValue);
        MutableState filterStateValue = FlowFactory.create(new FilterState());
        this.filterState = filterStateValue;
        this.filterStateFlow = new StateFlowHolder(filterStateValue);
        MutableState mediaStateValue = FlowFactory.create(KeyLists.DEFAULT);
        this.mediaState = mediaStateValue;
        this.mediaStateFlow = new StateFlowHolder(mediaStateValue);
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableState optionsStateValue = FlowFactory.create(new FilterOptions(emptyList, emptyList));
        this.optionsState = optionsStateValue;
        new StateFlowHolder(optionsStateValue);
    }

    /**
     * Every action must be one of the listed intent types, or NoWhenBranchMatched is thrown.
     * Filter edits build from the current FilterState value, so each one starts from the latest
     * state.
     */
    public final void handleAction(com.google.android.exoplayer2.drm.i_2 action) {
        boolean isToggle = action instanceof ClearSelectionIntent;
        MutableState mutableState = this.filterState;
        if (isToggle) {
            FilterState filter = (FilterState) mutableState.getValue();
            // Toggles expanded relative to the current state, so two such intents in a row restore
            // it.
            mutableState.updateState(null, FilterState.copy((FilterState) mutableState.getValue(), !filter.expanded, null, null, null, 14));
        } else if (action instanceof ResetFiltersIntent) {
            String text = ((FilterState) mutableState.getValue()).text;
            // Empty text is left alone and no update is sent.
            if (text.length() != 0) {
                int length = text.length() - 1;
                // The target length is one below the current length, e.g. "abc" passes 2. The
                // clamp keeps it at 0 or above.
                String shortened = kotlin.text.i_2.y0(text, length < 0 ? 0 : length);
                mutableState.updateState(null, FilterState.copy((FilterState) mutableState.getValue(), false, shortened, null, null, 13));
            }
        } else if (action instanceof ClearFiltersIntent) {
            mutableState.updateState(null, FilterState.copy((FilterState) mutableState.getValue(), false, "", null, null, 13));
        } else if (action instanceof OnInput) {
            // Appends the typed key's value to the current text, e.g. "ab" plus "c" gives "abc".
            mutableState.updateState(null, FilterState.copy((FilterState) mutableState.getValue(), false, ((FilterState) mutableState.getValue()).text + ((OnInput) action).input.value, null, null, 13));
        } else {
            boolean isNumerics = action instanceof SetToNumerics;
            MutableState mutableState2 = this.mediaState;
            // The key list is set before the mode, so anything reacting to the mode change already
            // finds the matching list.
            if (isNumerics) {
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
                MutableState mutableState3 = this.optionsState;
                List languageList = setFilters.languageKeyboardFilterList;
                List genreList = setFilters.genreFiltersList;
                // Both option lists are replaced at once; filterState is not touched.
                mutableState3.updateState(null, new FilterOptions(languageList, genreList));
            } else if (action instanceof SetSelectedLanguageFilter) {
                SetSelectedLanguageFilter setSelectedLanguageFilter = (SetSelectedLanguageFilter) action;
                mutableState.updateState(null, FilterState.copy((FilterState) mutableState.getValue(), false, null, setSelectedLanguageFilter.languageKeyboardFilter, null, 11));
            } else {
                if (!(action instanceof SetSelectedGenreFilter)) {
                    throw new NoWhenBranchMatched();
                }
                SetSelectedGenreFilter setSelectedGenreFilter = (SetSelectedGenreFilter) action;
                mutableState.updateState(null, FilterState.copy((FilterState) mutableState.getValue(), false, null, null, setSelectedGenreFilter.genreKeyboardFilter, 7));
            }
        }
    }

    public final void setContentState(KeyboardMode newState) {
        MutableState mutableState = this.contentState;
        KeyboardState state = new KeyboardState(newState);
        mutableState.updateState(null, state);
    }
}
