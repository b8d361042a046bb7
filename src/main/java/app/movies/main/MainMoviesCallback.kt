package app.movies.main

import com.cyronix.vod.tv.movies.main.MainMoviesFragment

/** The movies home's retry and back callbacks: kind 1 asks for the rows again, kind 0 does nothing. */
class MainMoviesCallback(private val fragment: MainMoviesFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) fragment.refreshList()
    }
}
