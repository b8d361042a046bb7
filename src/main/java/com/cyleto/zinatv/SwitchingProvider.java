/*
 * Builds the object for one dependency slot of a Dagger-style component on each call. Each
 * instance is fixed at construction to a kind and an id, and get() switches on kind, then on id,
 * to pick a branch. Kind 0 covers app-wide objects: Gson, a Retrofit builder and the services
 * created from it, the ObjectBox store and its boxes, repositories, use-case bundles, key store
 * helpers and a Glide request manager. Any other kind builds view models. Each branch fetches its
 * dependencies through provider fields on a SingletonProviders wrapper, so one get() can start
 * other providers; for example, a box lookup goes through boxStoreProvider before calling boxFor.
 * An id outside the chosen table makes get() throw an AssertionError.
 */
package com.cyleto.zinatv;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import com.app.core.data.network.services.ResponseService;
import com.app.core.data.objectbox.live.DBChannelDTO;
import com.app.core.data.objectbox.live.DBChannelOrderDTO;
import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo;
import com.app.core.data.objectbox.vod.movie.CwMovieDto;
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo;
import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwEpisodeDtoEntityInfo;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDtoEntityInfo;
import com.app.core.data.objectbox.vod.series.CwSeriesDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDtoEntityInfo;
import com.app.core.domain.dataStore.AppDataStore;
import com.app.core.domain.repositories.ResponseRepository;
import com.app.core.domain.utils.DispatcherProvider;
import com.app.live.core.data.network.PlayerService;
import com.app.live.core.domain.repositories.LiveRepository;
import com.app.vod.core.data.network.service.VodResponseService;
import com.app.vod.core.domain.repositories.movie.MoviesRepository;
import com.app.vod.core.domain.repositories.series.SeriesRepository;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Provider;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

import java.security.KeyPairGenerator;
import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import cache.CacheProvider;
import app.update.CategoryRepository;
import app.objectbox.entity.ChannelDtoEntityInfo;
import app.objectbox.entity.ChannelOrderDtoEntityInfo;
import app.category2.ChannelListViewModel;
import app.datastore.DataStoreRepository;
import net.zendezo.UrlDownloader;
import app.home.HomeViewModel;
import httpclients.HttpClientHolder;
import keystore.KeyStoreHelper;
import app.live.viewmodel.LiveViewModel;
import app.live.LiveChannelsViewModel;
import app.network.calls.LiveRepositoryImpl;
import app.auth.flow.LoginViewModel;
import app.movies.viewmodel.MovieViewModel;
import moviecases.MovieRepositoryProvider;
import moviecases.MovieUseCases;
import moviefavorites.MovieFavoritesViewModel;
import movies.viewmodel.MovieListViewModel;
import app.vod.movie.MovieRepositoryImpl;
import movies.load.MoviesViewModel;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;
import search.HomeSearchViewModel;
import app.series.usecase.SeriesRepositoryHolder;
import app.series.usecase.SeriesUseCase;
import seriesdetails.SeriesDetailsViewModel;
import seriesepisodes.SeriesEpisodesViewModel;
import seriesfeature.SeriesFeatureViewModel;
import seriesintent.SeriesIntentViewModel;
import seriesplayback.SeriesPlaybackViewModel;
import app.vod.series.SeriesRepositoryImpl;
import app.series.SeriesViewModel;
import app.favorites.RepositoryGateway;
import storage.DataStoreProvider;

/**
 * Each instance stands for one binding. The (kind, id) pair chosen at construction picks the
 * branch that get() runs, so this one class can serve many provider slots of the component.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Slot number inside the table that kind selects. Ids 0 to 27 are handled when kind is 0, and
     * ids 0 to 17 for any other kind; any other value makes get() throw.
     */
    public final int id;
    /**
     * A SingletonProviders wrapper built around the component in the constructor. Every dependency
     * lookup in get() goes through its provider fields, such as moviesRepositoryProvider,
     * boxStoreProvider or dispatchersProvider.
     */
    public final SingletonProviders singletonComponentImpl;
    // The component itself, which the worker factories read under its own field names.
    public final SingletonComponentImpl injector;

    /**
     * Runs the branch for (kind, id) each time it is called. Most branches fetch their
     * dependencies first, then check them for null with Intrinsics or Preconditions, which throw
     * before the target constructor runs. A missing dependency therefore fails here with the
     * checked name in the message, not later inside the built object.
     */
    @Override
    public final Object get() {
        // Only kind 0 has its own table. Every other kind value falls to the default branch, so
        // kind works as a two-way choice between app-wide objects and view models.
        switch (kind) {
            case 0:
                switch (id) {
                    case 0:
                        return new CategorySynchronizerFactory();
                    case 1:
                        // Passes this provider instance itself rather than a resolved dependency.
                        return new MediaSynchronizerFactory(this);
                    case 2: {
                        // The string given to checkNotNullParameter is only the name shown in the
                        // failure message; it is not tied to the local variable name.
                        MoviesRepository moviesRepository = (MoviesRepository) this.singletonComponentImpl.moviesRepositoryProvider.get();
                        Intrinsics.checkNotNullParameter(moviesRepository, "repository");
                        // The same MoviesRepository instance is wrapped six times, once per
                        // MovieUseCases constructor argument. The order is three
                        // MovieRepositoryProvider, two RepositoryGateway, then one more
                        // MovieRepositoryProvider, and it must follow the constructor's parameter
                        // order.
                        return new MovieUseCases(new MovieRepositoryProvider(moviesRepository), new MovieRepositoryProvider(moviesRepository), new MovieRepositoryProvider(moviesRepository), new RepositoryGateway(moviesRepository), new RepositoryGateway(moviesRepository), new MovieRepositoryProvider(moviesRepository));
                    }
                    case 3: {
                        // All four dependencies are fetched before any of them is checked, so a
                        // lookup that throws stops construction before the null checks run.
                        ResponseService responseService = (ResponseService) this.singletonComponentImpl.responseServiceProvider.get();
                        VodResponseService vodResponseService = (VodResponseService) this.singletonComponentImpl.vodResponseServiceProvider.get();
                        Box movieBox = (Box) this.singletonComponentImpl.movieBoxProvider.get();
                        Box subtitleBox = (Box) this.singletonComponentImpl.subtitleBoxProvider.get();
                        Intrinsics.checkNotNullParameter(responseService, "mainResponseService");
                        Intrinsics.checkNotNullParameter(vodResponseService, "vodResponseService");
                        Intrinsics.checkNotNullParameter(movieBox, "movieBox");
                        Intrinsics.checkNotNullParameter(subtitleBox, "subtitleBox");
                        // Argument order is the main service, the VOD service, the movie box, then
                        // the subtitle box. The two boxes share the raw Box type, so swapping them
                        // would still compile.
                        return new MovieRepositoryImpl(responseService, vodResponseService, movieBox, subtitleBox);
                    }
                    case 4: {
                        Retrofit.Builder retrofit = (Retrofit.Builder) this.singletonComponentImpl.retrofitBuilderProvider.get();
                        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                        // build() runs on every call, so each get creates a new Retrofit from the
                        // builder supplied by retrofitBuilderProvider. create() then returns an
                        // implementation of the annotated ResponseService interface.
                        Object service = retrofit.build().create(ResponseService.class);
                        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                        return (ResponseService) service;
                    }
                    case 5: {
                        Gson gson = (Gson) this.singletonComponentImpl.gsonProvider.get();
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        // Retrofit needs a base URL before build(). The value here ends in a
                        // slash, which Retrofit requires so that relative endpoint paths resolve
                        // against it.
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        retrofitBuilder.baseUrl("http://localhost/");
                        // HttpClientHolder.mainClient is a static field read at the moment this
                        // branch runs. It must already be assigned, or requireNonNull throws a
                        // NullPointerException with the message "client == null".
                        OkHttpClient client = HttpClientHolder.mainClient;
                        Objects.requireNonNull(client, "client == null");
                        retrofitBuilder.client(client);
                        // The converter uses the Gson fetched above, so response parsing follows
                        // that instance's settings.
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                        // The builder is returned without build(). Cases 4 and 7 take a
                        // Retrofit.Builder from retrofitBuilderProvider and call build()
                        // themselves.
                        return retrofitBuilder;
                    }
                    case 6: {
                        // setLenient lets the parser accept JSON that strict mode rejects, such as
                        // unquoted names or single-quoted strings.
                        Gson gson = new GsonBuilder().setLenient().create();
                        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
                        return gson;
                    }
                    case 7: {
                        Retrofit.Builder retrofit = (Retrofit.Builder) this.singletonComponentImpl.retrofitBuilderProvider.get();
                        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                        // Same steps as case 4, but creates the VodResponseService interface from
                        // the builder supplied by retrofitBuilderProvider.
                        Object service = retrofit.build().create(VodResponseService.class);
                        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                        return (VodResponseService) service;
                    }
                    case 8: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        Intrinsics.checkNotNullParameter(boxStore, "boxStore");
                        // boxFor works only for an entity class registered on the store. The store
                        // built in case 9 registers CwMovieDto through CwMovieDtoEntityInfo.
                        return boxStore.boxFor(CwMovieDto.class);
                    }
                    case 9: {
                        // The application context comes from the destinationCaptureInterceptor
                        // field of the wrapper. checkNotNullFromProvides throws if that field is
                        // null, before any model work starts.
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        Preconditions.checkNotNullFromProvides(context);
                        // ObjectBox model: entities with their property, index and relation ids/uids
                        ModelBuilder modelBuilder = new ModelBuilder();
                        // The three last* calls give the highest entity, index and relation ids
                        // together with their uids. lastRelationId is set to id 9 even though no
                        // modelBuilder.relation entry is made below; the links between entities
                        // are declared as indexed properties instead.
                        modelBuilder.lastEntityId(8, 2017982458033171157L);
                        modelBuilder.lastIndexId(9, 5054983659559988738L);
                        modelBuilder.lastRelationId(9, 5186230694181449045L);
                        // Every entity follows the same sequence: entity(name), id(id, uid),
                        // lastPropertyId, optional entity flags, its properties, then entityDone.
                        // entityDone closes the entity before the next modelBuilder.entity call
                        // opens another.
                        ModelBuilder.EntityBuilder episodeEntity = modelBuilder.entity("CwEpisodeDto");
                        episodeEntity.id(1, 4415476422034078494L);
                        // lastPropertyId repeats the id and uid of the entity's highest property,
                        // here duration with id 11. Property ids need not be contiguous or follow
                        // declaration order: this entity uses 7, 2, 3, 10, 11 and 9, and ids 1, 4,
                        // 5, 6 and 8 are not assigned.
                        episodeEntity.lastPropertyId(11, 4578504966311444711L);
                        episodeEntity.flags(1);
                        // Arguments are the name, a target entity name, a target field name and a
                        // numeric type code. The two nulls mean this is a plain property. Each
                        // entity's key property gets flags(1), except in DBChannelDTO, whose id
                        // property uses flags(129).
                        ModelBuilder.PropertyBuilder episodeBoxId = episodeEntity.property("boxId", null, null, 6);
                        episodeBoxId.id(7, 5994262018172285820L);
                        episodeBoxId.flags(1);
                        episodeEntity.property("episode", null, null, 5).id(2, 462023744670402901L);
                        episodeEntity.property("link", null, null, 9).id(3, 8542159663105709001L);
                        episodeEntity.property("position", null, null, 6).id(10, 9134519339291347045L);
                        episodeEntity.property("duration", null, null, 6).id(11, 4578504966311444711L);
                        // A relation property names its target entity and target field.
                        // "CwSeasonDto" must match the name passed to modelBuilder.entity for that
                        // entity.
                        ModelBuilder.PropertyBuilder episodeSeasonDtoId = episodeEntity.property("seasonDtoId", "CwSeasonDto", "seasonDto", 11);
                        // This is the first of four link properties in the model. Each link uses
                        // flags(1544) together with its own index id, here 4.
                        episodeSeasonDtoId.id(9, 3168215790370148230L);
                        episodeSeasonDtoId.flags(1544);
                        episodeSeasonDtoId.indexId(4, 2265815913623177190L);
                        episodeEntity.entityDone();
                        // CwMovieDto sets no entity flags, as CwSeriesDto, DBChannelDTO and
                        // DBChannelOrderDTO also do. Only CwEpisodeDto, CwSeasonDto and
                        // CwSubtitleDto call flags(1).
                        ModelBuilder.EntityBuilder movieEntity = modelBuilder.entity("CwMovieDto");
                        movieEntity.id(3, 1357402991329369113L);
                        // The highest movie property is lastWatchedTime with id 17. It is declared
                        // after thumbnail but before position and duration, and ids 12, 13 and 14
                        // are not assigned to any property.
                        movieEntity.lastPropertyId(17, 2904473594681024560L);
                        ModelBuilder.PropertyBuilder movieBoxId = movieEntity.property("boxId", null, null, 6);
                        movieBoxId.id(1, 4079563594626217954L);
                        movieBoxId.flags(1);
                        movieEntity.property("url", null, null, 9).id(2, 8324725858690840416L);
                        movieEntity.property("description", null, null, 9).id(3, 6886598093497244596L);
                        movieEntity.property("favorite", null, null, 1).id(4, 5645265417043580094L);
                        movieEntity.property("genre", null, null, 9).id(5, 543541276254555702L);
                        // The property named id is a separate field from the boxId key. It gets
                        // flags(2080) and index id 2, and CwSeriesDto repeats the same pattern
                        // with index id 3.
                        ModelBuilder.PropertyBuilder movieId = movieEntity.property("id", null, null, 9);
                        movieId.id(6, 1965306303550945060L);
                        movieId.flags(2080);
                        movieId.indexId(2, 5021476204258600784L);
                        movieEntity.property("name", null, null, 9).id(7, 450878678045343834L);
                        movieEntity.property("cover", null, null, 9).id(8, 7097779383396750472L);
                        movieEntity.property("trailer", null, null, 9).id(9, 7334229866212806007L);
                        movieEntity.property("poster", null, null, 9).id(10, 1412909413426789496L);
                        movieEntity.property("thumbnail", null, null, 9).id(11, 746027422499267365L);
                        // Declaration order need not follow id order: lastWatchedTime (17) comes
                        // before position (15) and duration (16).
                        movieEntity.property("lastWatchedTime", null, null, 6).id(17, 2904473594681024560L);
                        movieEntity.property("position", null, null, 6).id(15, 8090518311231183604L);
                        movieEntity.property("duration", null, null, 6).id(16, 3476700830416091034L);
                        movieEntity.entityDone();
                        ModelBuilder.EntityBuilder seasonEntity = modelBuilder.entity("CwSeasonDto");
                        seasonEntity.id(4, 8682226853368892536L);
                        // lastPropertyId points at seriesDtoId, id 3, the highest of the three
                        // season properties.
                        seasonEntity.lastPropertyId(3, 8670662025154661076L);
                        seasonEntity.flags(1);
                        ModelBuilder.PropertyBuilder seasonBoxId = seasonEntity.property("boxId", null, null, 6);
                        seasonBoxId.id(1, 8674454336595213818L);
                        seasonBoxId.flags(1);
                        seasonEntity.property("seasonNumber", null, null, 5).id(2, 5669559237850589116L);
                        // Links each season to a CwSeriesDto through the field seriesDto, with
                        // index id 5. Together with the episode link above, this forms the chain
                        // episode to season to series.
                        ModelBuilder.PropertyBuilder seasonSeriesDtoId = seasonEntity.property("seriesDtoId", "CwSeriesDto", "seriesDto", 11);
                        seasonSeriesDtoId.id(3, 8670662025154661076L);
                        seasonSeriesDtoId.flags(1544);
                        seasonSeriesDtoId.indexId(5, 668781288147989828L);
                        seasonEntity.entityDone();
                        ModelBuilder.EntityBuilder seriesEntity = modelBuilder.entity("CwSeriesDto");
                        seriesEntity.id(5, 1617602913987374541L);
                        // The highest series property is lastWatchedTime with id 16. Property id
                        // 15 goes to season, and ids 2, 12, 13 and 14 are not assigned.
                        seriesEntity.lastPropertyId(16, 2652582385519891006L);
                        ModelBuilder.PropertyBuilder seriesBoxId = seriesEntity.property("boxId", null, null, 6);
                        seriesBoxId.id(1, 8618668063285393168L);
                        seriesBoxId.flags(1);
                        // season is a plain property with the same type code as name, not a link.
                        // The season-to-series link is declared from the CwSeasonDto side through
                        // seriesDtoId.
                        seriesEntity.property("season", null, null, 9).id(15, 6424730908231656546L);
                        seriesEntity.property("description", null, null, 9).id(3, 8006385437455663084L);
                        seriesEntity.property("favorite", null, null, 1).id(4, 5903698519419866310L);
                        seriesEntity.property("genre", null, null, 9).id(5, 3375243543078316839L);
                        ModelBuilder.PropertyBuilder seriesId = seriesEntity.property("id", null, null, 9);
                        seriesId.id(6, 5192698091301084637L);
                        seriesId.flags(2080);
                        seriesId.indexId(3, 8030859001731906081L);
                        seriesEntity.property("name", null, null, 9).id(7, 7209375939915071709L);
                        seriesEntity.property("cover", null, null, 9).id(8, 7919557360510768741L);
                        seriesEntity.property("trailer", null, null, 9).id(9, 8700794791530730957L);
                        seriesEntity.property("poster", null, null, 9).id(10, 1954290099723915284L);
                        seriesEntity.property("thumbnail", null, null, 9).id(11, 8796887209920878148L);
                        seriesEntity.property("lastWatchedTime", null, null, 6).id(16, 2652582385519891006L);
                        seriesEntity.entityDone();
                        ModelBuilder.EntityBuilder subtitleEntity = modelBuilder.entity("CwSubtitleDto");
                        subtitleEntity.id(6, 7551601889722783922L);
                        subtitleEntity.lastPropertyId(5, 5898515227542648270L);
                        subtitleEntity.flags(1);
                        ModelBuilder.PropertyBuilder subtitleBoxId = subtitleEntity.property("boxId", null, null, 6);
                        subtitleBoxId.id(1, 4810503808301435388L);
                        subtitleBoxId.flags(1);
                        subtitleEntity.property("language", null, null, 9).id(2, 3994846033926455311L);
                        subtitleEntity.property("link", null, null, 9).id(3, 4749633728684952376L);
                        // A subtitle can point at an episode through this property or at a movie
                        // through movieDtoId below. Each link has its own index, ids 6 and 7.
                        ModelBuilder.PropertyBuilder subtitleEpisodeDtoId = subtitleEntity.property("episodeDtoId", "CwEpisodeDto", "episodeDto", 11);
                        subtitleEpisodeDtoId.id(4, 3997166777232937080L);
                        subtitleEpisodeDtoId.flags(1544);
                        subtitleEpisodeDtoId.indexId(6, 4721896507763001611L);
                        ModelBuilder.PropertyBuilder subtitleMovieDtoId = subtitleEntity.property("movieDtoId", "CwMovieDto", "movieDto", 11);
                        subtitleMovieDtoId.id(5, 5898515227542648270L);
                        subtitleMovieDtoId.flags(1544);
                        subtitleMovieDtoId.indexId(7, 8923119477464634869L);
                        subtitleEntity.entityDone();
                        // DBChannelDTO uses a property named id, with flags(129), as its key
                        // instead of boxId. channelId is a separate field with a different type
                        // code.
                        ModelBuilder.EntityBuilder channelEntity = modelBuilder.entity("DBChannelDTO");
                        channelEntity.id(7, 945219960933683747L);
                        channelEntity.lastPropertyId(16, 3332116128118098126L);
                        ModelBuilder.PropertyBuilder channelId = channelEntity.property("id", null, null, 6);
                        channelId.id(1, 5704906755126934298L);
                        channelId.flags(129);
                        channelEntity.property("channelId", null, null, 5).id(2, 4598101497021036294L);
                        channelEntity.property("additional", null, null, 9).id(3, 4306124413341164828L);
                        channelEntity.property("channelName", null, null, 9).id(4, 310720306787322658L);
                        channelEntity.property("channelUrl", null, null, 9).id(5, 7276292114304652050L);
                        channelEntity.property("favorite", null, null, 1).id(6, 5723572946348564147L);
                        channelEntity.property("icon", null, null, 9).id(7, 8885684024476503071L);
                        channelEntity.property("language", null, null, 5).id(8, 2864879732239350193L);
                        channelEntity.property("order", null, null, 5).id(9, 7803624559002476184L);
                        channelEntity.property("prefix", null, null, 9).id(10, 1330005997960779298L);
                        channelEntity.property("sub", null, null, 5).id(11, 4595370764909080986L);
                        // categoryId is the only indexed channel field, with flags(8) and index id
                        // 8. DBChannelOrderDTO indexes its own categoryId the same way, with index
                        // id 9.
                        ModelBuilder.PropertyBuilder channelCategoryId = channelEntity.property("categoryId", null, null, 5);
                        channelCategoryId.id(12, 8630562195168991268L);
                        channelCategoryId.flags(8);
                        channelCategoryId.indexId(8, 2305052602868312533L);
                        channelEntity.property("timeShift", null, null, 9).id(13, 8232943444823976395L);
                        channelEntity.property("type", null, null, 9).id(14, 1903529660902917093L);
                        channelEntity.property("auth", null, null, 5).id(15, 5067338558591525905L);
                        // replayDelay carries id 16 with the same uid given to lastPropertyId for
                        // this entity.
                        channelEntity.property("replayDelay", null, null, 6).id(16, 3332116128118098126L);
                        channelEntity.entityDone();
                        ModelBuilder.EntityBuilder channelOrderEntity = modelBuilder.entity("DBChannelOrderDTO");
                        // This uid is the same value passed to modelBuilder.lastEntityId, because this
                        // entity has the highest entity id, 8. Entity ids run 1, 3, 4, 5, 6, 7, 8
                        // across the builders in this method.
                        channelOrderEntity.id(8, 2017982458033171157L);
                        channelOrderEntity.lastPropertyId(5, 5323041919981110899L);
                        ModelBuilder.PropertyBuilder channelOrderId = channelOrderEntity.property("id", null, null, 6);
                        channelOrderId.id(1, 4091857487693370359L);
                        channelOrderId.flags(1);
                        channelOrderEntity.property("channelId", null, null, 5).id(2, 1316967507454184150L);
                        ModelBuilder.PropertyBuilder channelOrderCategoryId = channelOrderEntity.property("categoryId", null, null, 5);
                        channelOrderCategoryId.id(3, 467323745200543244L);
                        channelOrderCategoryId.flags(8);
                        // Index id 9 is the highest index id in the model, and its uid is the
                        // value passed to modelBuilder.lastIndexId. The other indexes, in build order, use ids 4,
                        // 2, 5, 3, 6, 7 and 8.
                        channelOrderCategoryId.indexId(9, 5054983659559988738L);
                        // subCategoryId has flags(2) and no index, unlike categoryId just above
                        // it.
                        ModelBuilder.PropertyBuilder channelOrderSubCategoryId = channelOrderEntity.property("subCategoryId", null, null, 5);
                        channelOrderSubCategoryId.id(4, 3277270462816273494L);
                        channelOrderSubCategoryId.flags(2);
                        channelOrderEntity.property("order", null, null, 5).id(5, 5323041919981110899L);
                        channelOrderEntity.entityDone();
                        // Serializes the complete model to bytes. Only entities finished before
                        // this call are part of the store model.
                        byte[] model = modelBuilder.build();
                        // The seven entity registrations below match the seven entities declared
                        // in the model. Each supplies the bindings between a class and its stored
                        // properties, which boxFor in the other branches depends on.
                        BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(model);
                        boxStoreBuilder.entity(CwEpisodeDtoEntityInfo.INSTANCE);
                        boxStoreBuilder.entity(CwMovieDtoEntityInfo.INSTANCE);
                        boxStoreBuilder.entity(CwSeasonDtoEntityInfo.INSTANCE);
                        boxStoreBuilder.entity(CwSeriesDtoEntityInfo.INSTANCE);
                        boxStoreBuilder.entity(CwSubtitleDtoEntityInfo.INSTANCE);
                        boxStoreBuilder.entity(ChannelDtoEntityInfo.INSTANCE);
                        boxStoreBuilder.entity(ChannelOrderDtoEntityInfo.INSTANCE);
                        // The store lives in the files dir: files/objectbox/objectbox.
                        boxStoreBuilder.androidContext(context);
                        // Opens the store. The box branches (8, 10, 13, 14, 15, 24, 25) each read
                        // a BoxStore from boxStoreProvider and call boxFor on it.
                        return boxStoreBuilder.build();
                    }
                    case 10: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        Intrinsics.checkNotNullParameter(boxStore, "boxStore");
                        // Box for CwSubtitleDto. subtitleBoxProvider is read by both the movie
                        // repository (case 3) and the series repository (case 12).
                        return boxStore.boxFor(CwSubtitleDto.class);
                    }
                    case 11: {
                        SeriesRepository seriesRepository = (SeriesRepository) this.singletonComponentImpl.seriesRepositoryProvider.get();
                        Intrinsics.checkNotNullParameter(seriesRepository, "repository");
                        // Seven wrappers around one SeriesRepository: four SeriesRepositoryHolder,
                        // two RepositoryGateway, then one more SeriesRepositoryHolder. The order
                        // must follow the SeriesUseCase constructor's parameters.
                        return new SeriesUseCase(new SeriesRepositoryHolder(seriesRepository), new SeriesRepositoryHolder(seriesRepository), new SeriesRepositoryHolder(seriesRepository), new SeriesRepositoryHolder(seriesRepository), new RepositoryGateway(seriesRepository), new RepositoryGateway(seriesRepository), new SeriesRepositoryHolder(seriesRepository));
                    }
                    case 12: {
                        ResponseService responseService = (ResponseService) this.singletonComponentImpl.responseServiceProvider.get();
                        VodResponseService vodResponseService = (VodResponseService) this.singletonComponentImpl.vodResponseServiceProvider.get();
                        // The four boxes follow the model's link chain: series, season, episode,
                        // then subtitle, which points at episodes.
                        Box seriesBox = (Box) this.singletonComponentImpl.seriesBoxProvider.get();
                        Box seasonBox = (Box) this.singletonComponentImpl.seasonBoxProvider.get();
                        Box episodeBox = (Box) this.singletonComponentImpl.episodeBoxProvider.get();
                        Box subtitleBox = (Box) this.singletonComponentImpl.subtitleBoxProvider.get();
                        Intrinsics.checkNotNullParameter(responseService, "mainResponseService");
                        Intrinsics.checkNotNullParameter(vodResponseService, "vodResponseService");
                        Intrinsics.checkNotNullParameter(seriesBox, "seriesBox");
                        Intrinsics.checkNotNullParameter(seasonBox, "seasonBox");
                        Intrinsics.checkNotNullParameter(episodeBox, "episodeBox");
                        Intrinsics.checkNotNullParameter(subtitleBox, "subtitleBox");
                        // The four boxes share the raw Box type, so their order in this call is
                        // not checked by the compiler. It must stay series, season, episode,
                        // subtitle.
                        return new SeriesRepositoryImpl(responseService, vodResponseService, seriesBox, seasonBox, episodeBox, subtitleBox);
                    }
                    case 13: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        Intrinsics.checkNotNullParameter(boxStore, "boxStore");
                        // Box for CwSeriesDto, registered in case 9 through CwSeriesDtoEntityInfo.
                        return boxStore.boxFor(CwSeriesDto.class);
                    }
                    case 14: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        Intrinsics.checkNotNullParameter(boxStore, "boxStore");
                        // Box for CwSeasonDto, registered in case 9 through CwSeasonDtoEntityInfo.
                        return boxStore.boxFor(CwSeasonDto.class);
                    }
                    case 15: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        Intrinsics.checkNotNullParameter(boxStore, "boxStore");
                        // Box for CwEpisodeDto, registered in case 9 through
                        // CwEpisodeDtoEntityInfo.
                        return boxStore.boxFor(CwEpisodeDto.class);
                    }
                    case 16: {
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        Preconditions.checkNotNullFromProvides(context);
                        // Only the application context is passed, read from the same field that
                        // cases 9, 20, 21 and 27 use.
                        return new DataStoreRepository(context);
                    }
                    case 17:
                        return new DataStoreProvider();
                    case 18:
                        return new CacheProvider();
                    case 19:
                        return new UrlDownloader();
                    case 20: {
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        Preconditions.checkNotNullFromProvides(context);
                        // The second constructor argument is 1 here and 0 in case 27. The two
                        // helpers differ in that value and in the alias their generator is
                        // configured with.
                        KeyStoreHelper keyStoreHelper = new KeyStoreHelper(context, 1);
                        try {
                            // getValue supplies the generator, which is then cast to
                            // KeyPairGenerator. initialize only configures it for alias
                            // "zina_key_login" with purpose mask 3 and PKCS1Padding; no key pair
                            // is created here, because generateKeyPair is never called in this
                            // method.
                            Object value = keyStoreHelper.keyPairGenerator.getValue();
                            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                            ((KeyPairGenerator) value).initialize(new KeyGenParameterSpec.Builder("zina_key_login", 3).setEncryptionPaddings("PKCS1Padding").build());
                        } catch (Exception e) {
                            // The helper is returned even if the key pair generator could not be initialized
                        }
                        return keyStoreHelper;
                    }
                    case 21: {
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        Preconditions.checkNotNullFromProvides(context);
                        // Because the context is the application context, Glide ties the returned
                        // request manager to the application's lifetime rather than to a screen.
                        Object requestManager = Glide.with(context);
                        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                        return requestManager;
                    }
                    case 22: {
                        // The live repository combines ResponseService with PlayerService, the
                        // type that case 23 creates, plus the channel and channel-order boxes.
                        ResponseService responseService = (ResponseService) this.singletonComponentImpl.responseServiceProvider.get();
                        PlayerService playerService = (PlayerService) this.singletonComponentImpl.playerServiceProvider.get();
                        Box channelBox = (Box) this.singletonComponentImpl.channelBoxProvider.get();
                        Box channelOrderBox = (Box) this.singletonComponentImpl.channelOrderBoxProvider.get();
                        Intrinsics.checkNotNullParameter(responseService, "responseService");
                        Intrinsics.checkNotNullParameter(playerService, "playerService");
                        Intrinsics.checkNotNullParameter(channelBox, "channelBox");
                        Intrinsics.checkNotNullParameter(channelOrderBox, "channelOrderBox");
                        // The two boxes share the raw Box type, so this call does not check that
                        // the channel box comes before the channel-order box.
                        return new LiveRepositoryImpl(responseService, playerService, channelBox, channelOrderBox);
                    }
                    case 23: {
                        Gson gson = (Gson) this.singletonComponentImpl.gsonProvider.get();
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        // Builds its own Retrofit.Builder instead of taking one from
                        // retrofitBuilderProvider. PlayerService calls therefore go through
                        // HttpClientHolder.playerClient rather than mainClient, with the same base
                        // URL and Gson converter.
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        retrofitBuilder.baseUrl("http://localhost/");
                        // playerClient is a static field that must be assigned before this branch
                        // runs, or requireNonNull throws with "client == null".
                        OkHttpClient client = HttpClientHolder.playerClient;
                        Objects.requireNonNull(client, "client == null");
                        retrofitBuilder.client(client);
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                        // The service is created straight away, so every get builds a new Retrofit
                        // and a new service implementation.
                        Object service = retrofitBuilder.build().create(PlayerService.class);
                        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                        return (PlayerService) service;
                    }
                    case 24: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        Intrinsics.checkNotNullParameter(boxStore, "boxStore");
                        // Box for DBChannelDTO, registered in case 9 through ChannelDtoEntityInfo.
                        return boxStore.boxFor(DBChannelDTO.class);
                    }
                    case 25: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        Intrinsics.checkNotNullParameter(boxStore, "boxStore");
                        // Box for DBChannelOrderDTO, registered in case 9 through
                        // ChannelOrderDtoEntityInfo.
                        return boxStore.boxFor(DBChannelOrderDTO.class);
                    }
                    case 26: {
                        ResponseService responseService = (ResponseService) this.singletonComponentImpl.responseServiceProvider.get();
                        Intrinsics.checkNotNullParameter(responseService, "service");
                        // CategoryRepository needs only the main ResponseService.
                        return new CategoryRepository(responseService);
                    }
                    case 27: {
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        Preconditions.checkNotNullFromProvides(context);
                        // Same steps as case 20, but with constructor value 0, and the generator
                        // is configured for alias "token_key_alias".
                        KeyStoreHelper keyStoreHelper = new KeyStoreHelper(context, 0);
                        try {
                            Object value = keyStoreHelper.keyPairGenerator.getValue();
                            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                            ((KeyPairGenerator) value).initialize(new KeyGenParameterSpec.Builder("token_key_alias", 3).setEncryptionPaddings("PKCS1Padding").build());
                        } catch (Exception e) {
                            // The helper is returned even if the key pair generator could not be initialized
                        }
                        return keyStoreHelper;
                    }
                    default:
                        // AssertionError(int) turns the id into its message. For example, kind 0
                        // with id 28 fails with the message "28".
                        throw new AssertionError(this.id);
                }
            default:
                // Every kind other than 0 lands here and builds view models. Most take a
                // DispatcherProvider together with a use-case bundle or repository; cases 2 and 3
                // take nothing, and case 17 takes only a repository.
                switch (id) {
                    case 0: {
                        MovieUseCases useCase = (MovieUseCases) this.singletonComponentImpl.movieUseCasesProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        Intrinsics.checkNotNullParameter(useCase, "useCase");
                        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
                        // HomeViewModel is built from the movie use cases, not from a repository.
                        return new HomeViewModel(useCase, dispatchers);
                    }
                    case 1: {
                        SeriesUseCase useCase = (SeriesUseCase) this.singletonComponentImpl.seriesUseCaseProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        Intrinsics.checkNotNullParameter(useCase, "useCase");
                        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
                        // SeriesDetailsViewModel takes the series use-case bundle and the
                        // dispatchers, both checked for null above.
                        return new SeriesDetailsViewModel(useCase, dispatchers);
                    }
                    case 2:
                        return new HomeSearchViewModel();
                    case 3:
                        return new ChannelListViewModel();
                    case 4: {
                        LiveRepository repository = (LiveRepository) this.singletonComponentImpl.liveRepositoryProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        // Unlike cases 0 and 1, this branch passes the resolved values on without
                        // null checks.
                        return new LiveChannelsViewModel(repository, dispatchers);
                    }
                    case 5: {
                        LiveRepository repository = (LiveRepository) this.singletonComponentImpl.liveRepositoryProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        return new LiveViewModel(repository, dispatchers);
                    }
                    case 6: {
                        MoviesRepository repository = (MoviesRepository) this.singletonComponentImpl.moviesRepositoryProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        // MoviesViewModel takes the raw repository rather than the MovieUseCases
                        // bundle.
                        return new MoviesViewModel(repository, dispatchers);
                    }
                    case 7: {
                        MovieUseCases useCase = (MovieUseCases) this.singletonComponentImpl.movieUseCasesProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        return new MovieFavoritesViewModel(useCase, dispatchers);
                    }
                    case 8: {
                        SeriesRepository repository = (SeriesRepository) this.singletonComponentImpl.seriesRepositoryProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        // SeriesIntentViewModel takes the dispatchers first and the repository
                        // second, as SeriesViewModel does in case 14. This is the reverse of the
                        // repository-first order used in cases 4 to 6.
                        return new SeriesIntentViewModel(dispatchers, repository);
                    }
                    case 9: {
                        SeriesUseCase useCase = (SeriesUseCase) this.singletonComponentImpl.seriesUseCaseProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        return new SeriesFeatureViewModel(useCase, dispatchers);
                    }
                    case 10: {
                        ResponseRepository repository = (ResponseRepository) this.singletonComponentImpl.responseRepositoryProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        AppDataStore dataStore = (AppDataStore) this.singletonComponentImpl.appDataStoreProvider.get();
                        // Two KeyStoreHelper values come from different fields, preferenceProvider
                        // and keyStoreProvider. Because both have the same type, their order in
                        // the constructor call below is not checked by the compiler.
                        KeyStoreHelper preferenceKeyStore = (KeyStoreHelper) this.singletonComponentImpl.preferenceProvider.get();
                        KeyStoreHelper keyStore = (KeyStoreHelper) this.singletonComponentImpl.keyStoreProvider.get();
                        return new LoginViewModel(repository, dispatchers, dataStore, preferenceKeyStore, keyStore);
                    }
                    case 11: {
                        MovieUseCases useCase = (MovieUseCases) this.singletonComponentImpl.movieUseCasesProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        MoviesRepository repository = (MoviesRepository) this.singletonComponentImpl.moviesRepositoryProvider.get();
                        // Order is use cases, dispatchers, then repository; case 12 uses the same
                        // order for MovieViewModel.
                        return new MovieListViewModel(useCase, dispatchers, repository);
                    }
                    case 12: {
                        MovieUseCases useCase = (MovieUseCases) this.singletonComponentImpl.movieUseCasesProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        MoviesRepository repository = (MoviesRepository) this.singletonComponentImpl.moviesRepositoryProvider.get();
                        return new MovieViewModel(useCase, dispatchers, repository);
                    }
                    case 13: {
                        MovieUseCases useCase = (MovieUseCases) this.singletonComponentImpl.movieUseCasesProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        Intrinsics.checkNotNullParameter(useCase, "useCase");
                        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
                        // SeriesEpisodesViewModel is built from MovieUseCases and the dispatchers.
                        return new SeriesEpisodesViewModel(useCase, dispatchers);
                    }
                    case 14: {
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        SeriesRepository repository = (SeriesRepository) this.singletonComponentImpl.seriesRepositoryProvider.get();
                        // This SeriesViewModel is the one imported from app.series. It takes the
                        // dispatchers before the repository.
                        return new SeriesViewModel(dispatchers, repository);
                    }
                    case 15: {
                        SeriesUseCase useCase = (SeriesUseCase) this.singletonComponentImpl.seriesUseCaseProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        SeriesRepository repository = (SeriesRepository) this.singletonComponentImpl.seriesRepositoryProvider.get();
                        // Fully qualified because the simple name SeriesViewModel already refers
                        // to the app.series class used in case 14.
                        return new app.series2.SeriesViewModel(useCase, dispatchers, repository);
                    }
                    case 16: {
                        SeriesUseCase useCase = (SeriesUseCase) this.singletonComponentImpl.seriesUseCaseProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        Intrinsics.checkNotNullParameter(useCase, "useCase");
                        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
                        return new SeriesPlaybackViewModel(useCase, dispatchers);
                    }
                    case 17: {
                        LiveRepository repository = (LiveRepository) this.singletonComponentImpl.liveRepositoryProvider.get();
                        // Qualified to tell it apart from the LiveViewModel imported from
                        // app.live.viewmodel and used in case 5. This one takes only the live
                        // repository.
                        return new app.live.vm.LiveViewModel(repository);
                    }
                    default:
                        // Any id above 17 under a non-zero kind throws, with the id as the
                        // message.
                        throw new AssertionError(this.id);
                }
        }
    }

    /**
     * 0 selects the app-wide table in get() and any other value selects the view-model table. The
     * field is final, so an instance never changes tables.
     */
    public final int kind;

    /**
     * Parameters arrive as component, id, kind, so callers pass the id before the kind. The
     * component is kept both as the injector field and wrapped in a new SingletonProviders that
     * serves the lookups in get(), and each instance creates its own wrapper.
     */
    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id, int kind) {
        this.kind = kind;
        this.singletonComponentImpl = new SingletonProviders(singletonComponentImpl);
        this.injector = singletonComponentImpl;
        this.id = id;
    }
}
