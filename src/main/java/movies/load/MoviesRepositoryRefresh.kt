package movies.load

import com.app.vod.core.domain.repositories.movie.MoviesRepository

/** The settings' "refresh movies": clears the stored continue-watching movies and their subtitles. */
internal fun MoviesRepository.refresh() = clearMovies()
