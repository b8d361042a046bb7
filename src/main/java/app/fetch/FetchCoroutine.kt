package app.fetch

import app.net.Response2
import app.net.chain.Chain
import java.io.IOException
import kotlinx.coroutines.CancellationException

// cancellation is reported to the caller as an I/O failure
suspend fun FetchCoroutine(loader: PageLoader, request: Chain): Response2 = try {
    loader.load(request)
} catch (e: CancellationException) {
    // The cancellation is kept as the IOException's cause.
    throw IOException(e)
}
