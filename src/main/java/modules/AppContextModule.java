package modules;

import android.content.Context;

/**
 * Holds the application context that SingletonComponentImpl's providers read (the role of Hilt's
 * ApplicationContextModule, whose field is not reachable from here).
 */
public final class AppContextModule {
  public final Context applicationContext;

  public AppContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
