/*
 * Inflates the player layout and binds its ten required child views into a PlayerViewBinding,
 * shaped as a Kotlin three-argument function reference. invoke inflates without attaching,
 * attaches to the parent only on request, then looks up each view in a fixed order; the first
 * missing one aborts with a NullPointerException naming its resource.
 */
package app.player2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.exoplayer2.ui.PlayerView;

import databinding.PlayerViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class PlayerBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance whose arity 3 matches invoke's inflater, parent and attach flag. The name
     * and signature strings only describe the reference to FunctionReferenceImpl; invoke never
     * reads them.
     */
    public static final PlayerBindingInflater inflater = new PlayerBindingInflater(3, PlayerViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/vod/tv/databinding/FragmentVodPlayerBinding;", 0);

    public PlayerBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Only the inflater is checked. The parent may be null as long as the attach flag is
        // false, since only addView touches it.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the lookups and the ConstraintLayout cast below rely on. Attaching by hand keeps
        // that while still honouring the flag.
        View inflate = layoutInflater.inflate(2131624024, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Each step stores the id it is about to search for in i first, so when a lookup returns
        // null the nested chain falls through with i naming the missing view.
        int i = 2131428029;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131428029);
        if (imageButton != null) {
            i = 2131428030;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, 2131428030);
            if (imageButton2 != null) {
                i = 2131428036;
                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, 2131428036);
                if (imageButton3 != null) {
                    i = 2131428037;
                    ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(inflate, 2131428037);
                    if (imageButton4 != null) {
                        i = 2131428035;
                        Group group = (Group) ViewBindings.findChildViewById(inflate, 2131428035);
                        if (group != null) {
                            i = 2131428104;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131428104);
                            if (textView != null) {
                                i = 2131428120;
                                Group group2 = (Group) ViewBindings.findChildViewById(inflate, 2131428120);
                                if (group2 != null) {
                                    i = 2131428272;
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, 2131428272);
                                    if (playerView != null) {
                                        i = 2131428282;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131428282);
                                        if (textView2 != null) {
                                            i = 2131428275;
                                            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131428275);
                                            if (findChildViewById != null) {
                                                // Reached only when all ten views exist. The root
                                                // must be a ConstraintLayout, or this cast throws.
                                                return new PlayerViewBinding((ConstraintLayout) inflate, imageButton, imageButton2, imageButton3, imageButton4, group, textView, group2, playerView, textView2, findChildViewById);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the fourth button lookup fails, i still holds 2131428037 and the message
        // carries that resource's name. With the attach flag true, the view is already in the
        // parent when this throws.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
