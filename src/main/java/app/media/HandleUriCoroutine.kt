/*
 * Forwards a URI to the context repository's source and returns whatever that source returns.
 */
package app.media

import android.net.Uri

context(repository: MediaRepository)
suspend fun handleUri(uri: Uri) = repository.source.handleUri(uri)
