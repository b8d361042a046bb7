/*
 * Suspend lambda that, given a coroutine scope, launches three coroutines in it: series fetch,
 * episode fetch and season selection, each holding the fragment. It then returns Unit without
 * suspending, so the three run as the scope's children alongside each other rather than one after
 * another. create makes a copy for each run and stores the scope, which invokeSuspend reads back.
 */
package app.series2;

import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


/**
 * Launches the series, episode and season coroutines in its scope.
 */
public final class SeriesDetailsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

  public final SeriesDetailsFragment fragment;

  public Object scope;

  public SeriesDetailsLoader(final SeriesDetailsFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Each call builds a fresh instance through create, so one run's scope never carries into
    // another, and starts its body with Unit.
    return ((SeriesDetailsLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Object p1, final Continuation completion) {
    final var coroutine = new SeriesDetailsLoader(fragment, completion);
    // Stored as Object and cast back to CoroutineScope in invokeSuspend.
    coroutine.scope = p1;
    return coroutine;
  }

  @Override
  public final Object invokeSuspend(final Object v) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when resumed with a failed result, before any coroutine is launched.
    kotlin.ResultKt.throwOnFailure(v);
    final var scope = (CoroutineScope) this.scope;
    final var fragment = this.fragment;
    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new SeriesFetchCoroutine(fragment, null));
    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new EpisodeFetchCoroutine(fragment, null));
    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new SeasonSelectionCoroutine(fragment, null));
    return kotlin.Unit.INSTANCE;
  }
}
