/*
 * View binding for an item layout with an icon and three text views, whose layoutId decides which
 * class getRoot casts the root to.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ChannelItemBinding implements ViewBinding {
    public final int layoutId;
    public final ViewGroup rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView toggle;

    public ChannelItemBinding(ViewGroup viewGroup, ImageView imageView, TextView textView, TextView textView2, TextView textView3, int i) {
        this.layoutId = i;
        this.rootView = viewGroup;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.toggle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Ids 0 and 1 expect a ConstraintLayout root and any other id a CardView. A root of
        // another class makes getRoot throw ClassCastException.
        switch (this.layoutId) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            default:
                return (CardView) this.rootView;
        }
    }

    /**
     * Fixes layoutId at 0, so the root is always a ConstraintLayout here. The switch is stored as
     * toggle, which it fits because SwitchMaterial is a TextView subclass. Its parameter order
     * differs from the other constructor.
     */
    public ChannelItemBinding(ConstraintLayout constraintLayout, SwitchMaterial switchMaterial, TextView textView, ImageView imageView, TextView textView2) {
        this.layoutId = 0;
        this.rootView = constraintLayout;
        this.toggle = switchMaterial;
        this.title = textView;
        this.icon = imageView;
        this.subtitle = textView2;
    }
}
