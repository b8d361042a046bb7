/*
 * Forwards a check change on the button to two listeners held on the chip: it first calls a() on
 * chip.C, then passes the button and new state to chip.B, skipping either when null. Both fields
 * are read at each event, so listeners set after this one is registered are still called.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedListener
    implements CompoundButton.OnCheckedChangeListener
{
    public final Chip chip;
    
    public ChipCheckedListener (Chip chip)
    {
        this.chip = chip;
    }
    
    @Override
    public void onCheckedChanged
        (CompoundButton button, boolean checked)
    {
        Chip chip = this.chip;
        
        MaterialCheckable.OnCheckedChangeListener listener1 = chip.C;
        
        if (listener1 != null)
            listener1.a();
        
        CompoundButton.OnCheckedChangeListener listener2 = chip.B;
        
        if (listener2 != null)
            listener2.onCheckedChanged(button, checked);
    }
}
