package diagnostics;

import android.os.SystemClock;
import android.util.Log;

/** Start-up timing: each checkpoint logs the time since the previous one. */
public final class Logger {
    private static long last;

    private Logger() {
    }

    public static synchronized void checkpoint() {
        long now = SystemClock.elapsedRealtime();
        if (last != 0) {
            Log.d("Checkpoint", (now - last) + " ms");
        }
        last = now;
    }
}
