/*
 * Loads state with renderStart fixed to true. Any throwable becomes a ReadExceptionState carrying
 * the coordinator's e() value, and the returned flag is always true.
 */
package app.datastore2

class SafeRepositoryCall(
    val source: LiveSource,
) {

    suspend operator fun invoke(): Pair<StorageState, Boolean> {
        val state = try {
            source.loadState(
                renderStart = true,
            )
        } catch (readException: Throwable) {
            ReadExceptionState(
                readException,
                source.coordinator().e(),
            )
        }

        return Pair(
            state,
            true,
        )
    }
}
