package com.cyleto.zinatv;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import androidx.work.impl.t_2;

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

import java.io.File;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import retrofit2.P_2;

import cache.CacheProvider;
import app.update.CategoryRepository;
import app.objectbox.entity.ChannelDtoEntityInfo;
import app.objectbox.entity.ChannelOrderDtoEntityInfo;
import app.category2.ChannelListViewModel;
import app.datastore.DataStoreRepository;
import net.zendezo.UrlDownloader;
import flatbuffer.BufferBuilder;
import app.home.HomeViewModel;
import httpclients.HttpClientHolder;
import keystore.KeyStoreHelper;
import live.LiveViewModel;
import app.live.LiveChannelsViewModel;
import app.network.calls.LiveRepositoryImpl;
import livestate.LiveRepositoryViewModel;
import app.auth.flow.LoginViewModel;
import app.movies.viewmodel.MovieViewModel;
import moviecases.MovieRepositoryProvider;
import moviecases.MovieUseCases;
import moviefavorites.MovieFavoritesViewModel;
import movies.viewmodel.MovieListViewModel;
import app.vod.movie.MovieRepositoryImpl;
import movies.load.MoviesViewModel;
import nullsafety.NullChecks;
import provision.ProvisionChecks;
import search.HomeSearchViewModel;
import app.series.usecase.SeriesRepositoryHolder;
import app.series.usecase.SeriesUseCase;
import seriesdetails.SeriesDetailsViewModel;
import seriesepisodes.SeriesEpisodesViewModel;
import seriesfeature.SeriesFeatureViewModel;
import seriesintent.SeriesIntentViewModel;
import seriesoverview.SeriesOverviewViewModel;
import seriesplayback.SeriesPlaybackViewModel;
import app.vod.series.SeriesRepositoryImpl;
import seriesview.SeriesViewModel;
import sharedcases.RepositoryGateway;
import storage.DataStoreProvider;
import app.media.database.MediaMetadataDaoImpl;

/**
 * Provides a binding chosen by the pair (kind, id). Each get() builds a new object, or fetches
 * dependencies through singletonComponentImpl; whether results are shared depends on how the
 * component wraps these providers.
 */
public final class SwitchingProvider implements Provider {
    public final int id;
    public final SingletonComponentImpl singletonComponentImpl;

    @Override
    public final Object get() {
        // Kind 0 selects the first table of bindings (services, boxes, the store, key stores). Any
        // other kind value selects the view-model table, so the same id means different objects
        // depending on kind.
        switch (kind) {
            case 0:
                switch (id) {
                    case 0:
                        return new CategorySynchronizerFactory();
                    case 1:
                        return new ComponentProvider(this);
                    case 2: {
                        MoviesRepository moviesRepository = (MoviesRepository) this.singletonComponentImpl.moviesRepositoryProvider.get();
                        NullChecks.requireParameter(moviesRepository, "repository");
                        // All six wrappers share the one repository instance fetched above.
                        return new MovieUseCases(new MovieRepositoryProvider(moviesRepository), new MovieRepositoryProvider(moviesRepository), new MovieRepositoryProvider(moviesRepository), new RepositoryGateway(moviesRepository), new RepositoryGateway(moviesRepository), new MovieRepositoryProvider(moviesRepository));
                    }
                    case 3: {
                        ResponseService responseService = (ResponseService) this.singletonComponentImpl.responseServiceProvider.get();
                        VodResponseService vodResponseService = (VodResponseService) this.singletonComponentImpl.vodResponseServiceProvider.get();
                        Box movieBox = (Box) this.singletonComponentImpl.movieBoxProvider.get();
                        Box subtitleBox = (Box) this.singletonComponentImpl.subtitleBoxProvider.get();
                        NullChecks.requireParameter(responseService, "mainResponseService");
                        NullChecks.requireParameter(vodResponseService, "vodResponseService");
                        NullChecks.requireParameter(movieBox, "movieBox");
                        NullChecks.requireParameter(subtitleBox, "subtitleBox");
                        return new MovieRepositoryImpl(responseService, vodResponseService, movieBox, subtitleBox);
                    }
                    case 4: {
                        P_2 retrofit = (P_2) this.singletonComponentImpl.retrofitBuilderProvider.get();
                        NullChecks.requireParameter(retrofit, "retrofit");
                        // Built from the shared builder of id 5, so this service uses mainClient
                        // and the lenient Gson from id 6.
                        Object service = retrofit.b().b(ResponseService.class);
                        NullChecks.requireValue(service, "create(...)");
                        return (ResponseService) service;
                    }
                    case 5: {
                        Gson gson = (Gson) this.singletonComponentImpl.gsonProvider.get();
                        NullChecks.requireParameter(gson, "gson");
                        P_2 retrofitBuilder = new P_2();
                        // Every service created from this builder resolves its relative paths
                        // against this base URL.
                        retrofitBuilder.a("http://localhost/");
                        okhttp3.b_2 client = HttpClientHolder.mainClient;
                        // If HttpClientHolder.mainClient has not been assigned yet, provisioning
                        // this builder throws a NullPointerException. It must be set before the
                        // first lookup of this binding.
                        Objects.requireNonNull(client, "client == null");
                        retrofitBuilder.b = client;
                        // Retrofit tries converters in the order they were added. A Gson converter
                        // accepts any type, so converters added after it are not reached for
                        // bodies Gson can handle.
                        retrofitBuilder.d.add(new retrofit2.converter.gson.a_2(gson));
                        return retrofitBuilder;
                    }
                    case 6: {
                        // Lenient parsing lets Gson accept JSON that strict mode rejects.
                        Gson gson = new GsonBuilder().setLenient().create();
                        NullChecks.requireValue(gson, "create(...)");
                        return gson;
                    }
                    case 7: {
                        P_2 retrofit = (P_2) this.singletonComponentImpl.retrofitBuilderProvider.get();
                        NullChecks.requireParameter(retrofit, "retrofit");
                        // Shares the same builder as ResponseService (id 4), and therefore the
                        // same client and converter.
                        Object service = retrofit.b().b(VodResponseService.class);
                        NullChecks.requireValue(service, "create(...)");
                        return (VodResponseService) service;
                    }
                    case 8: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        NullChecks.requireParameter(boxStore, "boxStore");
                        // The box comes from the store built in case 9, obtained through
                        // boxStoreProvider. The other box cases (10, 13, 14, 15, 24, 25) follow
                        // the same pattern.
                        return boxStore.boxFor(CwMovieDto.class);
                    }
                    case 9: {
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        ProvisionChecks.checkNotNull(context);
                        // ObjectBox model: entities with their property, index and relation ids/uids
                        io.objectbox.e_2 modelBuilder = new io.objectbox.e_2();
                        modelBuilder.c = 8;
                        modelBuilder.d = 2017982458033171157L;
                        modelBuilder.e = 9;
                        modelBuilder.f = 5054983659559988738L;
                        modelBuilder.g = 9;
                        modelBuilder.h = 5186230694181449045L;
                        io.objectbox.b_2 episodeEntity = modelBuilder.b("CwEpisodeDto");
                        episodeEntity.s(4415476422034078494L, 1);
                        episodeEntity.t(4578504966311444711L, 11);
                        episodeEntity.B = 1;
                        io.objectbox.d episodeBoxId = episodeEntity.u("boxId", null, null, 6);
                        episodeBoxId.t(5994262018172285820L, 7);
                        episodeBoxId.s(1);
                        episodeEntity.u("episode", null, null, 5).t(462023744670402901L, 2);
                        episodeEntity.u("link", null, null, 9).t(8542159663105709001L, 3);
                        episodeEntity.u("position", null, null, 6).t(9134519339291347045L, 10);
                        episodeEntity.u("duration", null, null, 6).t(4578504966311444711L, 11);
                        // A relation property names its target entity and target field.
                        // "CwSeasonDto" must match the name passed to modelBuilder.b for that
                        // entity.
                        io.objectbox.d episodeSeasonDtoId = episodeEntity.u("seasonDtoId", "CwSeasonDto", "seasonDto", 11);
                        episodeSeasonDtoId.t(3168215790370148230L, 9);
                        episodeSeasonDtoId.a();
                        episodeSeasonDtoId.z = 1544;
                        episodeSeasonDtoId.u(2265815913623177190L, 4);
                        episodeEntity.r();
                        io.objectbox.b_2 movieEntity = modelBuilder.b("CwMovieDto");
                        movieEntity.s(1357402991329369113L, 3);
                        movieEntity.t(2904473594681024560L, 17);
                        io.objectbox.d movieBoxId = movieEntity.u("boxId", null, null, 6);
                        movieBoxId.t(4079563594626217954L, 1);
                        movieBoxId.s(1);
                        movieEntity.u("url", null, null, 9).t(8324725858690840416L, 2);
                        movieEntity.u("description", null, null, 9).t(6886598093497244596L, 3);
                        movieEntity.u("favorite", null, null, 1).t(5645265417043580094L, 4);
                        movieEntity.u("genre", null, null, 9).t(543541276254555702L, 5);
                        io.objectbox.d movieId = movieEntity.u("id", null, null, 9);
                        movieId.t(1965306303550945060L, 6);
                        movieId.a();
                        movieId.z = 2080;
                        movieId.u(5021476204258600784L, 2);
                        movieEntity.u("name", null, null, 9).t(450878678045343834L, 7);
                        movieEntity.u("cover", null, null, 9).t(7097779383396750472L, 8);
                        movieEntity.u("trailer", null, null, 9).t(7334229866212806007L, 9);
                        movieEntity.u("poster", null, null, 9).t(1412909413426789496L, 10);
                        movieEntity.u("thumbnail", null, null, 9).t(746027422499267365L, 11);
                        movieEntity.u("lastWatchedTime", null, null, 6).t(2904473594681024560L, 17);
                        movieEntity.u("position", null, null, 6).t(8090518311231183604L, 15);
                        movieEntity.u("duration", null, null, 6).t(3476700830416091034L, 16);
                        movieEntity.r();
                        io.objectbox.b_2 seasonEntity = modelBuilder.b("CwSeasonDto");
                        seasonEntity.s(8682226853368892536L, 4);
                        seasonEntity.t(8670662025154661076L, 3);
                        seasonEntity.B = 1;
                        io.objectbox.d seasonBoxId = seasonEntity.u("boxId", null, null, 6);
                        seasonBoxId.t(8674454336595213818L, 1);
                        seasonBoxId.s(1);
                        seasonEntity.u("seasonNumber", null, null, 5).t(5669559237850589116L, 2);
                        io.objectbox.d seasonSeriesDtoId = seasonEntity.u("seriesDtoId", "CwSeriesDto", "seriesDto", 11);
                        seasonSeriesDtoId.t(8670662025154661076L, 3);
                        seasonSeriesDtoId.a();
                        seasonSeriesDtoId.z = 1544;
                        seasonSeriesDtoId.u(668781288147989828L, 5);
                        seasonEntity.r();
                        io.objectbox.b_2 seriesEntity = modelBuilder.b("CwSeriesDto");
                        seriesEntity.s(1617602913987374541L, 5);
                        seriesEntity.t(2652582385519891006L, 16);
                        io.objectbox.d seriesBoxId = seriesEntity.u("boxId", null, null, 6);
                        seriesBoxId.t(8618668063285393168L, 1);
                        seriesBoxId.s(1);
                        seriesEntity.u("season", null, null, 9).t(6424730908231656546L, 15);
                        seriesEntity.u("description", null, null, 9).t(8006385437455663084L, 3);
                        seriesEntity.u("favorite", null, null, 1).t(5903698519419866310L, 4);
                        seriesEntity.u("genre", null, null, 9).t(3375243543078316839L, 5);
                        io.objectbox.d seriesId = seriesEntity.u("id", null, null, 9);
                        seriesId.t(5192698091301084637L, 6);
                        seriesId.a();
                        seriesId.z = 2080;
                        seriesId.u(8030859001731906081L, 3);
                        seriesEntity.u("name", null, null, 9).t(7209375939915071709L, 7);
                        seriesEntity.u("cover", null, null, 9).t(7919557360510768741L, 8);
                        seriesEntity.u("trailer", null, null, 9).t(8700794791530730957L, 9);
                        seriesEntity.u("poster", null, null, 9).t(1954290099723915284L, 10);
                        seriesEntity.u("thumbnail", null, null, 9).t(8796887209920878148L, 11);
                        seriesEntity.u("lastWatchedTime", null, null, 6).t(2652582385519891006L, 16);
                        seriesEntity.r();
                        io.objectbox.b_2 subtitleEntity = modelBuilder.b("CwSubtitleDto");
                        subtitleEntity.s(7551601889722783922L, 6);
                        subtitleEntity.t(5898515227542648270L, 5);
                        subtitleEntity.B = 1;
                        io.objectbox.d subtitleBoxId = subtitleEntity.u("boxId", null, null, 6);
                        subtitleBoxId.t(4810503808301435388L, 1);
                        subtitleBoxId.s(1);
                        subtitleEntity.u("language", null, null, 9).t(3994846033926455311L, 2);
                        subtitleEntity.u("link", null, null, 9).t(4749633728684952376L, 3);
                        io.objectbox.d subtitleEpisodeDtoId = subtitleEntity.u("episodeDtoId", "CwEpisodeDto", "episodeDto", 11);
                        subtitleEpisodeDtoId.t(3997166777232937080L, 4);
                        subtitleEpisodeDtoId.a();
                        subtitleEpisodeDtoId.z = 1544;
                        subtitleEpisodeDtoId.u(4721896507763001611L, 6);
                        io.objectbox.d subtitleMovieDtoId = subtitleEntity.u("movieDtoId", "CwMovieDto", "movieDto", 11);
                        subtitleMovieDtoId.t(5898515227542648270L, 5);
                        subtitleMovieDtoId.a();
                        subtitleMovieDtoId.z = 1544;
                        subtitleMovieDtoId.u(8923119477464634869L, 7);
                        subtitleEntity.r();
                        io.objectbox.b_2 channelEntity = modelBuilder.b("DBChannelDTO");
                        channelEntity.s(945219960933683747L, 7);
                        channelEntity.t(3332116128118098126L, 16);
                        io.objectbox.d channelId = channelEntity.u("id", null, null, 6);
                        channelId.t(5704906755126934298L, 1);
                        channelId.s(129);
                        channelEntity.u("channelId", null, null, 5).t(4598101497021036294L, 2);
                        channelEntity.u("additional", null, null, 9).t(4306124413341164828L, 3);
                        channelEntity.u("channelName", null, null, 9).t(310720306787322658L, 4);
                        channelEntity.u("channelUrl", null, null, 9).t(7276292114304652050L, 5);
                        channelEntity.u("favorite", null, null, 1).t(5723572946348564147L, 6);
                        channelEntity.u("icon", null, null, 9).t(8885684024476503071L, 7);
                        channelEntity.u("language", null, null, 5).t(2864879732239350193L, 8);
                        channelEntity.u("order", null, null, 5).t(7803624559002476184L, 9);
                        channelEntity.u("prefix", null, null, 9).t(1330005997960779298L, 10);
                        channelEntity.u("sub", null, null, 5).t(4595370764909080986L, 11);
                        io.objectbox.d channelCategoryId = channelEntity.u("categoryId", null, null, 5);
                        channelCategoryId.t(8630562195168991268L, 12);
                        channelCategoryId.a();
                        channelCategoryId.z = 8;
                        channelCategoryId.u(2305052602868312533L, 8);
                        channelEntity.u("timeShift", null, null, 9).t(8232943444823976395L, 13);
                        channelEntity.u("type", null, null, 9).t(1903529660902917093L, 14);
                        channelEntity.u("auth", null, null, 5).t(5067338558591525905L, 15);
                        channelEntity.u("replayDelay", null, null, 6).t(3332116128118098126L, 16);
                        channelEntity.r();
                        io.objectbox.b_2 channelOrderEntity = modelBuilder.b("DBChannelOrderDTO");
                        // This uid is the same value assigned to modelBuilder.d, because this
                        // entity has the highest entity id, 8. Entity ids run 1, 3, 4, 5, 6, 7, 8
                        // across the builders in this method.
                        channelOrderEntity.s(2017982458033171157L, 8);
                        channelOrderEntity.t(5323041919981110899L, 5);
                        io.objectbox.d channelOrderId = channelOrderEntity.u("id", null, null, 6);
                        channelOrderId.t(4091857487693370359L, 1);
                        channelOrderId.s(1);
                        channelOrderEntity.u("channelId", null, null, 5).t(1316967507454184150L, 2);
                        io.objectbox.d channelOrderCategoryId = channelOrderEntity.u("categoryId", null, null, 5);
                        channelOrderCategoryId.t(467323745200543244L, 3);
                        channelOrderCategoryId.a();
                        channelOrderCategoryId.z = 8;
                        // Index id 9 is the highest index id in the model, and its uid is the
                        // value in modelBuilder.f. The other indexes, in build order, use ids 4,
                        // 2, 5, 3, 6, 7 and 8.
                        channelOrderCategoryId.u(5054983659559988738L, 9);
                        io.objectbox.d channelOrderSubCategoryId = channelOrderEntity.u("subCategoryId", null, null, 5);
                        channelOrderSubCategoryId.t(3277270462816273494L, 4);
                        channelOrderSubCategoryId.s(2);
                        channelOrderEntity.u("order", null, null, 5).t(5323041919981110899L, 5);
                        channelOrderEntity.r();
                        BufferBuilder bufferBuilder = modelBuilder.a;
                        // The name string and the entities vector are created before startTable,
                        // because FlatBuffers cannot create strings or vectors while a table is
                        // open.
                        int nameOffset = bufferBuilder.createString("default");
                        int entitiesOffset = modelBuilder.a(modelBuilder.b);
                        // Nine slots allow field indexes 0 to 8. This table writes 0 to 5 and 7.
                        bufferBuilder.startTable(9);
                        bufferBuilder.addOffset(1, nameOffset);
                        bufferBuilder.addInt(0, (int) 2L);
                        boolean forceDefaults = bufferBuilder.forceDefaults;
                        // The long value 1 is written by hand and then bound to slot 2 with
                        // slot(2). This skips the default-value check that an addLong call would
                        // apply, so the field is always present in the table.
                        bufferBuilder.prep(8, 0);
                        bufferBuilder.buffer.putLong(bufferBuilder.space -= 8, 1L);
                        bufferBuilder.slot(2);
                        bufferBuilder.addOffset(3, entitiesOffset);
                        Integer lastEntityId = modelBuilder.c;
                        // Each id/uid struct is added only if its id is set. All three ids are
                        // assigned at the top of this case, so all three structs are always
                        // written here.
                        if (lastEntityId != null) {
                            bufferBuilder.addStruct(4, t_2.l(bufferBuilder, lastEntityId.intValue(), modelBuilder.d));
                        }
                        Integer lastIndexId = modelBuilder.e;
                        if (lastIndexId != null) {
                            bufferBuilder.addStruct(5, t_2.l(bufferBuilder, lastIndexId.intValue(), modelBuilder.f));
                        }
                        Integer lastRelationId = modelBuilder.g;
                        if (lastRelationId != null) {
                            bufferBuilder.addStruct(7, t_2.l(bufferBuilder, lastRelationId.intValue(), modelBuilder.h));
                        }
                        int modelOffset = bufferBuilder.endTable();
                        // This finishes the buffer: it aligns to the largest alignment used, then
                        // writes the root offset relative to the position that int will occupy.
                        // That is why 4 is added.
                        bufferBuilder.prep(bufferBuilder.minAlign, 4);
                        bufferBuilder.prep(4, 0);
                        bufferBuilder.putInt(bufferBuilder.offset() - modelOffset + 4);
                        ((Buffer) bufferBuilder.buffer).position(bufferBuilder.space);
                        bufferBuilder.finished = true;
                        byte[] model = bufferBuilder.sizedByteArray();
                        MediaMetadataDaoImpl mediaMetadataDaoImpl = new MediaMetadataDaoImpl();
                        mediaMetadataDaoImpl.entityInfoList = new ArrayList<>();
                        // The store receives its own copy of the model bytes, not the builder's
                        // array.
                        mediaMetadataDaoImpl.model = Arrays.copyOf(model, model.length);
                        // Entity infos are registered in the same order as the entities were built
                        // above. Keep both lists aligned when adding an entity.
                        mediaMetadataDaoImpl.addEntityInfo(CwEpisodeDtoEntityInfo.INSTANCE);
                        mediaMetadataDaoImpl.addEntityInfo(CwMovieDtoEntityInfo.INSTANCE);
                        mediaMetadataDaoImpl.addEntityInfo(CwSeasonDtoEntityInfo.INSTANCE);
                        mediaMetadataDaoImpl.addEntityInfo(CwSeriesDtoEntityInfo.INSTANCE);
                        mediaMetadataDaoImpl.addEntityInfo(CwSubtitleDtoEntityInfo.INSTANCE);
                        mediaMetadataDaoImpl.addEntityInfo(ChannelDtoEntityInfo.INSTANCE);
                        mediaMetadataDaoImpl.addEntityInfo(ChannelOrderDtoEntityInfo.INSTANCE);
                        Object applicationContext;
                        try {
                            // The application context is fetched by reflection. Any failure,
                            // including a non-Context object, is rethrown as a RuntimeException,
                            // so store creation fails here instead of later.
                            applicationContext = context.getClass().getMethod("getApplicationContext", null).invoke(context, null);
                        } catch (Exception e) {
                            throw new RuntimeException("context must be a valid Android Context", e);
                        }
                        mediaMetadataDaoImpl.context = applicationContext;
                        if ((File) mediaMetadataDaoImpl.directory == null && (File) mediaMetadataDaoImpl.baseDirectory == null && applicationContext != null) {
                            File filesDir;
                            try {
                                Method method = applicationContext.getClass().getMethod("getFilesDir", null);
                                filesDir = (File) method.invoke(applicationContext, null);
                                // A null files dir gets exactly one more attempt before the null
                                // check below fails with an IllegalStateException.
                                if (filesDir == null) {
                                    System.err.println("getFilesDir() returned null - retrying once...");
                                    filesDir = (File) method.invoke(applicationContext, null);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", e);
                            }
                            if (filesDir == null) {
                                throw new IllegalStateException("Android files dir is null");
                            }
                            // The files dir is never created here. It must already exist, or
                            // provisioning the store throws.
                            if (!filesDir.exists()) {
                                throw new IllegalStateException("Android files dir does not exist");
                            }
                            File baseDir = new File(filesDir, "objectbox");
                            if (!baseDir.exists()) {
                                baseDir.mkdir();
                                if (!baseDir.exists()) {
                                    throw new RuntimeException("Could not init Android base dir at " + baseDir.getAbsolutePath());
                                }
                            }
                            // A plain file at this path is rejected, not replaced.
                            if (!baseDir.isDirectory()) {
                                throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
                            }
                            mediaMetadataDaoImpl.baseDirectory = baseDir;
                        }
                        if ((File) mediaMetadataDaoImpl.directory == null) {
                            File baseDirectory = (File) mediaMetadataDaoImpl.baseDirectory;
                            // With a base dir the store lives one level deeper. For example, files
                            // dir /data/x/files gives /data/x/files/objectbox/objectbox. Without a
                            // base dir it is the relative path "objectbox", resolved against the
                            // process working directory.
                            mediaMetadataDaoImpl.directory = baseDirectory != null ? new File(baseDirectory, "objectbox") : new File("objectbox");
                        }
                        return new BoxStore(mediaMetadataDaoImpl);
                    }
                    case 10: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        NullChecks.requireParameter(boxStore, "boxStore");
                        return boxStore.boxFor(CwSubtitleDto.class);
                    }
                    case 11: {
                        SeriesRepository seriesRepository = (SeriesRepository) this.singletonComponentImpl.seriesRepositoryProvider.get();
                        NullChecks.requireParameter(seriesRepository, "repository");
                        // All seven wrappers share the one repository instance fetched above.
                        return new SeriesUseCase(new SeriesRepositoryHolder(seriesRepository), new SeriesRepositoryHolder(seriesRepository), new SeriesRepositoryHolder(seriesRepository), new SeriesRepositoryHolder(seriesRepository), new RepositoryGateway(seriesRepository), new RepositoryGateway(seriesRepository), new SeriesRepositoryHolder(seriesRepository));
                    }
                    case 12: {
                        ResponseService responseService = (ResponseService) this.singletonComponentImpl.responseServiceProvider.get();
                        VodResponseService vodResponseService = (VodResponseService) this.singletonComponentImpl.vodResponseServiceProvider.get();
                        Box seriesBox = (Box) this.singletonComponentImpl.seriesBoxProvider.get();
                        Box seasonBox = (Box) this.singletonComponentImpl.seasonBoxProvider.get();
                        Box episodeBox = (Box) this.singletonComponentImpl.episodeBoxProvider.get();
                        Box subtitleBox = (Box) this.singletonComponentImpl.subtitleBoxProvider.get();
                        NullChecks.requireParameter(responseService, "mainResponseService");
                        NullChecks.requireParameter(vodResponseService, "vodResponseService");
                        NullChecks.requireParameter(seriesBox, "seriesBox");
                        NullChecks.requireParameter(seasonBox, "seasonBox");
                        NullChecks.requireParameter(episodeBox, "episodeBox");
                        NullChecks.requireParameter(subtitleBox, "subtitleBox");
                        return new SeriesRepositoryImpl(responseService, vodResponseService, seriesBox, seasonBox, episodeBox, subtitleBox);
                    }
                    case 13: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        NullChecks.requireParameter(boxStore, "boxStore");
                        return boxStore.boxFor(CwSeriesDto.class);
                    }
                    case 14: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        NullChecks.requireParameter(boxStore, "boxStore");
                        return boxStore.boxFor(CwSeasonDto.class);
                    }
                    case 15: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        NullChecks.requireParameter(boxStore, "boxStore");
                        return boxStore.boxFor(CwEpisodeDto.class);
                    }
                    case 16: {
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        ProvisionChecks.checkNotNull(context);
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
                        ProvisionChecks.checkNotNull(context);
                        KeyStoreHelper keyStoreHelper = new KeyStoreHelper(context, 1);
                        try {
                            // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. The alias
                            // "zina_key_login" is what later lookups of this key must use.
                            Object value = keyStoreHelper.keyPairGenerator.getValue();
                            NullChecks.requireValue(value, "getValue(...)");
                            ((KeyPairGenerator) value).initialize(new KeyGenParameterSpec.Builder("zina_key_login", 3).setEncryptionPaddings("PKCS1Padding").build());
                        } catch (Exception e) {
                            // The helper is returned even if the key pair generator could not be initialized
                        }
                        return keyStoreHelper;
                    }
                    case 21: {
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        ProvisionChecks.checkNotNull(context);
                        // Glide.with on an application context returns a request manager tied to
                        // the application lifecycle, not to any activity.
                        Object requestManager = Glide.with(context);
                        NullChecks.requireValue(requestManager, "with(...)");
                        return requestManager;
                    }
                    case 22: {
                        ResponseService responseService = (ResponseService) this.singletonComponentImpl.responseServiceProvider.get();
                        PlayerService playerService = (PlayerService) this.singletonComponentImpl.playerServiceProvider.get();
                        Box channelBox = (Box) this.singletonComponentImpl.channelBoxProvider.get();
                        Box channelOrderBox = (Box) this.singletonComponentImpl.channelOrderBoxProvider.get();
                        NullChecks.requireParameter(responseService, "responseService");
                        NullChecks.requireParameter(playerService, "playerService");
                        NullChecks.requireParameter(channelBox, "channelBox");
                        NullChecks.requireParameter(channelOrderBox, "channelOrderBox");
                        return new LiveRepositoryImpl(responseService, playerService, channelBox, channelOrderBox);
                    }
                    case 23: {
                        Gson gson = (Gson) this.singletonComponentImpl.gsonProvider.get();
                        NullChecks.requireParameter(gson, "gson");
                        P_2 retrofitBuilder = new P_2();
                        retrofitBuilder.a("http://localhost/");
                        // PlayerService gets its own builder here rather than the shared one from
                        // id 5, so its calls go through playerClient instead of mainClient.
                        okhttp3.b_2 client = HttpClientHolder.playerClient;
                        Objects.requireNonNull(client, "client == null");
                        retrofitBuilder.b = client;
                        retrofitBuilder.d.add(new retrofit2.converter.gson.a_2(gson));
                        Object service = retrofitBuilder.b().b(PlayerService.class);
                        NullChecks.requireValue(service, "create(...)");
                        return (PlayerService) service;
                    }
                    case 24: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        NullChecks.requireParameter(boxStore, "boxStore");
                        return boxStore.boxFor(DBChannelDTO.class);
                    }
                    case 25: {
                        BoxStore boxStore = (BoxStore) this.singletonComponentImpl.boxStoreProvider.get();
                        NullChecks.requireParameter(boxStore, "boxStore");
                        return boxStore.boxFor(DBChannelOrderDTO.class);
                    }
                    case 26: {
                        ResponseService responseService = (ResponseService) this.singletonComponentImpl.responseServiceProvider.get();
                        NullChecks.requireParameter(responseService, "service");
                        return new CategoryRepository(responseService);
                    }
                    case 27: {
                        Context context = this.singletonComponentImpl.destinationCaptureInterceptor.applicationContext;
                        ProvisionChecks.checkNotNull(context);
                        KeyStoreHelper keyStoreHelper = new KeyStoreHelper(context, 0);
                        try {
                            // Same setup as id 20, but with alias "token_key_alias" and 0 as the
                            // helper's second argument.
                            Object value = keyStoreHelper.keyPairGenerator.getValue();
                            NullChecks.requireValue(value, "getValue(...)");
                            ((KeyPairGenerator) value).initialize(new KeyGenParameterSpec.Builder("token_key_alias", 3).setEncryptionPaddings("PKCS1Padding").build());
                        } catch (Exception e) {
                            // The helper is returned even if the key pair generator could not be initialized
                        }
                        return keyStoreHelper;
                    }
                    default:
                        // An id outside 0 to 27 for kind 0 is a wiring error and fails loudly.
                        throw new AssertionError(this.id);
                }
            default:
                switch (id) {
                    case 0: {
                        MovieUseCases useCase = (MovieUseCases) this.singletonComponentImpl.movieUseCasesProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        NullChecks.requireParameter(useCase, "useCase");
                        NullChecks.requireParameter(dispatchers, "dispatchers");
                        return new HomeViewModel(useCase, dispatchers);
                    }
                    case 1: {
                        SeriesUseCase useCase = (SeriesUseCase) this.singletonComponentImpl.seriesUseCaseProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        NullChecks.requireParameter(useCase, "useCase");
                        NullChecks.requireParameter(dispatchers, "dispatchers");
                        return new SeriesDetailsViewModel(useCase, dispatchers);
                    }
                    case 2:
                        return new HomeSearchViewModel();
                    case 3:
                        return new ChannelListViewModel();
                    case 4: {
                        LiveRepository repository = (LiveRepository) this.singletonComponentImpl.liveRepositoryProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        // These view-model cases pass provider results straight to the
                        // constructors without null checks, unlike cases 0, 1, 13 and 16.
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
                        // The argument order here is dispatchers first, then repository, the
                        // reverse of most other cases.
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
                        KeyStoreHelper preferenceKeyStore = (KeyStoreHelper) this.singletonComponentImpl.preferenceProvider.get();
                        KeyStoreHelper keyStore = (KeyStoreHelper) this.singletonComponentImpl.keyStoreProvider.get();
                        return new LoginViewModel(repository, dispatchers, dataStore, preferenceKeyStore, keyStore);
                    }
                    case 11: {
                        MovieUseCases useCase = (MovieUseCases) this.singletonComponentImpl.movieUseCasesProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        MoviesRepository repository = (MoviesRepository) this.singletonComponentImpl.moviesRepositoryProvider.get();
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
                        NullChecks.requireParameter(useCase, "useCase");
                        NullChecks.requireParameter(dispatchers, "dispatchers");
                        return new SeriesEpisodesViewModel(useCase, dispatchers);
                    }
                    case 14: {
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        SeriesRepository repository = (SeriesRepository) this.singletonComponentImpl.seriesRepositoryProvider.get();
                        // Same dispatchers-first order as case 8.
                        return new SeriesViewModel(dispatchers, repository);
                    }
                    case 15: {
                        SeriesUseCase useCase = (SeriesUseCase) this.singletonComponentImpl.seriesUseCaseProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        SeriesRepository repository = (SeriesRepository) this.singletonComponentImpl.seriesRepositoryProvider.get();
                        return new SeriesOverviewViewModel(useCase, dispatchers, repository);
                    }
                    case 16: {
                        SeriesUseCase useCase = (SeriesUseCase) this.singletonComponentImpl.seriesUseCaseProvider.get();
                        DispatcherProvider dispatchers = (DispatcherProvider) this.singletonComponentImpl.dispatchersProvider.get();
                        NullChecks.requireParameter(useCase, "useCase");
                        NullChecks.requireParameter(dispatchers, "dispatchers");
                        return new SeriesPlaybackViewModel(useCase, dispatchers);
                    }
                    case 17: {
                        LiveRepository repository = (LiveRepository) this.singletonComponentImpl.liveRepositoryProvider.get();
                        return new LiveRepositoryViewModel(repository);
                    }
                    default:
                        // Valid view-model ids are 0 to 17.
                        throw new AssertionError(this.id);
                }
        }
    }

    public final int kind;

    /**
     * The argument order is (component, id, kind). Swapping id and kind silently selects a
     * different binding.
     */
    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id, int kind) {
        this.kind = kind;
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
    }
}
