package app.host;

import android.app.Activity;

/** The activity a dialog button closes. */
public final class ActivityHost {
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }
}
