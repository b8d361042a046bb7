/*
 * Builds the four key lists once, when the class loads, and shares them as read-only statics.
 */
package app.keyboard.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.keyboard.model.KeyboardItem;

/** The keys of each keyboard mode, in the order the key grid shows them; each ends with a space. */
public final class KeyboardInputLists {
    public static final List<KeyboardItem> defaultInputList = keys("abcdefghijklmnopqrstuvwxyz ");
    public static final List<KeyboardItem> capsInputList = keys("ABCDEFGHIJKLMNOPQRSTUVWXYZ ");
    public static final List<KeyboardItem> arabicInputList = keys("\u0627\u0628\u062a\u062b\u062c\u062d\u062e\u062f\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u064a ");
    public static final List<KeyboardItem> numericsList = keys("1234567890 ");

    private KeyboardInputLists() {
    }

    /**
     * Makes one KeyboardItem per character, so each key types a one-character string and the list
     * is as long as the input; for example, "1234567890 " gives 11 keys.
     */
    private static List<KeyboardItem> keys(String chars) {
        List<KeyboardItem> list = new ArrayList<>();
        for (int i = 0; i < chars.length(); i++) {
            list.add(new KeyboardItem(String.valueOf(chars.charAt(i))));
        }
        // Being read-only, a shared list rejects add or remove with UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }
}
