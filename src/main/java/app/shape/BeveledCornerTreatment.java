/*
 * Draws a corner as a straight bevel cut instead of a rounded arc, scaling the cut by the radius
 * times the interpolation factor.
 */
package app.shape;

import com.google.android.exoplayer2.drm.CornerPathTreatment;

public final class BeveledCornerTreatment extends CornerPathTreatment {
    @Override
    public final void buildCornerPath(ShapePathBuilder path, float interpolation, float radius) {
        path.reset(radius * interpolation, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (radius·interpolation, 0); a radius
        // of 10 with interpolation 0.5 gives (5, 0).
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double interpolationValue = interpolation;
        // A straight line across the corner instead of an arc.
        path.lineTo((float) (sin * radiusValue * interpolationValue),
                (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * interpolationValue));
    }
}
