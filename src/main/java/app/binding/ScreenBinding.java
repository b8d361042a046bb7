package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one screen, and getRoot hands back the MotionLayout given as rootView.
 */
public final class ScreenBinding implements ViewBinding
{
    public final MotionLayout motionLayout;
    
    public final FrameLayout frameOne;
    
    public final View divider;
    
    /**
     * The first of two RecyclerView arguments. The second, recyclerView1, is dropped.
     */
    public final RecyclerView recyclerView;
    
    public final Spinner spinnerFirst;
    
    public final Spinner spinnerSecond;
    
    public final TextView titleText;

    public final TextView subtitleText;

    public final EditText searchInput;

    public final FrameLayout container;

    // only some of the inflated views are kept as fields
    public ScreenBinding(MotionLayout rootView, FrameLayout frameOne, FrameLayout rootFrame, FrameLayout frameTwo, View divider, RecyclerView recyclerView, Spinner spinnerFirst, RecyclerView recyclerView1, Spinner spinnerSecond, TextView titleText, FrameLayout frameThree, TextView subtitleText, FrameLayout frameTwo1, EditText searchInput, FrameLayout container, Group searchGroup)
    {
        // rootFrame, frameTwo, recyclerView1, frameThree, frameTwo1 and searchGroup are accepted
        // but never stored.
        this.motionLayout = rootView;
        this.frameOne = frameOne;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.container = container;
    }

    @Override
    public View getRoot()
    {
        return this.motionLayout;
    }
}
