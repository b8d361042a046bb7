/*
 * Sets the title button's text from each emitted movie. A movie that is present gives the
 * back-to-player label, and a null movie gives the video-not-found label. create copies this
 * instance with the emitted value, and invoke runs that copy at once without suspending.
 */
package app.movies.viewmodel;

import android.content.Context;

import com.cyronix.vod.tv.R;
import com.cyronix.vod.tv.databinding.FragmentMovieDetailsBinding;
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment;

import app.movie.Movie;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TitleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value for one run. It is set on the copy made by create and cast to Movie in
     * invokeSuspend.
     */
    public Object movie;
    public final MovieDetailsFragment fragment;

    /** The collector as the details screen hands it to collectLatest. */
    public TitleCollector(MovieDetailsFragment fragment) {
        this(fragment, null);
    }

    public TitleCollector(MovieDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TitleCollector collector = new TitleCollector(this.fragment, continuation);
        collector.movie = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Movie movie = (Movie) this.movie;
        // The binding is read before the context check, so it is still used when no text can be
        // loaded.
        FragmentMovieDetailsBinding binding = (FragmentMovieDetailsBinding) this.fragment.getBinding();
        String str = null;
        if (movie != null) {
            Context context = this.fragment.getContext();
            if (context != null) {
                str = context.getString(R.string.back_to_player);
            }
        } else {
            Context context2 = this.fragment.getContext();
            if (context2 != null) {
                str = context2.getString(R.string.video_not_found);
            }
        }
        // If getContext returns null, str stays null and the button text is set to null, which
        // clears it.
        binding.titleButton.setText(str);
        return Unit.INSTANCE;
    }
}
