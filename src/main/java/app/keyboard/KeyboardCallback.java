/*
 * Adapts three ZinaKeyboard actions to a single Function1, with kind choosing the action at call
 * time. Kind 0 passes the argument to sendInput as a KeyInput. Kind 1 passes it to selectLanguage
 * and any other value passes it to selectGenre, both as a KeyboardFilter. Each call returns Unit.
 */
package app.keyboard;

import com.app.core.keyboard.ui.ZinaKeyboard;

import common.Unit;

import input.KeyInput;
import input.KeyboardFilter;

import kotlin.jvm.functions.Function1;

public final class KeyboardCallback implements Function1 {
    public final int kind;
    public final ZinaKeyboard keyboard;

    public KeyboardCallback(ZinaKeyboard keyboard, int kind) {
        this.kind = kind;
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ZinaKeyboard.sendInput(this.keyboard, (KeyInput) obj);
                return Unit.INSTANCE;
            case 1:
                ZinaKeyboard.selectLanguage(this.keyboard, (KeyboardFilter) obj);
                return Unit.INSTANCE;
            default:
                ZinaKeyboard.selectGenre(this.keyboard, (KeyboardFilter) obj);
                return Unit.INSTANCE;
        }
    }
}
