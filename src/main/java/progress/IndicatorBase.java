/*
 * Reads an indicator's style attributes once, in the constructor, into public fields: size, corner
 * radius, direction, animation type, track gap, indicator colors and track color. Colors come from
 * a single color, an integer-array resource or a theme color. The track color falls back to the
 * first indicator color with reduced alpha. validate, called separately, rejects a negative track
 * gap.
 */
package progress;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.internal.j_2;

import colors.ColorUtils;

import styleable.IndicatorAttrs;

import attributes.AttributeReader;

public abstract class IndicatorBase {
  public int[] indicatorColors = new int[0];

  public int indicatorCornerRadius;

  public int indicatorDirection;

  public int indeterminateAnimationType;

  public int indicatorSize;

  public int trackColor;

  public int trackGapSize;

  public IndicatorBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Resources resources = context.getResources();
    // default indicator size
    int defaultIndicatorSize = resources.getDimensionPixelSize(2131166222);
    int[] indicatorAttrs = IndicatorAttrs.ATTRS;
    int[] textAppearanceIndices = new int[0];
    j_2.a(context, attrs, defStyleAttr, defStyleRes);
    j_2.b(context, attrs, indicatorAttrs, defStyleAttr, defStyleRes, textAppearanceIndices);
    // The TypedArray is recycled only after all reads, at the end of the constructor.
    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, indicatorAttrs, defStyleAttr, defStyleRes);

    this.indicatorSize = AttributeReader.getDimensionPixelSize(context, styledAttributes, 9, defaultIndicatorSize);
    int cornerRadius = AttributeReader.getDimensionPixelSize(context, styledAttributes, 8, 0);
    // The radius is clamped to half the size using integer division. For example, size 9 and
    // radius 10 give 4.
    this.indicatorCornerRadius = Math.min(cornerRadius, this.indicatorSize / 2);

    this.indicatorDirection = styledAttributes.getInt(5, 0);
    this.indeterminateAnimationType = styledAttributes.getInt(1, 0);
    this.trackGapSize = styledAttributes.getDimensionPixelSize(3, 0);

    if (!styledAttributes.hasValue(2)) {
      // color from a theme attribute
      this.indicatorColors =
        new int[] {ColorUtils.resolveColor(context, 2130968863, -1)};
    } else {
      TypedValue typedValue = styledAttributes.peekValue(2);
      // Type 1 is TypedValue.TYPE_REFERENCE, which is read as an integer-array resource. Any other
      // type is read as a single color.
      if (typedValue.type != 1) {
        this.indicatorColors = new int[] { styledAttributes.getColor(2, -1) };
      } else {
        this.indicatorColors =
          context.getResources().getIntArray(styledAttributes.getResourceId(2, -1));
        // The track-color fallback below reads indicatorColors[0], so an empty array is rejected
        // here.
        if (this.indicatorColors.length == 0)
          throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
      } 
    } 
    if (styledAttributes.hasValue(7)) {
      this.trackColor = styledAttributes.getColor(7, -1);
    } else {
      // The track color falls back to the first indicator color with alpha taken from the theme's
      // disabledAlpha. The default of 0.2 gives (int)(0.2 * 255) = 51.
      this.trackColor = this.indicatorColors[0];
      // android.R.attr.disabledAlpha
      TypedArray disabledAlphaAttrs = context.getTheme().obtainStyledAttributes(new int[] { 16842803 });
      float disabledAlpha = disabledAlphaAttrs.getFloat(0, 0.2F);
      disabledAlphaAttrs.recycle();
      this.trackColor = ColorUtils.withAlpha(this.trackColor, (int)(disabledAlpha * 255.0F));
    } 
    styledAttributes.recycle();
  }

  public void validate() {
    // The constructor accepts any gap size, so a negative value is rejected only when this method
    // is called.
    if (this.trackGapSize < 0)
      throw new IllegalArgumentException("indicatorTrackGapSize must be >= 0."); 
  }
}
