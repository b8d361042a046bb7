package keys

import app.keyboard.data.KeyboardInputLists
import app.keyboard.model.KeyboardItem

/** The keys the keyboard view shows before its model's first state arrives. */
object KeyboardKeys {
    val initialKeys: List<KeyboardItem> get() = KeyboardInputLists.defaultInputList
}
