/*
 * Forwards a pointer-capture change to a Window.Callback. The DoNotInline mark asks optimizers to
 * keep this call in its own method.
 */
package app.view;

import android.view.Window;

import androidx.annotation.DoNotInline;

public abstract class PointerCaptureHelper {
    @DoNotInline
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
