package app.series2;

import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineLauncher;

/**
 * Launches the series, episode and season coroutines in its scope.
 */
public final class SeriesDetailsLoader extends k6.e_2 implements Function2 {

  public final SeriesDetailsFragment fragment;

  public Object scope;

  public SeriesDetailsLoader(final SeriesDetailsFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Every call builds a fresh instance bound to the given scope and runs it.
    return ((SeriesDetailsLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(e6.m_2.a);
  }

  @Override
  public final Continuation create(final Object p1, final Continuation completion) {
    final var coroutine = new SeriesDetailsLoader(fragment, completion);
    // Stored so invokeSuspend can launch the three children in this scope.
    coroutine.scope = p1;
    return coroutine;
  }

  @Override
  public final Object invokeSuspend(final Object v) {
    j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
    a.a_2.A(v);
    final var scope = (CoroutineScope) this.scope;
    final var fragment = this.fragment;
    // None of the three launches is awaited here, so series, episode and season fetches start one
    // after another without waiting.
    CoroutineLauncher.launch(scope, null, null,
        new SeriesFetchCoroutine(fragment, null), 3);
    CoroutineLauncher.launch(scope, null, null,
        new EpisodeFetchCoroutine(fragment, null), 3);
    CoroutineLauncher.launch(scope, null, null,
        new SeasonFetchCoroutine(fragment, null), 3);
    return e6.m_2.a;
  }
}
