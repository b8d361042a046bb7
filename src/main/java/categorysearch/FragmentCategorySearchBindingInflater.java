/*
 * Exposes, as a three-argument Kotlin function reference named inflate, the step that inflates a
 * layout and wraps it in a FragmentCategorySearchBinding. The binding holds the root
 * ConstraintLayout and a keyboard view that the layout must contain.
 */
package categorysearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.core.keyboard.ui.ZinaKeyboard;

import databinding.FragmentCategorySearchBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBindings;

public final class FragmentCategorySearchBindingInflater extends FunctionReferenceImpl implements Function3 {
    public FragmentCategorySearchBindingInflater(int p0, Class p1, String p2, String p3, int p4) {
        super(p0, p1, p2, p3, p4);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater p0 = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        int layoutId = 2131624012;
        // The layout is inflated detached and is added to parent afterwards only when
        // attachToParent is true, so that flag alone decides attachment.
        View inflate = p0.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        int keyboardId = 2131428294;
        ZinaKeyboard keyboard = (ZinaKeyboard) ViewBindings.findChildViewById(inflate, keyboardId);
        // The keyboard child is required; without it the call throws NullPointerException naming
        // the missing resource.
        if (keyboard == null) {
            String resourceName = inflate.getResources().getResourceName(keyboardId);
            String prefix = "Missing required view with ID: ";
            String str = prefix.concat(resourceName);
            throw new NullPointerException(str);
        }
        FragmentCategorySearchBinding binding = new FragmentCategorySearchBinding((ConstraintLayout) inflate, keyboard);
        return binding;
    }

    /**
     * The shared instance records arity 3, the owning binding class and the JVM signature of its
     * inflate method, which Kotlin uses to describe and compare the reference.
     */
    public static final FragmentCategorySearchBindingInflater INFLATER = new FragmentCategorySearchBindingInflater(3, FragmentCategorySearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/live/tv/databinding/FragmentCategorySearchBinding;", 0);
}
