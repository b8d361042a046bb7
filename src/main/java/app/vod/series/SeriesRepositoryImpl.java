/*
 * Series data backed by remote services and four local ObjectBox boxes: series, seasons, episodes
 * and subtitles. Most fetch and save calls hand off to small helper objects that receive this
 * repository, several of them inside a coroutine scope. clearSeriesHistory prunes subtitles whose
 * movie is gone and then empties the series, season and episode boxes. observeSeries turns a live
 * query, newest watch first, into a Flow. deleteSeries removes a series tree from the leaves up.
 */
package app.vod.series;

import app.common.Logger2;
import app.model.Episode;
import app.model.EpisodeList;
import app.model.Series;
import app.reactive2.ReactiveFlowProducer;
import app.vod.movie.MappedFlow;
import app.vod2.PackagedVodCategory;

import com.app.core.data.network.services.ResponseService;
import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDtoEntityInfo;
import com.app.vod.core.data.network.service.VodResponseService;
import com.app.vod.core.domain.repositories.VodRepository;
import com.app.vod.core.domain.repositories.series.SeriesRepository;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.exception.DbDetachedException;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.reactive.SubscriptionBuilder;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SeriesRepositoryImpl implements SeriesRepository, VodRepository {
    public final ResponseService responseService;
    public final VodResponseService vodResponseService;
    public final Box seriesBox;
    public final Box seasonBox;
    public final Box episodeBox;
    public final Box subtitleBox;
    public static final PackagedVodCategory EMPTY_CATEGORY = new PackagedVodCategory("", "", new ArrayList(), "");

    public final Logger2 remoteClient;

    public SeriesRepositoryImpl(ResponseService responseService, VodResponseService vodResponseService, Box seriesBox, Box seasonBox, Box episodeBox, Box subtitleBox) {
        // remoteClient is built only from the responseService parameter, so its creation does not
        // depend on the field assignments below.
        this.remoteClient = new Logger2(responseService);
        this.responseService = responseService;
        this.vodResponseService = vodResponseService;
        this.seriesBox = seriesBox;
        this.seasonBox = seasonBox;
        this.episodeBox = episodeBox;
        this.subtitleBox = subtitleBox;
    }

    @Override
    public final Object fetchSeries(String seriesId, Continuation completion) {
        // coroutineScope returns only after every child coroutine started by LoadSeriesDetail
        // finishes; a failure in one cancels the others and is rethrown to the caller.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new LoadSeriesDetail(this, seriesId, null), completion);
    }

    @Override
    public final Object fetchSeasons(String seriesId, Continuation completion) {
        return new SeriesListFetch(this, seriesId).fetch(completion);
    }

    @Override
    public final Object fetchEpisode(String seriesId, String episodeId, Continuation completion) {
        return new SeriesDetailsFetch(seriesId, episodeId, this).fetch(completion);
    }

    @Override
    public final Object fetchSeriesList(List list, Continuation completion) {
        // A fresh CategorySeriesLoader is built per call and runs inside the new scope, so loaders
        // never share state between calls.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((scope, cont) -> new CategorySeriesLoader(list, this).load(scope, cont), completion);
    }

    @Override
    public final Object deleteFromFavorites(String seriesId, Continuation completion) {
        // Delegates straight to remoteClient.searchSeries with the given id; nothing is written
        // locally.
        return this.remoteClient.searchSeries(seriesId, completion);
    }

    @Override
    public final void clearSeriesHistory() {
        Box subtitleBox = this.subtitleBox;
        // Loads every subtitle into memory at once, so the cost of this pass grows with the total
        // subtitle count.
        ArrayList subtitles = (ArrayList) subtitleBox.getAll();
        List orphans = new ArrayList<>();
        for (Object element : subtitles) {
            CwSubtitleDto subtitle = (CwSubtitleDto) element;
            ToOne movieDto = subtitle.getMovieDto();
            long targetId = movieDto.getTargetId();
            Object target;
            // Resolves the subtitle's movie, reading it from its box when it is not cached yet
            resolve: {
                synchronized (movieDto) {
                    if (movieDto.isResolved()) {
                        target = movieDto.getTarget();
                        break resolve;
                    }
                }
                target = movieDto.getTarget();
            }
            // Subtitles whose movie no longer exists are removed
            if (target == null) {
                // Example: a subtitle pointing at a movie that was removed resolves to null here
                // and is queued for removal.
                orphans.add(subtitle);
            }
        }
        // Removed in one batch after the loop so the list being iterated is never changed
        // mid-pass; an empty list removes nothing.
        subtitleBox.remove(orphans);
        // Only subtitles still tied to an existing movie survive; all series, seasons and episodes
        // are wiped regardless of their links.
        this.seriesBox.removeAll();
        this.seasonBox.removeAll();
        this.episodeBox.removeAll();
    }

    @Override
    public final Object fetchSeriesHistory(String seriesId, Continuation completion) {
        return new SeriesSeasonsFetch(this, seriesId).fetch(completion);
    }

    @Override
    public final Object addToFavorites(String seriesId, Continuation completion) {
        Logger2 logger2 = this.remoteClient;

        // Delegates straight to remoteClient.fetchSeriesDetails with the given id; nothing is
        // written locally.
        return logger2.fetchSeriesDetails(seriesId, completion);
    }

    @Override
    public final MappedFlow observeSeries() {
        QueryBuilder queryBuilder = this.seriesBox.query();
        // Descending on lastWatchedTime puts the most recently watched series first in every
        // emitted result.
        queryBuilder.orderDesc(CwSeriesDtoEntityInfo.lastWatchedTime);
        Query query = queryBuilder.build();

        // The subscription fires again whenever the series box changes, so the flow emits a fresh
        // ordered list after each write.
        SubscriptionBuilder subscriptionBuilder = query.subscribe();
        ReactiveFlowProducer reactiveFlowProducer = new ReactiveFlowProducer(subscriptionBuilder, null);
        // channelFlow buffers with Channel.BUFFERED, the default buffer size, and SUSPEND, so a
        // full buffer makes the producer wait instead of dropping query updates.
        kotlinx.coroutines.flow.Flow channelFlow = kotlinx.coroutines.flow.FlowKt.channelFlow(reactiveFlowProducer);
        return new MappedFlow(channelFlow, 1);
    }

    @Override
    public final Object fetchSeriesPage(Series series, EpisodeList episodeList, Episode episode, long position, long duration, Continuation completion) {
        // The save never suspends, so it runs here, one at a time: the player saves on pause and
        // again as its view goes, and two saves of a new series would both insert it (unique id).
        synchronized (this) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new SaveWatchProgress(this, series, position, duration, episodeList, episode, null), completion);
        }
    }

    public static final boolean insertSeries(SeriesRepositoryImpl repository, CwSeriesDto series, long lastWatchedTime) {
        // The time is set before put so the stored row carries it and the observeSeries ordering
        // reflects this watch.
        series.setLastWatchedTime(lastWatchedTime);
        long newId = repository.seriesBox.put(series);
        // put returns the id the row was stored under; example: a returned id of 7 makes this
        // true.
        return newId > -1L;
    }

    public final void deleteSeries(CwSeriesDto series) {
        // Deletion goes bottom-up, subtitles then episode within each season, then all seasons,
        // then the series, so the child lists are walked while their parents still exist.
        ToMany<CwSeasonDto> seasons = series.getSeasonList();
        for (CwSeasonDto season : seasons) {
            for (CwEpisodeDto episode : (ToMany<CwEpisodeDto>) season.getEpisodeList()) {
                // The subtitle list is copied to an array so it can be passed to the varargs
                // remove in a single call per episode.
                CwSubtitleDto[] cwSubtitleDtoArr = (CwSubtitleDto[]) episode.getSubtitles().toArray(new CwSubtitleDto[0]);
                Object[] objArr = Arrays.copyOf(cwSubtitleDtoArr, cwSubtitleDtoArr.length);
                this.subtitleBox.remove(objArr);
                this.episodeBox.remove(episode);
            }
        }

        CwSeasonDto[] cwSeasonDtoArr = (CwSeasonDto[]) seasons.toArray(new CwSeasonDto[0]);
        Object[] objArr = Arrays.copyOf(cwSeasonDtoArr, cwSeasonDtoArr.length);
        // All seasons go in one batch only after every episode inside them has been removed by the
        // loop above.
        this.seasonBox.remove(objArr);
        this.seriesBox.remove(series);
    }
}
