/*
 * Snapshots a platform BackEvent into four public final fields (touch position, progress and swipe
 * edge) by reading each value through the a_2 singleton's accessors, and prints them in toString.
 */
package androidx.activity;

import android.window.BackEvent;

import app.util.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * A null event fails the Kotlin null check with an exception before anything is read. The
     * values are copied once, so this object does not follow the event afterwards.
     */
    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        a_2 backEventHelper = a_2.a;
        float touchX = backEventHelper.d(backEvent);
        float touchY = backEventHelper.e(backEvent);
        float progress = backEventHelper.b(backEvent);
        int swipeEdge = backEventHelper.c(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return StringBuilderHelper.finish(sb, this.swipeEdge, '}');
    }
}
