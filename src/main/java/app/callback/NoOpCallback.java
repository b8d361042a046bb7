package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback that does nothing; the kind only tells its users apart. */
public final class NoOpCallback implements Function0<Unit> {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
