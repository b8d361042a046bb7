/*
 * Text view that, after a text appearance is applied, also applies a line height read from that
 * appearance when a theme boolean, true by default, allows it.
 */
package app.widget;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attribute, int defStyleAttr) {
        super(context, attribute, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        // Read line height from the new text appearance.
        boolean useLineHeightFallback = MaterialAttributes.resolveBoolean(context, 2130969887, true);
        if (useLineHeightFallback) {
            int lineHeight = -1;
            // The appearance is read through the passed context's theme, while the size below is
            // resolved with the view's own context.
            TypedArray a = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            Context viewContext = this.getContext();
            // Tries attribute indexes 1 then 2 and stops at the first non-negative size, since -1
            // marks an absent value; if index 1 gives -1 and index 2 gives 24 px, the line height
            // becomes 24.
            for (int i : new int[]{1, 2}) {
                if (lineHeight >= 0) {
                    break;
                }
                lineHeight = MaterialResources.getDimensionPixelSize(viewContext, a, i, -1);
            }
            // Recycled once both reads are done, so the array must not be used after this.
            a.recycle();

            // When neither index gives a value, the view keeps its current line height.
            if (lineHeight >= 0) {
                this.setLineHeight(lineHeight);
            }
        }
    }
}
