package moviecases

import app.favorites.RepositoryGateway
import app.result.Result
import com.app.vod.core.domain.useCases.shared.VodUseCase

/**
 * The movie use cases, in the order the injector builds them: list, details, search, favourite
 * add, favourite remove, continue-watching flow.
 */
class MovieUseCases(
    @JvmField val repositoryProvider: MovieRepositoryProvider,
    @JvmField val movieDetailsProvider: MovieRepositoryProvider,
    @JvmField val searchProvider: MovieRepositoryProvider,
    @JvmField val addToFavoriteUseCase: RepositoryGateway,
    @JvmField val deleteFromFavoriteUseCase: RepositoryGateway,
    @JvmField val cwMoviesProvider: MovieRepositoryProvider,
) : VodUseCase {
    suspend fun addMovie(url: String): Result<*> = addToFavoriteUseCase.repository.addToFavorites(url) as Result<*>

    suspend fun removeMovie(url: String): Result<*> = deleteFromFavoriteUseCase.repository.deleteFromFavorites(url) as Result<*>
}
