/*
 * Carries the three views of the category screen in fixed fields. inflate hands creation to
 * CategoryBindingInflater.INSTANCE, so this class only holds what that object returns.
 */
package com.cyronix.live.tv.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.syvano.CategoryBindingInflater;

/** Views of the "Syvano" category screen (fragment_syvano_category). */
public final class FragmentSyvanoCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvCategories;
    public final LinearLayout btnSearch;

    public FragmentSyvanoCategoryBinding(ConstraintLayout rootView, RecyclerView rvCategories, LinearLayout btnSearch) {
        this.rootView = rootView;
        this.rvCategories = rvCategories;
        this.btnSearch = btnSearch;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * All three arguments are passed through unchanged to the inflater object.
     */
    public static FragmentSyvanoCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return CategoryBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
