/*
 * Loads state from the source and pairs it with the caller's flag. Any throwable while loading
 * becomes a ReadExceptionState, whose value comes from the coordinator's e() when the flag is set
 * and from fallbackValue otherwise.
 */
package app.datastore2

class GuardedRepositoryCall(
    val source: LiveSource,
    val fallbackValue: Int,
) {

    suspend operator fun invoke(
        flag: Boolean,
    ): Pair<StorageState, Boolean> {
        val state = try {
            source.loadState(
                renderStart = flag,
            )
        } catch (readException: Throwable) {
            ReadExceptionState(
                readException,
                if (flag) source.coordinator().e() else fallbackValue,
            )
        }

        return Pair(
            state,
            flag,
        )
    }
}
