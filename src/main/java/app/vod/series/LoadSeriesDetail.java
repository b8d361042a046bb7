/*
 * Coroutine body that looks up one stored series by id in the repository's ObjectBox series box
 * and maps it into a Series model. It returns a SuccessResult holding that model, or an
 * ErrorResult with a message when no row matches. The body runs straight through without
 * suspending; invoke builds a fresh instance for the given continuation and runs it.
 */
package app.vod.series;

import com.app.core.data.objectbox.vod.series.CwSeasonDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDtoEntityInfo;

import app.mapper.DtoMapper;
import app.model.Series;
import app.result.ErrorResult;
import app.result.Result;
import app.result.SuccessResult;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadSeriesDetail extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SeriesRepositoryImpl repository;
   public final String seriesId;

   public LoadSeriesDetail(SeriesRepositoryImpl repository, String seriesId, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.seriesId = seriesId;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadSeriesDetail)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadSeriesDetail(this.repository, this.seriesId, continuation);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows at once if the coroutine was resumed with a failure, before any database work
      // starts.
      ResultKt.throwOnFailure(state);
      Box seriesBox = this.repository.seriesBox;
      Property idProperty = CwSeriesDtoEntityInfo.id;
      QueryBuilder builder = seriesBox.query();
      // The id match is exact and case-sensitive, so "abc" and "ABC" are treated as different
      // series.
      builder.equal(idProperty, this.seriesId, QueryBuilder.StringOrder.CASE_SENSITIVE);
      io.objectbox.query.Query query = builder.build();
      // findFirst gives the first matching row or null; the query is closed as soon as that row is
      // fetched and is never reused.
      CwSeriesDto dto = (CwSeriesDto)query.findFirst();
      query.close();
      Result outcome;
      if (dto == null) {
         outcome = new ErrorResult("Series not found", null);
      } else {
         String trailer = dto.getTrailer();
         String description = dto.getDescription();
         boolean favorite = dto.getFavorite();
         String genre = dto.getGenre();
         String id = dto.getId();
         String name = dto.getName();
         String season = dto.getSeason();
         String thumbnail = dto.getThumbnail();
         String cover = dto.getCover();
         String poster = dto.getPoster();
         Iterable seasonDtos = dto.getSeasonList();
         // Presizes the list to the season count when the relation is a Collection, and to 10
         // otherwise.
         int capacity = CollectionsKt.collectionSizeOrDefault(seasonDtos, 10);
         ArrayList seasons = new ArrayList<>(capacity);
         for (CwSeasonDto seasonDto : (Iterable<CwSeasonDto>)seasonDtos) {
            // A null season entry fails here with NullPointerException instead of reaching the
            // mapper.
            Intrinsics.checkNotNull(seasonDto);
            seasons.add(DtoMapper.toSeason(seasonDto));
         }
         // The constructor order differs from the getter order above: the season text comes first,
         // and the mapped season list sits between trailer and poster.
         Series series = new Series(season, favorite, description, genre, id, name, cover, trailer, seasons, poster, thumbnail);
         outcome = new SuccessResult(series, null);
      }
      return outcome;
   }
}
