package app.player.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The callback a lifecycle observer runs when the screen resumes. */
public interface Callback extends Function0<Unit> {
}
