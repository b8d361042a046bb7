/*
 * Wraps another corner size and shifts its result by a fixed amount, clamping the reported size so
 * it never goes below zero. The constructor flattens nested wrappers into one, so equality and
 * hashing see only the innermost size and the total adjustment.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
    public final CornerSize cornerSize;
    public final float adjustment;

    public AdjustedCornerSize(float adjustment, CornerSize cornerSize) {
        // Nested adjusted sizes are unwrapped and their adjustments summed.
        while (cornerSize instanceof AdjustedCornerSize) {
            adjustment += ((AdjustedCornerSize) cornerSize).adjustment;
            cornerSize = ((AdjustedCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.adjustment = adjustment;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Clamped at zero: an inner size of 4 with an adjustment of -6 gives max(0, -2) = 0.
        return Math.max(0.0f, this.cornerSize.getCornerSize(rectF) + this.adjustment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) obj;
        // Because nesting is flattened when the object is built, a +2 wrapper around a +3 wrapper
        // equals a single +5 wrapper over the same inner size.
        return this.cornerSize.equals(adjustedCornerSize.cornerSize) && this.adjustment == adjustedCornerSize.adjustment;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.cornerSize, Float.valueOf(this.adjustment)});
    }
}
