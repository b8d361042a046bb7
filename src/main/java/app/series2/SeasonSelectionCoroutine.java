/*
 * Runs as a restartable suspend block bound to one details fragment. It subscribes a kind-0
 * SeriesDetailsCollector to the view model's selection flow, and it finishes only if that
 * collection ends. invoke makes a fresh copy through create and drives it with invokeSuspend;
 * label records how far that copy has run.
 */
package app.series2;

import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Started after each content state (SeriesDetailsCollector): puts the season row, just refilled, on the played season and keeps it there (SeriesDetailsCollector kind 0).
 */
public final class SeasonSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

  public final SeriesDetailsFragment fragment;

  /**
   * Resume point: 0 before collecting, 1 once collect has been called, so a resumption skips
   * straight to the Unit result.
   */
  public int label;

  public SeasonSelectionCoroutine(final SeriesDetailsFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // The scope argument is only cast; each call gets a new instance, so its label starts at 0.
    return ((SeasonSelectionCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Object p1, final Continuation completion) {
    return new SeasonSelectionCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(final Object v) {
    // A failure delivered on resumption is rethrown here, before the label is read.
    kotlin.ResultKt.throwOnFailure(v);
    if (label == 0) {
      label = 1;
      final var result = fragment.getDetailsViewModel().getSelectionFlow().collect(new SeriesDetailsCollector(fragment, 0), this);
      // The continuation passed to collect is this object, so when the collection ends
      // invokeSuspend runs again with label 1.
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    }
    return kotlin.Unit.INSTANCE;
  }
}
