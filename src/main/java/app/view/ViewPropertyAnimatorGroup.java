/*
 * Runs a set of animators as one group. start applies the shared duration, interpolator and, when
 * a listener is set, updateListener to each entry, then starts each view's animation. cancel calls
 * b() on each entry. The running flag makes repeated start or cancel calls do nothing.
 */
package app.view;

import android.view.View;
import android.view.animation.BaseInterpolator;

import androidx.appcompat.widget.i1_2;
import androidx.core.view.K_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.animation.TimeConfig;

public final class ViewPropertyAnimatorGroup {
    public final ArrayList animators = new ArrayList();
    public BaseInterpolator interpolator;
    public TimeConfig listener;
    /**
     * A value of -1 means no duration override, since start only applies values of zero or more.
     */
    public long duration = -1;
    public boolean running;
    public final i1_2 updateListener = new i1_2(this);

    public final void cancel() {
        if (!running) {
            return;
        }
        Iterator it = animators.iterator();
        while (it.hasNext()) {
            ((K_2) it.next()).b();
        }
        running = false;
    }

    public final void start() {
        if (running) {
            return;
        }
        K_2 animatorCompat = null;
        Iterator it = animators.iterator();
        while (it.hasNext()) {
            animatorCompat = (K_2) it.next();
            if (duration >= 0) {
                animatorCompat.c(duration);
            }
            BaseInterpolator baseInterpolator = interpolator;
            if (baseInterpolator != null) {
                // The interpolator is set on the view's own animate() object and is skipped when
                // a.get() yields null.
                View view = (View) animatorCompat.a.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            if (listener != null) {
                animatorCompat.d(updateListener);
            }
            View view3 = (View) animatorCompat.a.get();
            if (view3 != null) {
                view3.animate().start();
            }
        }
        // running is set only after the loop, so an exception partway through leaves it false and
        // a later start goes over every entry again.
        running = true;
    }
}
