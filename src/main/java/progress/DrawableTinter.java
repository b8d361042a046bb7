/*
 * Per-mode drawable hook whose target is cast according to tintMode. Modes 0 and 1 treat the
 * target as a ProgressIndicator; mode 2 treats it as a TintedIndicatorView. A target of the wrong
 * type for its mode throws ClassCastException when a method runs.
 */
package progress;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import views.TintedIndicatorView;

import drawables.DrawableCallback;

public final class DrawableTinter {
  public DrawableCallback drawableCallback;

  public final int tintMode;

  public final View target;

  public DrawableTinter(View target, int mode) {
    this.tintMode = mode;
    this.target = target;
  }

  /**
   * Acts only in mode 2. It sets a single tint color resolved from tintList for the view's
   * tintState, falling back to the list's default color. Nothing happens in other modes or when
   * tintList is null.
   */
  public void applyTint(Drawable drawable) {
    int mode = this.tintMode;
    if (mode != 0) {
      if (mode != 2)
        return; 
      TintedIndicatorView tintedIndicatorView = (TintedIndicatorView)this.target;
      ColorStateList colorStateList = tintedIndicatorView.tintList;
      if (colorStateList != null) {
        int[] state = tintedIndicatorView.tintState;
        int defaultColor = colorStateList.getDefaultColor();
        drawable.setTint(colorStateList.getColorForState(state, defaultColor));
      } 
      return;
    } 
  }

  /**
   * Mode 0 switches the indicator to determinate and re-applies storedProgress. Mode 1 restores
   * storedVisibility unless keepCurrentVisibility is set. Every other mode sets the whole tintList
   * on the drawable, if one exists.
   */
  public final void applyTo(Drawable drawable) {
    int mode = this.tintMode;
    if (mode != 0) {
      if (mode != 1) {
        ColorStateList colorStateList = ((TintedIndicatorView)this.target).tintList;
        if (colorStateList != null)
          drawable.setTintList(colorStateList); 
        return;
      } 
      ProgressIndicator progressIndicator = (ProgressIndicator)this.target;
      if (!progressIndicator.keepCurrentVisibility)
        progressIndicator.setVisibility(progressIndicator.storedVisibility); 
      return;
    } 
    ProgressIndicator indicator = (ProgressIndicator)this.target;
    indicator.setIndeterminate(false);
    indicator.applyProgress(indicator.storedProgress);
  }

  public final void onDrawableChanged(Drawable drawable) {}
}
