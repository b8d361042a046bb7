package app.reactive2

import io.objectbox.reactive.SubscriptionBuilder as a_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class ReactiveFlowProducer(
  private val source: a_2<*>
) : suspend (ProducerScope<Any?>) -> Unit {
  // The second argument is the null continuation the Java callers pass.
  constructor(source: a_2<*>, unused: Any?) : this(source)

  override suspend fun invoke(producerScope: ProducerScope<Any?>) = produce(producerScope)
  
  // Registers an observer on the source and keeps it until the producer is closed.
  public suspend fun <E> produce(producerScope: ProducerScope<E>) = with(producerScope) {
    val observer = io.objectbox.reactive.DataObserver<Any?> { data -> @Suppress("UNCHECKED_CAST") trySendBlocking(data as E) }
    @Suppress("UNCHECKED_CAST") val handle = (source as a_2<Any?>).observer(observer)
    // Suspends until the channel is closed or cancelled, and only then closes the registration
    // handle.
    awaitClose {
      handle.cancel()
    }
  }
}
