package app.movies.main

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MainMoviesBinding

/** MainMoviesBinding.inflate as the movies home hands it to its base. */
object MainMoviesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MainMoviesBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        MainMoviesBinding.inflate(inflater, parent, attachToParent)
}
