/*
 * Passes every value of the channel repository's flow to handleErrors, in order.
 */
package app.category.ui

import com.cyronix.live.tv.category.zina.ZinaCategoryFragment

private suspend fun ZinaCategoryFragment.observeErrors() {
    channelViewModel.repository.channels.collect(::handleErrors)
}
