/*
 * Static pass-throughs to android.os.Trace that report whether tracing is on and open and close
 * asynchronous sections.
 */
package app.trace;

import android.os.Trace;

import androidx.annotation.DoNotInline;

public abstract class TraceCompat {

    @DoNotInline
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    /**
     * A section is closed only by an end call with the same name and cookie as its begin call.
     */
    public static void endAsyncSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
