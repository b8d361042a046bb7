package app.reactive2

import io.objectbox.reactive.SubscriptionBuilder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class ReactiveFlowProducer(
  private val source: SubscriptionBuilder<Any>
) : suspend (ProducerScope<Any?>) -> Unit {
  // The second argument is the null continuation the Java callers pass.
  constructor(source: SubscriptionBuilder<Any>, unused: Any?) : this(source)

  override suspend fun invoke(producerScope: ProducerScope<Any?>) = produce(producerScope)
  
  // Registers an observer on the source and keeps it until the producer is closed.
  public suspend fun <E> produce(producerScope: ProducerScope<E>) = with(producerScope) {
    val observer = io.objectbox.reactive.DataObserver<Any> { data -> @Suppress("UNCHECKED_CAST") trySendBlocking(data as E) }
    val handle = source.observer(observer)
    // Suspends until the channel is closed or cancelled, and only then closes the registration
    // handle.
    awaitClose {
      handle.cancel()
    }
  }
}
