/*
 * Stand-in for com.bosphere.fadingedgelayout.FadingEdgeLayout (library not served): a plain FrameLayout
 * without the faded edges; the series details layout only looks it up.
 */
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    public FadingEdgeLayout(Context context) {
        super(context);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
