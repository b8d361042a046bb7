/*
 * Inflates the syvano category fragment layout and returns its binding, serving as a
 * three-argument inflate function of inflater, parent and attach flag. The generic invoke casts
 * its arguments and delegates to the typed invoke. That method inflates the layout, attaches it if
 * asked, then checks that the recycler, linear layout and guideline children exist. A missing
 * child throws NullPointerException naming that child's resource.
 */
package app.syvano;

import androidx.viewbinding.ViewBindings;

import com.cyronix.live.tv.databinding.FragmentSyvanoCategoryBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton; arity 3 and the signature string describe the referenced inflate method.
     */
    public static final CategoryBindingInflater INSTANCE = new CategoryBindingInflater(3, FragmentSyvanoCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/live/tv/databinding/FragmentSyvanoCategoryBinding;", 0);

    public CategoryBindingInflater(int arity, Class owner, String name, String signature, int i) {
        super(arity, owner, name, signature, i);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // A null Boolean would throw when it is unboxed in the typed invoke.
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }

    public final FragmentSyvanoCategoryBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        boolean attachToParent = bool.booleanValue();
        // Always inflates unattached and adds the view by hand below, so the returned root is the
        // inflated view and not the parent.
        View view = layoutInflater.inflate(2131624025, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        int i = 2131427483;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131427483);
        if (recyclerView != null) {
            i = 2131427489;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131427489);
            if (layout != null) {
                i = 2131427760;
                // The guideline is only checked for presence and is not stored in the binding.
                if ((Guideline) ViewBindings.findChildViewById(view, 2131427760) != null) {
                    return new FragmentSyvanoCategoryBinding((ConstraintLayout) view, recyclerView, layout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
