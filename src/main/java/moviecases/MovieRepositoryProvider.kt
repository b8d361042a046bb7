package moviecases

import com.app.vod.core.domain.repositories.movie.MoviesRepository

/**
 * Wraps one MoviesRepository.
 */
class MovieRepositoryProvider(@JvmField val repository: MoviesRepository)
