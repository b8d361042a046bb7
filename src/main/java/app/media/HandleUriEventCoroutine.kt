/*
 * Forwards a URI and its triggering input event to the context repository's source.
 */
package app.media

import android.net.Uri
import android.view.InputEvent

context(repository: MediaRepository)
suspend fun handleUri(uri: Uri, event: InputEvent) = repository.source.handleUri(uri, event)
