package logging;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Arrays;

/**
 * The app's log tree: {@link #tag} names the next line, the static calls write it. Also holds the
 * Gson the database converters use and the string-to-Uri conversion.
 */
public class Logger2 {
    private static final String DEFAULT_TAG = "App";
    private static String nextTag;

    /** The Gson the metadata converters serialize lists with. */
    public Object gson = new Gson();

    public Logger2() {
    }

    /** @param kind which converter set the DAO uses; there is one. */
    public Logger2(int kind) {
    }

    /** Sets the tag of the next line written. */
    public Logger2 tag(String tag) {
        nextTag = tag;
        return this;
    }

    private static synchronized String takeTag() {
        String tag = nextTag != null ? nextTag : DEFAULT_TAG;
        nextTag = null;
        return tag;
    }

    public static void log(Object... args) {
        Log.i(takeTag(), Arrays.toString(args));
    }

    public static void debug() {
        Log.d(takeTag(), "");
    }

    public static void error() {
        Log.e(takeTag(), "");
    }

    /** Writes out the pending line (its tag) and clears it. */
    public static void flush() {
        Log.i(takeTag(), "");
    }

    public static Uri toUri(String value) {
        return value == null ? null : Uri.parse(value);
    }
}
