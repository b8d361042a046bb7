package app.vod.movie;

import app.movie.Movie;
import app.result.SuccessResult;
import app.time.TimeConfig;
import app.vod2.Subtitle;

import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.movie.CwMovieDto;
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo;

import io.objectbox.Cursor;
import io.objectbox.query.QueryBuilder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A suspending lambda expression that saves a movie to the repository.
 *
 * @property movie      The movie object (domain model) to save.
 * @property repository The MovieRepositoryImpl instance used for database operations.
 *
 * This is a coroutine function that asynchronously saves the given movie to the database.
 * A movie watched to at least 95% is removed instead and the result is false; otherwise
 * the result tells whether the movie was stored.
 */
public final class SaveMovieSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Movie movie;
    public final MovieRepositoryImpl repository;

    public SaveMovieSuspend(
            MovieRepositoryImpl repository,
            Movie movie,
            Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.movie = movie;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        return ((SaveMovieSuspend) create(
                (CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(
                        kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation) {
        return new SaveMovieSuspend(
                repository, movie, continuation);
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        MovieRepositoryImpl repository = this.repository;
        io.objectbox.Box movieBox = repository.movieBox;
        io.objectbox.Property property = CwMovieDtoEntityInfo.id;
        Movie movie = this.movie;
        String movieId = movie.id;

        // Query to find the existing movie in the database
        QueryBuilder queryBuilder = movieBox.query();
        queryBuilder.equal(property, movieId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Looks up the stored row by movie id. Null means the movie is not stored yet.
        io.objectbox.query.Query query = queryBuilder.build();
        CwMovieDto result = (CwMovieDto) query.findFirst();
        query.close();

        long currentTimeMillis = 1000;
        // timeNow is in seconds: 5,000 ms becomes 5 s, then TimeConfig.timeOffset is added.
        long timeNow = (System.currentTimeMillis() / currentTimeMillis)
                + TimeConfig.timeOffset;

        long duration = movie.duration;
        long position = movie.position;

        io.objectbox.Box subtitleBox = repository.subtitleBox;
        Boolean bool = Boolean.FALSE;

        boolean z = true;
        // Float percentage: position 5700 of 6000 gives 95.0 and the movie is removed, while 5690
        // gives about 94.8 and it is stored. With duration 0, a positive position gives Infinity
        // (removed) and position 0 gives NaN (stored).
        if (((float) position / (float) duration) * 100.0f >= 95.0f) {
            // If the movie has been watched to the end, delete it from the database
            if (result != null) {
                // Delete associated subtitles
                List subtitles = result.getSubtitles();
                // The stored row's subtitles are removed before the movie row itself.
                CwSubtitleDto[] cwSubtitleDtoArr = new CwSubtitleDto[0];
                CwSubtitleDto[] movieArr = (CwSubtitleDto[]) subtitles.toArray(cwSubtitleDtoArr);
                subtitleBox.remove(Arrays.copyOf(movieArr, movieArr.length));

                // Delete associated MovieDto
                long boxId = result.getBoxId();
                // Box.remove deletes the row in its own transaction.
                try {
                    movieBox.remove(boxId);
                } finally {
                }
            }
            // The result is false both when a row was deleted and when none existed.
            return new SuccessResult(bool, null);
        } else {
            // If the movie is incomplete, update or create a new MovieDto and SubtitleDtos
            boolean success;
            if (result != null) {
                // Update existing MovieDto properties
                result.setPosition(position);
                result.setDuration(movie.duration);
                result.setLastWatchedTime(timeNow);
                long putRetval = movieBox.put(result);
                // A put result of -1 or lower counts as failure. Otherwise z stays true.
                if (putRetval <= -1) {
                    z = false;
                }
                success = z;
            } else {
                // Create a new MovieDto from domain Movie object
                long duration4 = movie.duration;
                // Despite its name, this holds the movie's position.
                long lastWatchedTime4 = movie.position;
                String url = movie.url;
                String description = movie.description;
                boolean favorite = movie.favorite;
                String genre = movie.genre;
                String id = movie.id;
                String name2 = movie.name;
                String cover = movie.cover;
                String trailer = movie.trailer;
                String poster = movie.poster;
                String thumbnail = movie.thumbnail;
                // Constructor order here is timeNow, then position, then duration, with id 0 for a
                // new row.
                CwMovieDto movieDto = new CwMovieDto(0L, url, description, favorite, genre, id, name2, cover, trailer, poster, thumbnail, timeNow, lastWatchedTime4, duration4);

                // Create a new SubtitleDto from domain Subtitle objects
                Iterable subtitle = movie.subtitle;
                Iterator it = subtitle.iterator();
                while (it.hasNext()) {
                    Subtitle subtitile4 = (Subtitle) it.next();
                    // Each subtitle becomes a new row with id 0, attached through the movie's
                    // subtitle list before the put.
                    CwSubtitleDto subtitleDto = new CwSubtitleDto(0L, subtitile4.language, subtitile4.link);
                    movieDto.getSubtitles().add(subtitleDto);
                }

                long firstOrNull = movieBox.put(movieDto);

                // Limit the number of movies in the database to 10
                long count = 0L;
                try {
                    count = movieBox.count();
                } finally {
                }
                // After an insert, more than 10 stored movies triggers removal of exactly one: the
                // first element of movieBox.getAll(), together with its subtitles.
                if (count > 10L) {
                    // Get the first movie from the list
                    CwMovieDto nativeGetEntity = (CwMovieDto) CollectionsKt.first(movieBox.getAll());
                    Iterable attribute = nativeGetEntity.getSubtitles();
                    subtitleBox.remove(CollectionsKt.toList(attribute));
                    long boxId2 = nativeGetEntity.getBoxId();
                    try {
                        movieBox.remove(boxId2);
                    } finally {
                    }
                }
                // The result reflects only the insert, not the trimming above.
                if (firstOrNull <= -1) {
                    z = false;
                }
                Object bool2 = new SuccessResult(z, null);
                return bool2;
            }
            // Reached only from the update branch.
            return new SuccessResult(success, null);
        }
    }
}
