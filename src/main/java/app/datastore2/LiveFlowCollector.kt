/*
 * Calls s0 on the repository launcher, then suspends while collecting a flow built from the
 * coordinator's updateNotifications.
 */
package app.datastore2

import kotlinx.coroutines.CoroutineScope

class LiveFlowCollector(
    val source: LiveSource,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        source.repository.launcher.s0()
        C6.E_2.e(source.coordinator().updateNotifications, -1)
            .collect(C6.v_2(1, source))
    }
}
