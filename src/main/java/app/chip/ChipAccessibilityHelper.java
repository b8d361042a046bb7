/*
 * Describes a chip to accessibility services through virtual views. getVisibleVirtualViews reports
 * which ids exist for the chip's current state, and populateNodeInfo fills a node for a requested
 * id. Only id 1 gets a real description, bounds from Chip.b, a click action and the chip's enabled
 * state.
 */
package app.chip;

import accessibility.AccessibilityNode;
import accessibility.AppComponent;
import virtualview.VirtualViewHelper;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper
    extends VirtualViewHelper
{
    public final Chip chip;
    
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
        
        Rect rect = Chip.Q;
        
        Chip chip = this.chip;
        boolean isCloseIconVisible = false; 
        
        // Id 1 is listed only when chip.d() is true, the chip's x background is non-null with
        // closeIconVisible set, and chip.A is non-null. Otherwise the list holds 0 alone.
        if (chip.d())
        {
            ChipBackground background = chip.x;
            isCloseIconVisible = (background != null)
                                 && background.closeIconVisible;
            
            if (isCloseIconVisible && (chip.A != null))
                list.add(Integer.valueOf(1));
        }
    }
    
    @Override
    public final void populateNodeInfo (int id, AccessibilityNode node)
    {
        AccessibilityNodeInfo nodeInfo = node.info;
        
        CharSequence text = "";
        
        if (id == 1)
        {
            Chip chip = this.chip;
            
            // A description set on the chip is used as is. Otherwise a string resource is
            // formatted with the chip text and trimmed of leading and trailing whitespace.
            CharSequence desc = chip.getCloseIconContentDescription();
            
            if (desc != null)
                nodeInfo.setContentDescription(desc);
             else 
            {
                CharSequence chipText = chip.getText();
                
                int strId = 2132017449;
                
                // Null or empty chip text becomes the empty string, so the format argument is
                // never null.
                CharSequence str = 
                    TextUtils.isEmpty(chipText) ? text: chipText;
                
                nodeInfo
                    .setContentDescription
                        (chip.getContext()
                            .getString(strId, str)
                            .trim());
            }
            
            nodeInfo.setBoundsInParent(Chip.b(chip));
            
            node.addAction(AppComponent.CLICK_ACTION);
            
            nodeInfo.setEnabled(chip.isEnabled());
        }
        else
        {
            // Every id other than 1, including 0, gets an empty description and Chip.Q as its
            // bounds.
            nodeInfo.setContentDescription("");
            nodeInfo.setBoundsInParent(Chip.Q);
        }
    }
}
