/*
 * Renders the movie details screen from each emitted MovieDetailsUiState. It switches between the
 * error, loading and content views and fills the content views from the state's movie. create
 * copies the collector and stores the emitted value in state, invoke runs that copy's
 * invokeSuspend at once, and invokeSuspend does all its work without suspending.
 */
package app.movies.viewmodel;

import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyronix.vod.tv.R;
import com.cyronix.vod.tv.databinding.FragmentMovieDetailsBinding;
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment;

import app.movie.Movie;
import com.app.vod.core.presentation.viewModel.utils.ContentState;
import com.app.vod.core.presentation.viewModel.utils.Error;
import com.app.vod.core.presentation.viewModel.utils.Event;
import com.app.vod.core.presentation.viewModel.utils.EventEmpty;
import com.app.vod.core.presentation.viewModel.utils.EventLoading;
import app.movies.viewmodel.MovieDetailsUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value for one run. Only the copy made by create sets it, so an instance
     * built by the public constructors leaves it null.
     */
    public Object state;
    public final MovieDetailsFragment fragment;

    /** The collector as the details screen hands it to collectLatest. */
    public LoadStateCollector(MovieDetailsFragment fragment) {
        this(fragment, null);
    }

    public LoadStateCollector(MovieDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStateCollector collector = new LoadStateCollector(this.fragment, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a fresh copy, so separate runs never share the state field.
        return ((LoadStateCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // The cast assumes every emission is a MovieDetailsUiState; any other type throws
        // ClassCastException.
        MovieDetailsUiState movieDetailsUiState = (MovieDetailsUiState) this.state;
        Event event = movieDetailsUiState.state;
        // EventEmpty leaves every view as it is and goes straight to the return.
        if (!event.equals(EventEmpty.INSTANCE)) {
            if (event instanceof Error) {
                FragmentMovieDetailsBinding binding = (FragmentMovieDetailsBinding) this.fragment.getBinding();
                TextView errorTextView = binding.errorText;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden views keep their layout
                // space instead of collapsing.
                errorTextView.setVisibility(0);
                binding.contentLayout.setVisibility(4);
                binding.progressBar.setVisibility(4);
                errorTextView.setText(((Error) event).message);
            } else if (event.equals(EventLoading.INSTANCE)) {
                FragmentMovieDetailsBinding binding = (FragmentMovieDetailsBinding) this.fragment.getBinding();
                binding.progressBar.setVisibility(0);
                binding.errorText.setVisibility(4);
                binding.contentLayout.setVisibility(4);
            } else if (event instanceof ContentState) {
                FragmentMovieDetailsBinding binding = (FragmentMovieDetailsBinding) this.fragment.getBinding();
                binding.contentLayout.setVisibility(0);
                binding.errorText.setVisibility(4);
                binding.progressBar.setVisibility(4);
                // A null movie still shows the content layout, with the title and description set
                // to null text.
                Movie movie = movieDetailsUiState.movie;
                String movieName = movie != null ? movie.name : null;
                binding.titleText.setText(movieName);
                Movie movie1 = movieDetailsUiState.movie;
                String movieDescription = movie1 != null ? movie1.description : null;
                binding.descriptionText.setText(movieDescription);
                ExtendedFloatingActionButton favoriteButton = binding.favoriteButton;
                Movie movie2 = movieDetailsUiState.movie;
                // A favorite movie shows the remove icon and label; a movie that is not a
                // favorite, or a null movie, shows the add icon and label.
                if (movie2 != null && movie2.favorite) {
                    favoriteButton.setIconResource(R.drawable.heart_minus_icon);
                    favoriteButton.setText(this.fragment.requireContext().getText(R.string.remove_from_favorite));
                } else {
                    favoriteButton.setIconResource(R.drawable.heart_plus_icon);
                    favoriteButton.setText(this.fragment.requireContext().getText(R.string.add_to_favorite));
                }
                // glide is read twice, once for each image. If it is null at either read, an
                // UninitializedPropertyAccessException naming glide is thrown, after the text
                // views and favorite button have already been updated.
                RequestManager glide = this.fragment.glide;
                if (glide != null) {
                    Movie movie3 = movieDetailsUiState.movie;
                    String movieCover = movie3 != null ? movie3.cover : null;
                    RequestBuilder coverRequest = glide.load(movieCover);
                    DrawableTransitionOptions coverTransition = new DrawableTransitionOptions();
                    // Each image fades in over 300 ms.
                    coverTransition.crossFade(300);
                    coverRequest.transition(coverTransition).into(binding.coverImage);
                    RequestManager glide2 = this.fragment.glide;
                    if (glide2 != null) {
                        Movie movie4 = movieDetailsUiState.movie;
                        String moviePoster = movie4 != null ? movie4.poster : null;
                        RequestBuilder posterRequest = glide2.load(moviePoster);
                        DrawableTransitionOptions posterTransition = new DrawableTransitionOptions();
                        posterTransition.crossFade(300);
                        posterRequest.transition(posterTransition).into(binding.posterImage);
                    } else {
                        String str = "glide";
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    String str2 = "glide";
                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                    throw null;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Returned for every handled state, including EventEmpty; the COROUTINE_SUSPENDED marker
        // read above is never returned.
        return Unit.INSTANCE;
    }
}
