/*
 * Holds the eleven views of the movie details screen as public final fields, each set once in the
 * constructor. Two getters expose the same buttons under the names the details screen reads. The
 * constructor is positional and several parameters share a type: two
 * ExtendedFloatingActionButtons, two ImageViews and three TextViews. Swapping such arguments at
 * the call site still compiles but binds the wrong view.
 */
package com.cyronix.vod.tv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of fragment_movie_details, built by app.movies.viewmodel.MovieDetailsBindingInflater with
 * its children in constructor order.
 */
public final class FragmentMovieDetailsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ExtendedFloatingActionButton favoriteButton;
    public final TextView errorText;
    public final ImageView coverImage;
    /**
     * Typed only as View, so callers can use no layout-specific API on it without a cast.
     */
    public final View coverLayout;
    public final TextView descriptionText;
    public final ImageView posterImage;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final ExtendedFloatingActionButton titleButton;
    public final ProgressBar progressBar;

    /**
     * The parameter order must match the order in which the inflater passes the children.
     */
    public FragmentMovieDetailsBinding(RelativeLayout rootView, ExtendedFloatingActionButton favoriteButton,
            TextView errorText, ImageView coverImage, View coverLayout, TextView descriptionText,
            ImageView posterImage, TextView titleText, ConstraintLayout contentLayout,
            ExtendedFloatingActionButton titleButton, ProgressBar progressBar) {
        this.rootView = rootView;
        this.favoriteButton = favoriteButton;
        this.errorText = errorText;
        this.coverImage = coverImage;
        this.coverLayout = coverLayout;
        this.descriptionText = descriptionText;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.titleButton = titleButton;
        this.progressBar = progressBar;
    }

    /** The main (play / continue) button, as the details screen names it. */
    public ExtendedFloatingActionButton getMainButton() {
        // This returns titleButton itself, not a separate view, so mainButton and titleButton are
        // always the same object.
        return titleButton;
    }

    /** The favourite button, as the details screen names it. */
    public ExtendedFloatingActionButton getFab() {
        // This is the same object as favoriteButton; hiding or styling one affects the other.
        return favoriteButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
