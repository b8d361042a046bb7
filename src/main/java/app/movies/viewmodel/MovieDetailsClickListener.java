/*
 * Handles two buttons on the movie details screen, chosen by actionType. 0 sends a view-model
 * event for the current movie, and any other value opens the movie player.
 */
package app.movies.viewmodel;

import android.view.View;

import app.movie.Movie;
import app.navigation.args.ActionGlobalMoviePlayerFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailsClickListener implements View.OnClickListener {

    public final MovieDetailsFragment fragment;
    public final int actionType;

    public MovieDetailsClickListener(MovieDetailsFragment fragment, int actionType) {
        this.fragment = fragment;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                // Reads the current state at click time. A null movie counts as not favorite and
                // leads to the add (ToggleFavoriteEvent) event.
                Movie movie = ((MovieDetailsUiState) fragment.getViewModel().getDetailsState().getValue()).movie;
                // A favorite movie sends PlayTrailerEvent. Both events carry the activity view
                // model's movieId, not the id of the movie held in the state.
                if (movie != null && movie.favorite) {
                    fragment.getViewModel().onEvent(new PlayTrailerEvent(fragment.getActivityViewModel().movieId));
                } else {
                    fragment.getViewModel().onEvent(new ToggleFavoriteEvent(fragment.getActivityViewModel().movieId));
                }
                break;
            }
            default: {
                Movie movie = ((MovieDetailsUiState) fragment.getViewModel().getDetailsState().getValue()).movie;
                // When no movie is loaded, the click does nothing.
                if (movie != null) {
                    boolean fromDeepLink = fragment.getActivityViewModel().fromDeepLink;
                    String movieId = movie.id;
                    // Throws NullPointerException if the loaded movie has a null id, before any
                    // navigation happens.
                    Intrinsics.checkNotNullParameter(movieId, "movieId");
                    ActionGlobalMoviePlayerFragment action = new ActionGlobalMoviePlayerFragment(movieId, fromDeepLink);
                    // The player gets the movie's own id and whether the screen was opened from a
                    // deep link.
                    NavHostFragment.findNavController(fragment).navigate(action);
                }
                break;
            }
        }
    }
}
