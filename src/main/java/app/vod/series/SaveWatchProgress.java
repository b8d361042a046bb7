/*
 * Coroutine body that records watch progress for one episode of a series in the repository's
 * ObjectBox boxes. It loads the stored series by id; if the episode matches, by number, the last
 * episode of the last season and at least 95% was played, any stored copy is deleted and false is
 * returned. Otherwise it builds whatever is missing (the whole series, a season under it, or an
 * episode under that season) or overwrites the stored episode's position and duration. A new
 * series can push out one older row; the other paths pass the stored series and the current time
 * to insertSeries.
 */
package app.vod.series;

import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDtoEntityInfo;

import app.model.Episode;
import app.model.EpisodeList;
import app.model.Series;
import app.result.SuccessResult;
import app.time.TimeConfig;
import app.vod2.Subtitle;

import io.objectbox.Box;
import io.objectbox.Cursor;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SaveWatchProgress extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SeriesRepositoryImpl repository;
   public final Series series;
   public final long position;
   public final long duration;
   public final EpisodeList season;
   public final Episode episode;

   public SaveWatchProgress(SeriesRepositoryImpl repository, Series series, long position, long duration, EpisodeList season, Episode episode, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.series = series;
      this.position = position;
      this.duration = duration;
      this.season = season;
      this.episode = episode;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveWatchProgress)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies the captured arguments into a new instance tied to the given continuation; the
      // scope value passed in is ignored.
      EpisodeList season = this.season;
      Episode episode = this.episode;
      return new SaveWatchProgress(this.repository, this.series, this.position, this.duration, season, episode, continuation);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before anything is read or written.
      ResultKt.throwOnFailure(state);
      // Wall-clock seconds plus TimeConfig.timeOffset; this value goes into a new series row and
      // into every insertSeries call below.
      long now = System.currentTimeMillis() / 1000 + TimeConfig.timeOffset;
      SeriesRepositoryImpl repository = this.repository;
      Box seriesBox = repository.seriesBox;
      Property idProperty = CwSeriesDtoEntityInfo.id;
      Series series = this.series;
      QueryBuilder builder = seriesBox.query();
      builder.equal(idProperty, series.id, QueryBuilder.StringOrder.CASE_SENSITIVE);
      io.objectbox.query.Query query = builder.build();
      CwSeriesDto dto = (CwSeriesDto)query.findFirst();
      query.close();
      List seasons = series.seasonList;
      int size = seasons.size();
      // Stays true unless the new-series put fails; the other branches combine it with the results
      // of their own put and insertSeries.
      boolean saved = true;
      // Assumes at least one season, and at least one episode in the last one; an empty list fails
      // here. The last list entries are taken as the final season and episode, so list order
      // matters.
      EpisodeList lastSeason = (EpisodeList)seasons.get(size - 1);
      List episodes = lastSeason.episodes;
      Episode lastEpisode = (Episode)episodes.get(episodes.size() - 1);
      long position = this.position;
      long duration = this.duration;
      EpisodeList season = this.season;
      int seasonNumber = season.number;
      int lastSeasonNumber = lastSeason.number;
      Episode episode = this.episode;
      // The last episode of the last season watched to at least 95% removes the series from continue watching
      if (lastSeasonNumber == seasonNumber && lastEpisode.episodeNumber == episode.episodeNumber && (float)position / duration * 100.0F >= 95.0F) {
         if (dto != null) {
            repository.deleteSeries(dto);
         }

         // Returns a success carrying false whether or not a stored row existed to delete.
         Boolean finished = Boolean.FALSE;
         return new SuccessResult(finished, null);
      }

      if (dto == null) {
         boolean favorite = series.favorite;
         String poster = series.poster;
         String thumbnail = series.thumbnail;
         String seasonName = series.season;
         String description = series.description;
         String genre = series.genre;
         String id = series.id;
         String name = series.name;
         String cover = series.cover;
         String trailer = series.trailer;
         // An id of 0 makes ObjectBox assign a fresh id on put; now is passed as the last
         // argument.
         CwSeriesDto newSeries = new CwSeriesDto(0L, seasonName, description, favorite, genre, id, name, cover, trailer, poster, thumbnail, now);
         ToMany seasonDtos = newSeries.getSeasonList();
         int number = season.number;
         CwSeasonDto newSeason = new CwSeasonDto(0L, number);
         ToMany episodeDtos = newSeason.getEpisodeList();
         int episodeNumber = episode.episodeNumber;
         String link = episode.link;
         CwEpisodeDto newEpisode = new CwEpisodeDto(0L, episodeNumber, link, position, duration);
         // Each subtitle becomes its own child row, also with id 0, attached to the new episode.
         for (Subtitle subtitle : (List<Subtitle>)episode.subtitle) {
            ToMany subtitles = newEpisode.getSubtitles();
            String subtitleLink = subtitle.link;
            String language = subtitle.language;
            subtitles.add(new CwSubtitleDto(0L, language, subtitleLink));
         }

         // The episode and season are attached to their parents before the single put of the
         // series below.
         episodeDtos.add(newEpisode);
         seasonDtos.add(newSeason);
         Box box = repository.seriesBox;
         // put returns the assigned id, and any value of -1 or below is counted as a failed save.
         if (box.put(newSeries) <= -1L) {
            saved = false;
         }

         long count;
         try {
            // Counts the stored series, the one just put included.
            count = box.count();
         } finally {
         }

         // Keep at most ten series by dropping the oldest one
         if (count > 10L) {
            // Only the first row that getAll returns is removed, and only one row per call, so a
            // count above eleven shrinks by just one.
            CwSeriesDto oldest = (CwSeriesDto)CollectionsKt.first(box.getAll());
            Intrinsics.checkNotNull(oldest);
            repository.deleteSeries(oldest);
         }

         Boolean result = saved;
         return new SuccessResult(result, null);
      }

      // Linear scan of the stored seasons that ends with the first one whose number matches, or
      // with null.
      Iterator seasonIterator = dto.getSeasonList().iterator();
      Object seasonCandidate;
      do {
         if (!seasonIterator.hasNext()) {
            seasonCandidate = null;
            break;
         }

         seasonCandidate = seasonIterator.next();
      } while (((CwSeasonDto)seasonCandidate).getSeasonNumber() != season.number);

      CwSeasonDto seasonDto = (CwSeasonDto)seasonCandidate;
      if (seasonDto == null) {
         int number = season.number;
         CwSeasonDto newSeason = new CwSeasonDto(0L, number);
         ToMany episodeDtos = newSeason.getEpisodeList();
         int episodeNumber = episode.episodeNumber;
         long currentPosition = this.position;
         long currentDuration = this.duration;
         String link = episode.link;
         CwEpisodeDto newEpisode = new CwEpisodeDto(0L, episodeNumber, link, currentPosition, currentDuration);
         for (Subtitle subtitle : (List<Subtitle>)episode.subtitle) {
            ToMany subtitles = newEpisode.getSubtitles();
            String subtitleLink = subtitle.link;
            String language = subtitle.language;
            subtitles.add(new CwSubtitleDto(0L, language, subtitleLink));
         }

         episodeDtos.add(newEpisode);
         // Links the new season back to the stored series through its ToOne, then puts the season
         // on its own instead of re-putting the whole series.
         ToOne<CwSeriesDto> seriesLink = newSeason.getSeriesDto();
         if (seriesLink == null) {
            // A missing link surfaces as UninitializedPropertyAccessException, so the following
            // throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("seriesDto");
            throw null;
         }

         seriesLink.setTarget(dto);
         // 1 when put returned a non-negative id, else 0.
         int stored = repository.seasonBox.put(newSeason) > -1L ? 1 : 0;
         boolean updated = SeriesRepositoryImpl.insertSeries(repository, dto, now);
         // True only if both the season put and insertSeries succeeded; saved is still true on
         // this path.
         Boolean result = stored == 0 || !updated ? false : saved;
         return new SuccessResult(result, null);
      }

      // Same linear scan inside the found season, matched by episode number.
      Iterator episodeIterator = seasonDto.getEpisodeList().iterator();
      Object episodeCandidate;
      do {
         if (!episodeIterator.hasNext()) {
            episodeCandidate = null;
            break;
         }

         episodeCandidate = episodeIterator.next();
      } while (((CwEpisodeDto)episodeCandidate).getEpisode() != episode.episodeNumber);

      CwEpisodeDto episodeDto = (CwEpisodeDto)episodeCandidate;
      Box episodeBox = repository.episodeBox;
      if (episodeDto == null) {
         int episodeNumber = episode.episodeNumber;
         long currentPosition = this.position;
         long currentDuration = this.duration;
         String link = episode.link;
         CwEpisodeDto newEpisode = new CwEpisodeDto(0L, episodeNumber, link, currentPosition, currentDuration);
         for (Subtitle subtitle : (List<Subtitle>)episode.subtitle) {
            ToMany subtitles = newEpisode.getSubtitles();
            String subtitleLink = subtitle.link;
            String language = subtitle.language;
            subtitles.add(new CwSubtitleDto(0L, language, subtitleLink));
         }

         ToOne<CwSeasonDto> seasonLink = newEpisode.getSeasonDto();
         if (seasonLink == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seasonDto");
            throw null;
         }

         // Attaches the new episode to the found season and stores it directly in the episode box.
         seasonLink.setTarget(seasonDto);
         int stored = episodeBox.put(newEpisode) > -1L ? 1 : 0;
         boolean updated = SeriesRepositoryImpl.insertSeries(repository, dto, now);
         Boolean result = stored == 0 || !updated ? false : saved;
         return new SuccessResult(result, null);
      }

      // For an episode that is already stored, insertSeries runs first, then only position and
      // duration are overwritten, so the stored link and subtitles stay unchanged.
      boolean updated = SeriesRepositoryImpl.insertSeries(repository, dto, now);
      episodeDto.setPosition(this.position);
      episodeDto.setDuration(this.duration);
      int stored = episodeBox.put(episodeDto) > -1L ? 1 : 0;
      // False if either insertSeries or the episode put failed, as in the branches above.
      Boolean result = !updated || stored == 0 ? false : saved;
      return new SuccessResult(result, null);
   }
}
