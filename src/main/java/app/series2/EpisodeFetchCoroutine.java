/*
 * Runs as a coroutine body that collects the details view model's selection flow and hands each
 * value to SeriesDetailsCollector (kind 1). invoke builds a fresh instance through create and runs
 * it, and invokeSuspend resumes at the step that label names.
 */
package app.series2;

import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Follows the played season: each selection goes to SeriesDetailsCollector (kind 1), which shows that season's episodes.
 */
public final class EpisodeFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

  public final SeriesDetailsFragment fragment;

  public int label;

  public EpisodeFetchCoroutine(final SeriesDetailsFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((EpisodeFetchCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Object p1, final Continuation completion) {
    return new EpisodeFetchCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(final Object v) {
    // When the suspended collect ends in failure, the failure is rethrown here.
    kotlin.ResultKt.throwOnFailure(v);
    // On the first run, label moves from 0 to 1 before collecting. If collect suspends, its marker
    // is returned; a later resume sees label 1 and goes straight to returning Unit.
    if (label == 0) {
      label = 1;
      final var result = fragment.getDetailsViewModel().getSelectionFlow().collect(new SeriesDetailsCollector(fragment, 1), this);
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    }
    return kotlin.Unit.INSTANCE;
  }
}
