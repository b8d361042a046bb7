/*
 * Holds the shared drawing state for a shape drawable: shape model, fill and stroke colors, tint,
 * paint style, alpha, elevation, scale, shadow settings and padding. One constructor starts from a
 * shape model with defaults. The other copies every field from an existing state, so a second
 * drawable can start from the same settings. newDrawable wraps this state object in a
 * ShapeStateDrawable.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shadow.ShadowPainter;

public class MaterialShapeDrawableState extends Drawable.ConstantState {
    public ShapeAppearance shapeAppearanceModel;
    public Paint.Style paintStyle;
    public ColorStateList tintList;
    public ShadowPainter shadowRenderer;
    public int shadowCompatMode;
    public int shadowCompatRotation;
    public int alpha;
    public int shadowSize;
    public Rect padding;
    public float strokeWidth;
    public float interpolation;
    public float parentAbsoluteElevation;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public float elevation;
    public float scale;



    /**
     * Defaults are full interpolation and scale, an opaque alpha of 255, no elevation or shadow,
     * SRC_IN tint mode with no tint list, no padding, and fill-and-stroke painting; strokeWidth
     * keeps the float default of 0.
     */
    public MaterialShapeDrawableState(ShapeAppearance shapeAppearanceModel) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.interpolation = 1.0f;
        this.scale = 1.0f;
        this.alpha = 255;
        this.elevation = 0.0f;
        this.parentAbsoluteElevation = 0.0f;
        this.shadowCompatRotation = 0;
        this.shadowCompatMode = 0;
        this.shadowSize = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.shadowRenderer = null;
    }

    /**
     * The defaults are written first and then overwritten by the source's values. The shape model,
     * shadow painter and color lists are assigned by reference, so both states point at the same
     * objects.
     */
    public MaterialShapeDrawableState(MaterialShapeDrawableState materialShapeDrawableState) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.interpolation = 1.0f;
        this.scale = 1.0f;
        this.alpha = 255;
        this.elevation = 0.0f;
        this.parentAbsoluteElevation = 0.0f;
        this.shadowCompatRotation = 0;
        this.shadowCompatMode = 0;
        this.shadowSize = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearanceModel = materialShapeDrawableState.shapeAppearanceModel;
        this.shadowRenderer = materialShapeDrawableState.shadowRenderer;
        this.strokeWidth = materialShapeDrawableState.strokeWidth;
        this.fillColor = materialShapeDrawableState.fillColor;
        this.strokeColor = materialShapeDrawableState.strokeColor;
        this.tintMode = materialShapeDrawableState.tintMode;
        this.tintList = materialShapeDrawableState.tintList;
        this.alpha = materialShapeDrawableState.alpha;
        this.interpolation = materialShapeDrawableState.interpolation;
        this.shadowCompatMode = materialShapeDrawableState.shadowCompatMode;
        this.scale = materialShapeDrawableState.scale;
        this.elevation = materialShapeDrawableState.elevation;
        this.parentAbsoluteElevation = materialShapeDrawableState.parentAbsoluteElevation;
        this.shadowCompatRotation = materialShapeDrawableState.shadowCompatRotation;
        this.shadowSize = materialShapeDrawableState.shadowSize;
        this.paintStyle = materialShapeDrawableState.paintStyle;
        // Only padding gets a fresh Rect, so changing one state's padding leaves the other's
        // untouched; a null source padding stays null.
        if (materialShapeDrawableState.padding != null) {
            this.padding = new Rect(materialShapeDrawableState.padding);
        }
    }


    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports that no configuration changes affect this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        // The new drawable receives this state object itself, not a copy, and starts with its
        // dirty flag set.
        drawable.dirty = true;
        return drawable;
    }
}
