/*
 * Inflates the category screen layout into a FragmentZinaCategoryBinding from a LayoutInflater, a
 * parent ViewGroup and an attach flag. It always inflates unattached, and adds the view to the
 * parent itself when the flag is true. It then looks up five required child views in order and
 * throws if any of them is missing. The shared INFLATER can be passed wherever a three-argument
 * binding factory is expected.
 */
package app.category.ui;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.FragmentZinaCategoryBinding;

import kotlin.jvm.functions.Function3;

public final class CategoryBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; the arity, owner class, name and signature describe the referenced
     * static inflate method.
     */
    public static final CategoryBindingInflater INFLATER = new CategoryBindingInflater(3, FragmentZinaCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/live/tv/databinding/FragmentZinaCategoryBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // The attach flag is unboxed, so a null argument throws NullPointerException.
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        // The parent is only touched when attach is true, so a null parent works for unattached
        // inflation but throws when attach is true.
        View inflate = p0.inflate(2131624026, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id currently being looked up so the failure message names the first missing
        // view; the lookups stop at the first null.
        int i = 2131427483;
        VerticalGridView verticalGridView = (VerticalGridView) ViewBindings.findChildViewById(inflate, 2131427483);
        if (verticalGridView != null) {
            i = 2131427486;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, 2131427486);
            if (floatingActionButton != null) {
                i = 2131427489;
                FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, 2131427489);
                if (floatingActionButton2 != null) {
                    i = 2131427615;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131427615);
                    if (editText != null) {
                        i = 2131427810;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131427810);
                        if (textView != null) {
                            // The root view must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            return new FragmentZinaCategoryBinding((ConstraintLayout) inflate, verticalGridView, floatingActionButton, floatingActionButton2, editText, textView);
                        }
                    }
                }
            }
        }
        // When attach was true, the view has already been added to the parent before this
        // exception is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public CategoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
