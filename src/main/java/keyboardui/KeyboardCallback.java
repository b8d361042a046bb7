package keyboardui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a search keyboard does when its result list reaches the last item. The category search
 * shows every result at once, so there is no further page to ask for.
 */
public final class KeyboardCallback implements Function0<Unit> {
    public final int kind;

    public KeyboardCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
