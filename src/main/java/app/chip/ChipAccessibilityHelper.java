package app.chip;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

public final class ChipAccessibilityHelper
    extends ExploreByTouchHelper
{
    public final Chip chip;
    
    /**
     * chip is read for state and text, while host goes to the superclass. The two need not be the
     * same object.
     */
    public ChipAccessibilityHelper (Chip chip, Chip host)
    {
        super(host);
        this.chip = chip;
    }
    
    // virtual view 0 is the chip itself, 1 its close icon
    @Override
    public final void getVisibleVirtualViews (ArrayList list)
    {
        list.add(Integer.valueOf(0));
        
        Rect rect = Chip.EMPTY_BOUNDS;
        
        Chip chip = this.chip;
        boolean isCloseIconVisible = false; 
        
        // Id 0 is always listed. Id 1 is listed only when chip.hasCloseIcon() holds, a background exists with
        // its close icon visible, and chip.onCloseIconClickListener is set.
        if (chip.hasCloseIcon())
        {
            ChipDrawable background = chip.chipDrawable;
            isCloseIconVisible = (background != null)
                                 && background.closeIconVisible;
            
            if (isCloseIconVisible && (chip.onCloseIconClickListener != null))
                list.add(Integer.valueOf(1));
        }
    }
    
    @Override
    public final void onPopulateNodeForVirtualView (int id, AccessibilityNodeInfoCompat node)
    {
        AccessibilityNodeInfo nodeInfo = node.unwrap();
        
        // Replaces a null or empty chip text when the close icon description is formatted.
        CharSequence text = "";
        
        if (id == 1)
        {
            Chip chip = this.chip;
            
            CharSequence desc = chip.getCloseIconContentDescription();
            
            if (desc != null)
                nodeInfo.setContentDescription(desc);
             else 
            {
                CharSequence chipText = chip.getText();
                
                int strId = 2132017449;
                
                CharSequence str = 
                    TextUtils.isEmpty(chipText) ? text: chipText;
                
                // Trimmed so that with an empty chip text no stray whitespace is left at either
                // end.
                nodeInfo
                    .setContentDescription
                        (chip.getContext()
                            .getString(strId, str)
                            .trim());
            }
            
            nodeInfo.setBoundsInParent(chip.getCloseIconTouchBoundsInt());
            
            node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            
            nodeInfo.setEnabled(chip.isEnabled());
        }
        else
        {
            // Every id other than 1, including 0, gets an empty description and the Chip.EMPTY_BOUNDS bounds.
            nodeInfo.setContentDescription("");
            nodeInfo.setBoundsInParent(Chip.EMPTY_BOUNDS);
        }
    }
}
