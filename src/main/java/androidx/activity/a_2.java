/*
 * Stateless singleton that creates and reads android.window.BackEvent objects: a builds one from
 * four values, and b, c, d and e return progress, swipe edge, touch X and touch Y. @DoNotInline
 * keeps each platform call inside this class rather than letting a code shrinker inline it into
 * callers.
 */
package androidx.activity;

import android.window.BackEvent;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {

        public static final a_2 a = new a_2();

        @DoNotInline
        @NotNull
        public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
            return new BackEvent(touchX, touchY, progress, swipeEdge);
        }

        @DoNotInline
        public final float b(@NotNull BackEvent backEvent) {
            // Each getter rejects a null event with an exception before touching it.
            Intrinsics.checkNotNullParameter(backEvent, "backEvent");
            return backEvent.getProgress();
        }

        @DoNotInline
        public final int c(@NotNull BackEvent backEvent) {
            Intrinsics.checkNotNullParameter(backEvent, "backEvent");
            return backEvent.getSwipeEdge();
        }

        @DoNotInline
        public final float d(@NotNull BackEvent backEvent) {
            Intrinsics.checkNotNullParameter(backEvent, "backEvent");
            return backEvent.getTouchX();
        }

        @DoNotInline
        public final float e(@NotNull BackEvent backEvent) {
            Intrinsics.checkNotNullParameter(backEvent, "backEvent");
            return backEvent.getTouchY();
        }
}
