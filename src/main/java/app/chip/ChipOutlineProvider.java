/*
 * Gives the chip view an outline taken from its ChipDrawable, which is fetched anew on each
 * getOutline call. When the chip has no drawable, the outline's alpha is set to 0 instead of
 * copying a shape.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider
    extends ViewOutlineProvider
{
    public final Chip chip;
    
    public ChipOutlineProvider (Chip chip)
    {
        this.chip = chip;
    }
    
    @Override
    public void getOutline (View view, Outline outline)
    {
        ChipDrawable background = (ChipDrawable) chip.getChipDrawable();
        
        if (background != null)
            background.getOutline(outline);
        else
            outline.setAlpha(0.0F);
    }
}
