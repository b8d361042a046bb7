/*
 * Turns a view click into one ZinaKeyboard action chosen by the kind given when the listener is
 * built. Kinds 0 to 4 call handleDelete, toggleSymbols, toggleLanguage, toggleGenre and
 * handleEnter in that order, and any other value, such as 5, calls handleSpace. The clicked view
 * is not used, only the stored keyboard.
 */
package app.keyboard;

import android.view.View;

import com.app.core.keyboard.ui.ZinaKeyboard;

public final class KeyboardClickListener implements View.OnClickListener {
    public final int kind;
    public final ZinaKeyboard keyboard;

    public KeyboardClickListener(ZinaKeyboard keyboard, int kind) {
        this.kind = kind;
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ZinaKeyboard.handleDelete(this.keyboard);
                return;
            case 1:
                ZinaKeyboard.toggleSymbols(this.keyboard);
                return;
            case 2:
                ZinaKeyboard.toggleLanguage(this.keyboard);
                return;
            case 3:
                ZinaKeyboard.toggleGenre(this.keyboard);
                return;
            case 4:
                ZinaKeyboard.handleEnter(this.keyboard);
                return;
            default:
                ZinaKeyboard.handleSpace(this.keyboard);
                return;
        }
    }
}
