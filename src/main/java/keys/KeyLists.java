package keys;

import java.util.List;

import app.keyboard.data.KeyboardInputLists;
import app.keyboard.model.KeyboardItem;

/** The key list the keyboard's model starts with. */
public final class KeyLists {
    public static final List<KeyboardItem> DEFAULT = KeyboardInputLists.defaultInputList;

    private KeyLists() {
    }
}
