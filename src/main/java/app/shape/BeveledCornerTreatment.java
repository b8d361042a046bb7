package app.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class BeveledCornerTreatment extends CornerTreatment {
    @Override
    public final void buildCornerPath(ShapePath path, float interpolation, float radius) {
        path.reset(radius * interpolation, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double interpolationValue = interpolation;
        // A straight line across the corner instead of an arc.
        path.lineTo((float) (sin * radiusValue * interpolationValue),
                (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * interpolationValue));
    }
}
