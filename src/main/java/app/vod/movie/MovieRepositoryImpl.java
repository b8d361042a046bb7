package app.vod.movie;

import app.common.Logger2;
import app.movie.Movie;
import app.vod2.PackagedVodCategory;
import app.reactive2.ReactiveFlowProducer;

import com.app.core.data.network.services.ResponseService;
import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo;
import com.app.vod.core.data.network.service.VodResponseService;
import com.app.vod.core.domain.repositories.VodRepository;
import com.app.vod.core.domain.repositories.movie.MoviesRepository;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.exception.DbDetachedException;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A repository implementation that handles movie-related data operations.
 * It implements the MoviesRepository and VodRepository interfaces,
 * and provides methods for saving, finding, fetching, and searching movies.
 * Additionally, it offers functionality to watch movies in a flow.
 *
 * @property responseService The ResponseService instance passed to the search delegate.
 * @property vodResponseService The VodResponseService instance.
 * @property movieBox The ObjectBox box holding movie entities.
 * @property subtitleBox The ObjectBox box holding subtitle entities.
 *
 * @see MoviesRepository
 * @see VodRepository
 */
public final class MovieRepositoryImpl implements MoviesRepository,
        VodRepository {
    /**
     * One shared instance with blank fields, so its item list is shared by every user of it.
     */
    public static final PackagedVodCategory EMPTY_RESULT = new PackagedVodCategory("", "", new ArrayList(), "");

    public final io.objectbox.Box movieBox;
    public final io.objectbox.Box subtitleBox;
    public final Logger2 searchRepository;
    public final ResponseService responseService;
    public final VodResponseService vodResponseService;

    public MovieRepositoryImpl(ResponseService responseService,
                               VodResponseService vodResponseService,
                               io.objectbox.Box movieBox,
                               io.objectbox.Box subtitleBox) {
        // Movie and VOD searches are delegated to this object, which is built from
        // responseService.
        this.searchRepository = new Logger2(responseService);
        this.responseService = responseService;
        this.vodResponseService = vodResponseService;
        this.movieBox = movieBox;
        this.subtitleBox = subtitleBox;
    }

    @Override
    public final Object saveMovie(
            Movie movie,
            Continuation deleteMovieJob) {
        // The suspend body is created with a null continuation; the caller's job is passed
        // separately to coroutineScope. The body never suspends, so it runs here, one save at a
        // time: the player saves on pause and again as its view goes, and two saves of a new movie
        // would both insert it (its id is unique).
        synchronized (this) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                new SaveMovieSuspend(this, movie, null),
                deleteMovieJob);
        }
    }

    @Override
    public final Object findMovie(
            String str,
            Continuation fetchMovieJob) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                new FindMovieSuspend(this, str, null),
                fetchMovieJob);
    }

    @Override
    public final Object fetchMovieList(
            String str,
            Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                new MovieListResponseFetch(this, str, null),
                continuation);
    }

    /**
     * Removes every subtitle whose movie relation resolves to a stored movie,
     * then removes all movies.
     */
    @Override
    public final void clearMovies() {
        // Only subtitles whose relation resolves to a stored movie are removed. Subtitles with no
        // resolvable movie remain after the movies are cleared.
        io.objectbox.Box box = subtitleBox;
        ArrayList subtitles = (ArrayList) box.getAll();
        ArrayList linkedSubtitles = new ArrayList();
        for (Object element : subtitles) {
            ToOne movieDto = ((CwSubtitleDto) element)
                    .movieDto;
            // If movieDto is null, kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException is called; should it return, throw null raises a
            // NullPointerException.
            if (movieDto == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("movieDto");
                throw null;
            }
            // Resolve the related movie, reusing the cached target when its id still matches
            long targetId = movieDto.getTargetId();
            Object target;
            resolve:
            {
                synchronized (movieDto) {
                    // The cached target is reused only while the cached resolvedTargetId equals the relation's
                    // current target id. The check runs under the relation's lock.
                    if (movieDto.isResolved()) {
                        target = movieDto.getCachedTarget();
                        break resolve;
                    }
                }
                // The target box is looked up once and kept in targetBox. The store comes from the
                // entity's __boxStore field, and a null store means the entity is detached.
                // Caches the resolved target with its id, so the next read with the same id skips
                // the cursor.
                target = movieDto.getTarget(targetId);
            }
            if (target != null) {
                linkedSubtitles.add(element);
            }
        }
        // Removal happens after the loop, so subtitles is never changed while it is being
        // iterated.
        box.remove(linkedSubtitles);
        // Movies are cleared only after the loop, because resolving each subtitle's relation needs
        // its movie still stored.
        movieBox.removeAll();
    }

    @Override
    public final Object fetchMovieDetails(
            String imdbId,
            String id,
            Continuation resolveMovieJob) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new MovieDetailsFetch(imdbId, id, this, null), resolveMovieJob);
    }

    @Override
    public final Object addToFavorites(String str, Continuation continuation) {
        return searchRepository.fetchSeriesDetails(str, continuation);
    }

    @Override
    public final MappedFlow watchMovies() {
        // Observe the movie query ordered by orderProperty and expose its results as a flow
        QueryBuilder queryBuilder = movieBox.query();
        queryBuilder.orderDesc(CwMovieDtoEntityInfo.lastWatchedTime);
        Query query = queryBuilder.build();
        // A closed query is refused before any subscription is created on it.
        io.objectbox.reactive.SubscriptionBuilder subscription = query.subscribe();
        ReactiveFlowProducer reactiveFlowProducer = new ReactiveFlowProducer(subscription, null);

        kotlinx.coroutines.flow.Flow channelFlow = kotlinx.coroutines.flow.FlowKt.channelFlow(
                reactiveFlowProducer);
        // Kind 0 routes collectors through SeriesSyncService mode 2.
        return new MappedFlow(channelFlow, 0);
    }

    @Override
    public final Object deleteFromFavorites(
            String str, Continuation continuation) {
        return searchRepository.searchSeries(str, continuation);
    }

    @Override
    public final Object loadCategories(
            List list,
            Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                new PackagedCategoriesLoader(
                        list, this, null),
                continuation);
    }
}
