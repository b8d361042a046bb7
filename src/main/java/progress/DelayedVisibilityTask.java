/*
 * Runnable that changes a ProgressIndicator's visibility according to mode. Mode 0 makes the view
 * visible. Any other mode hides the current drawable, then makes the view invisible only if no
 * drawable is still showing.
 */
package progress;

import android.os.SystemClock;

/** Shows the indicator in mode 0 and hides it in any other mode. */
public final class DelayedVisibilityTask implements Runnable {
  public final int mode;

  public final ProgressIndicator view;

  public DelayedVisibilityTask(ProgressIndicator view, int mode) {
    this.mode = mode;
    this.view = view;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        ProgressIndicator progressIndicator = this.view;
        if (progressIndicator.minHideDelay > 0)
          SystemClock.uptimeMillis(); 
        // 0 is View.VISIBLE.
        progressIndicator.setVisibility(0);
        return;
    } 
    ProgressIndicator indicator = this.view;
    ((IndeterminateDrawable)indicator.getCurrentDrawable()).setVisible(false, false, true);
    // The view becomes INVISIBLE (4), which keeps its layout space, only when each of the progress
    // and indeterminate drawables is null or not visible.
    if ((indicator.getProgressDrawable() == null || 
      !indicator.getProgressDrawable().isVisible()) && (indicator
      .getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible()))
      indicator.setVisibility(4); 
  }
}
