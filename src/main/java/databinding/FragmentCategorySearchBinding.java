/*
 * Pairs the category search root with its keyboard view. inflate does no view lookups itself; it
 * delegates to a shared inflater function and casts what comes back, so that function must produce
 * this exact binding type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import categorysearch.FragmentCategorySearchBindingInflater;

import com.app.core.keyboard.ui.ZinaKeyboard;

/** Views of the category search screen (fragment_category_search). */
public final class FragmentCategorySearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ZinaKeyboard keyboard;

    public FragmentCategorySearchBinding(ConstraintLayout rootView, ZinaKeyboard keyboard) {
        this.rootView = rootView;
        this.keyboard = keyboard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCategorySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If the shared inflater returns any other type, the call fails here with a
        // ClassCastException.
        return (FragmentCategorySearchBinding) FragmentCategorySearchBindingInflater.INFLATER.invoke(inflater, parent, attachToParent);
    }
}
