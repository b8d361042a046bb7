package app.vod.movie;

import app.mapper.SubtitleMapper;
import app.movie.Movie;
import app.result.ErrorResult;
import app.result.SuccessResult;

import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.movie.CwMovieDto;
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A suspending function that finds a saved movie by its id.
 * It returns a success result with the corresponding Movie object if found,
 * or an error result otherwise.
 *
 * @property repository  The repository responsible for accessing movie data.
 * @property movieId     The id of the movie to search for.
 *
 * @see MovieRepositoryImpl
 */
public final class FindMovieSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final String movieId;
    public final MovieRepositoryImpl repository;

    public FindMovieSuspend(
            MovieRepositoryImpl repository,
            String movieId,
            Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.movieId = movieId;
    }

    /**
     * Builds a fresh instance through n, so each call runs q with its own continuation rather than
     * reusing this object's state.
     */
    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        return ((FindMovieSuspend) create(
                (CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(
                        kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation) {
        // Only repository and movieId are carried over. The scope argument is not kept.
        return new FindMovieSuspend(
                repository, movieId, continuation);
    }

    @Override
    public final Object invokeSuspend(
            Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        io.objectbox.Box movieBox = repository.movieBox;
        io.objectbox.Property property = CwMovieDtoEntityInfo.id;
        String str = this.movieId;

        // Build the query for the movie with the given id
        QueryBuilder queryBuilder = movieBox.query();
        // Matches movies whose id property equals movieId.
        queryBuilder.equal(property, str, QueryBuilder.StringOrder.CASE_SENSITIVE);
        Query query = queryBuilder.build();

        // Find the first result if it exists
        Movie mappedMovie = null;
        // Only the first match is used. With no match, result1 is null and the method returns an
        // ErrorResult.
        CwMovieDto result1;
        try {
            result1 = (CwMovieDto) query.findFirst();
        } finally {
            query.close();
        }
        if (result1 != null) {
            // Convert subtitles to domain model
            Iterable subtitlesList = result1.getSubtitles();
            // Subtitles are mapped one to one in list order. An empty list gives a Movie with no
            // subtitles.
            ArrayList mappedSubtitles = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(subtitlesList, 10));
            Iterator subtitleIterator = subtitlesList.iterator();
            while (subtitleIterator.hasNext()) {
                CwSubtitleDto subtitle = (CwSubtitleDto) subtitleIterator.next();
                mappedSubtitles.add(SubtitleMapper.toSubtitle(subtitle));
            }

            // Create Movie object with all the properties from the result
            String url = result1.getUrl();
            String description = result1.getDescription();
            boolean favorite = result1.getFavorite();
            String genre = result1.getGenre();
            String id = result1.getId();
            String name = result1.getName();
            String cover = result1.getCover();
            String trailer = result1.getTrailer();
            String poster = result1.getPoster();
            String thumbnail = result1.getThumbnail();
            long position = result1.getPosition();
            long duration = result1.getDuration();
            // Argument order must follow the Movie constructor, with position before duration at
            // the end.
            mappedMovie = new Movie(
                    mappedSubtitles, url, description, favorite, genre, id, name, cover, trailer, poster, thumbnail, position, duration);
        }

        // The message is fixed and does not include the requested id.
        if (mappedMovie == null) {
            return new ErrorResult("Movie not found", null);
        } else {
            return new SuccessResult(mappedMovie, null);
        }
    }
}
