package app.favorites

import com.app.vod.core.domain.repositories.VodRepository

/**
 * Wraps the movie or series repository for the favourite add and remove use cases.
 */
class RepositoryGateway(@JvmField val repository: VodRepository)
