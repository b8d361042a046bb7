package app.reactive2

import io.objectbox.reactive.SubscriptionBuilder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ReactiveFlowProducer(
  private val source: SubscriptionBuilder<Any>
) {
  
  // Registers an observer on the source and keeps it until the producer is closed.
  public suspend fun <E> produce(producerScope: ProducerScope<E>) = with(producerScope) {
    val observer = DataChannelObserver(0, this)
    val handle = source.observer(observer)
    // Suspends until the channel is closed or cancelled, and only then closes the registration
    // handle.
    awaitClose {
      handle.cancel()
    }
  }
}
