/*
 * Delegates fetching to the source of the repository supplied through a context parameter.
 */
package app.media

context(repository: MediaRepository)
suspend fun fetch() = repository.source.fetch()
