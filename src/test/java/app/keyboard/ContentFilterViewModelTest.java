/*
 * Drives ContentFilterViewModel with intent objects through handleAction and reads the resulting
 * KeyboardUiState from contentStateFlow after each one. The first test follows the text:
 * ResetFiltersIntent leaves empty text empty and takes the last character off ab, and
 * ClearFiltersIntent empties the text. The second checks that each mode intent sets both the mode
 * singleton and the matching key list from KeyboardInputLists.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.keyboard.data.KeyboardInputLists;
import app.keyboard.intent.ClearFiltersIntent;
import app.keyboard.intent.OnInput;
import app.keyboard.intent.ResetFiltersIntent;
import app.keyboard.intent.SetToArabic;
import app.keyboard.intent.SetToDefaultInputList;
import app.keyboard.intent.SetToNumerics;
import app.keyboard.model.KeyboardItem;
import state.ArabicMode;
import state.DefaultMode;
import state.NumericMode;

/** The keyboard's rules: typing, backspace, clear and the mode switches. */
public class ContentFilterViewModelTest {

    /**
     * Reads the text from the latest state, so each call sees what the action before it left
     * behind.
     */
    private static String text(ContentFilterViewModel model) {
        return model.contentStateFlow.getState().getValue().getText();
    }

    /**
     * Each call types one key whose label is the given string.
     */
    private static void type(ContentFilterViewModel model, String s) {
        model.handleAction(new OnInput(new KeyboardItem(s)));
    }

    @Test
    public void typingBackspaceAndClear() {
        ContentFilterViewModel model = new ContentFilterViewModel();
        // Removing a character from empty text must neither fail nor change it.
        model.handleAction(ResetFiltersIntent.INSTANCE);
        assertEquals("", text(model));
        type(model, "a");
        type(model, "b");
        assertEquals("ab", text(model));
        model.handleAction(ResetFiltersIntent.INSTANCE);
        assertEquals("a", text(model));
        model.handleAction(ClearFiltersIntent.INSTANCE);
        assertEquals("", text(model));
    }

    @Test
    public void modeSwitchChangesModeAndKeys() {
        ContentFilterViewModel model = new ContentFilterViewModel();
        KeyboardUiState start = model.contentStateFlow.getState().getValue();
        // assertSame fits because the modes are singletons; a new model starts in DefaultMode with
        // the default keys.
        assertSame(DefaultMode.INSTANCE, start.getInputType());
        assertEquals(KeyboardInputLists.defaultInputList, start.getKeys());

        model.handleAction(new SetToNumerics());
        KeyboardUiState numeric = model.contentStateFlow.getState().getValue();
        assertSame(NumericMode.INSTANCE, numeric.getInputType());
        assertEquals(KeyboardInputLists.numericsList, numeric.getKeys());

        model.handleAction(new SetToArabic());
        assertSame(ArabicMode.INSTANCE, model.contentStateFlow.getState().getValue().getInputType());
        assertEquals(KeyboardInputLists.arabicInputList, model.contentStateFlow.getState().getValue().getKeys());

        model.handleAction(new SetToDefaultInputList());
        assertSame(DefaultMode.INSTANCE, model.contentStateFlow.getState().getValue().getInputType());
    }
}
