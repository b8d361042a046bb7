/*
 * Passes every value of the channel repository's flow to handleErrors, in order.
 */
package app.syvano

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment

private suspend fun SyvanoCategoryFragment.observeErrors() {
    channelViewModel.repository.channels.collect(::handleErrors)
}
