/*
 * Stores the category screen's grid, two action buttons, search field and search output text
 * alongside the ConstraintLayout root. inflate hands the work to a shared category inflater and
 * casts its result, so the views are whatever that inflater passes to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import app.category.ui.CategoryBindingInflater;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Views of the "Zina" category screen (fragment_zina_category). */
public final class FragmentZinaCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final VerticalGridView vgv;
    public final FloatingActionButton btnExtraMode;
    public final FloatingActionButton btnSearch;
    public final EditText etSearch;
    public final TextView tvOutSearch;

    /**
     * All six views are taken as given, and none is checked for null here.
     */
    public FragmentZinaCategoryBinding(ConstraintLayout rootView, VerticalGridView vgv, FloatingActionButton btnExtraMode, FloatingActionButton btnSearch, EditText etSearch, TextView tvOutSearch) {
        this.rootView = rootView;
        this.vgv = vgv;
        this.btnExtraMode = btnExtraMode;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.tvOutSearch = tvOutSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentZinaCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast fails with a ClassCastException if the shared inflater returns any other
        // binding type.
        return (FragmentZinaCategoryBinding) CategoryBindingInflater.INFLATER.invoke(inflater, parent, attachToParent);
    }
}
