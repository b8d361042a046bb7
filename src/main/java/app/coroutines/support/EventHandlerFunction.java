/*
 * Bundles several two-argument callbacks behind one class, with the integer kind choosing the
 * branch and target holding its receiver. One branch is a fold step that checks a flow emission's
 * coroutine context against the collector's context. The others react to UI and player events:
 * navigation item selection, player state changes, settings actions, subcategory picks and movie
 * or series selection. Each branch casts target to the one host type it expects, so pairing a kind
 * with the wrong target fails with ClassCastException on the first call. UI branches return Unit.
 */
package app.coroutines.support;

import app.lifecycle.ViewModelScopes;

import androidx.fragment.app.DialogFragment;

import com.app.core.player.ZinaPlayerState;
import com.app.settings.core.domain.models.action.ActionName;
import com.google.android.exoplayer2.drm.i_2;
import com.cyleto.zinatv.MainActivity;
import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;
import com.cyronix.live.tv.channels.ChannelsFragment;
import com.cyronix.vod.tv.movies.main.MainMoviesFragment;
import com.cyronix.vod.tv.series.main.MainSeriesFragment;

import app.concurrency.DispatchedCoroutine;

import app.settings.model.ActionItem;
import actionnames.AppAction;
import app.auth.flow.LoginViewModel;
import bindings.PlayerLayout;
import callbacks.CallbackPair;
import app.categories.CategoryFragment;
import app.categories.DelayedRefresh;
import app.category.Category;
import app.category.SubCategory;
import common.ApiRequest;
import common.NoWhenBranchMatched;
import app.navigation2.ActionGlobalChannelsFragment;
import app.tv.nav.UiActionHandler;
import menu.NavigationItem;
import moviesvm.DefaultMainMoviesIntent;
import movies.load.MoviesViewModel;
import movies.load.RefreshMoviesContinuation;
import player.ErrorState;
import player.PlaybackController;
import playback.PlayerStates;
import player.ReadyState;
import app.player2.PlayerBaseFragment;
import requests.RequestCallback;
import requests.RequestTask;
import app.series.intent.DefaultMainSeriesIntent;
import seriesvm.RefreshSeriesContinuation;
import seriesvm.SeriesViewModel;
import status.PlayerStatus;
import status.StatusInfo;
import styleable.AttributeReader;
import app.player.controls.PlaybackLifecycleObserver;
import app.vod2.SharedVodModel;
import vodintents.SelectItemIntent;
import vodintents.SelectPositionIntent;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

import coroutines.BaseJob;
import coroutines.CoroutineLauncher;
import coroutines.JobKey;

import logger.Logger2;
import applog.AppLogger;

import runtime.Intrinsics;

import core.Unit;

public final class EventHandlerFunction implements Function2 {
    /**
     * Selects the branch in invoke; every value above 7 takes the final series branch.
     */
    public final int kind;
    /**
     * The receiver for the chosen branch, such as a SafeCollector, a navigation handler or a
     * fragment; it is cast again on each call.
     */
    public final Object target;

    public EventHandlerFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // Fold step over the emitting context: the count rises by one for each element
                // that matches the collector's context. Any mismatch under a key other than the
                // job drops it to Integer.MIN_VALUE, far below any real element count.
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key<?> key = element.getKey();
                // Looks up the collector's element under the same key; this is null when the
                // collector's context lacks that key.
                CoroutineContext.Element element2 = ((SafeCollector) obj3).collectContext.get(key);
                if (key == JobKey.INSTANCE) {
                    Job collectJob = (Job) element2;
                    Job emitJob = (Job) element;
                    // Walks up through scope coroutines until the collecting job or another kind of job is reached.
                    while (true) {
                        if (emitJob == null) {
                            emitJob = null;
                            break;
                        }
                        // Stops at the collecting job itself or at the first job that is not a
                        // DispatchedCoroutine; the parent of such a job is not followed.
                        if (emitJob == collectJob || !(emitJob instanceof DispatchedCoroutine)) {
                            break;
                        }
                        DispatchedCoroutine dispatchedCoroutine = (DispatchedCoroutine) emitJob;
                        // Reads the parent handle from the job's atomic field; a missing handle
                        // ends the walk with null.
                        ChildHandle childHandle = (ChildHandle) BaseJob.parentHandleUpdater.get(dispatchedCoroutine);
                        if (childHandle != null) {
                            emitJob = childHandle.getParent();
                            continue;
                        }
                        emitJob = null;
                    }
                    // Example: an emission from a DispatchedCoroutine whose parent is the
                    // collecting job walks one step up and passes, while a different job that is
                    // not a DispatchedCoroutine stops at itself and throws.
                    if (emitJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When the collector has no job, the emitting job passes only if its chain of
                    // DispatchedCoroutines ends without a parent, and the count is not raised.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != element2) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            case 1:
                NavigationItem navigationItem = (NavigationItem) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(navigationItem, "navItem");
                Integer destinationId = navigationItem.destinationId;
                ((UiActionHandler) obj3).select(destinationId);
                return Unit.INSTANCE;
            case 2:
                PlaybackController playerImpl = (PlaybackController) obj;
                ZinaPlayerState playerState = (ZinaPlayerState) obj2;
                Intrinsics.checkNotNullParameter(playerImpl, "$this$ZinaPlayerExoImpl");
                Intrinsics.checkNotNullParameter(playerState, "playerState");
                // Buffering, idle, error and failed states are ignored. Only a ready state
                // releases the player, and any other state type throws NoWhenBranchMatched.
                if (!playerState.equals(PlayerStates.BUFFERING) && !playerState.equals(PlayerStates.IDLE) && !(playerState instanceof ErrorState) && !playerState.equals(PlayerStates.FAILED)) {
                    if (!(playerState instanceof ReadyState)) {
                        throw new NoWhenBranchMatched();
                    }
                    ((PlayerBaseFragment) obj3).releasePlayer();
                }
                return Unit.INSTANCE;
            case 3:
                ActionItem value = (ActionItem) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(value, "action");
                // The settings actions run only while a static active request is set; without one,
                // the delayed refresh below still runs.
                ApiRequest apiRequest = AttributeReader.activeRequest;
                if (apiRequest != null) {
                    AppAction confirmDialog = AppAction.CONFIRM_DIALOG;
                    ActionName actionName = value.name;
                    if (actionName.equals(confirmDialog)) {
                        // The confirm dialog gets a pair of callbacks on the same request, built
                        // with kinds 0 and 1.
                        CallbackPair callbackPair = new CallbackPair(new RequestCallback(apiRequest, 0), new RequestCallback(apiRequest, 1));
                        ((LoginViewModel) apiRequest.dialogHost).handleEvent(callbackPair);
                    } else if (actionName.equals(AppAction.OPEN_SCREEN)) {
                        // OPEN_SCREEN passes the request's host activity to AttributeReader.open;
                        // EXIT finishes the request's activity.
                        AttributeReader.open((MainActivity) apiRequest.hostActivity);
                    } else if (actionName.equals(AppAction.EXIT)) {
                        ((MainActivity) apiRequest.activity).finish();
                    } else if (actionName.equals(AppAction.RUN_TASK)) {
                        // RUN_TASK blocks the calling thread in runBlocking until the task
                        // finishes; its result must be a Boolean or the cast throws.
                        RequestTask requestTask = new RequestTask(apiRequest, null);
                        ((Boolean) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, requestTask)).getClass();
                    } else if (actionName.equals(AppAction.REFRESH_MOVIES)) {
                        DefaultMainMoviesIntent moviesIntent = DefaultMainMoviesIntent.INSTANCE;
                        MoviesViewModel moviesViewModel = (MoviesViewModel) apiRequest.moviesViewModel;
                        if (!moviesIntent.equals(moviesIntent)) {
                            throw new NoWhenBranchMatched();
                        }
                        // Starts the movie refresh coroutine on the view model's scope, using its
                        // background dispatcher.
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(moviesViewModel), moviesViewModel.dispatchers.background(), null, new RefreshMoviesContinuation(moviesViewModel, null), 2);
                    } else if (actionName.equals(AppAction.REFRESH_SERIES)) {
                        DefaultMainSeriesIntent seriesIntent = DefaultMainSeriesIntent.INSTANCE;
                        SeriesViewModel seriesViewModel = (SeriesViewModel) apiRequest.seriesViewModel;
                        if (!seriesIntent.equals(seriesIntent)) {
                            throw new NoWhenBranchMatched();
                        }
                        // Same as the movie refresh, but for the series view model.
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(seriesViewModel), seriesViewModel.dispatchers.background(), null, new RefreshSeriesContinuation(seriesViewModel, null), 2);
                    }
                }
                // Runs after every action, including unmatched names and calls made while no
                // request is active.
                CoroutineLauncher.runSuspending(new DelayedRefresh((CategoryFragment) obj3, null));
                return Unit.INSTANCE;
            case 4:
                SubCategory subCategory = (SubCategory) obj;
                Category category = (Category) obj2;
                Intrinsics.checkNotNullParameter(subCategory, "subCategory");
                Intrinsics.checkNotNullParameter(category, "parentCategory");
                SyvanoCategoryFragment syvanoCategoryFragment = (SyvanoCategoryFragment) obj3;
                syvanoCategoryFragment.getClass();
                String str = subCategory.name;
                // A subcategory name that p_2.a0 matches against "All" (third argument true) is
                // sent as id -1; any other name keeps its own id.
                int id = kotlin.text.p_2.a0(str, "All", true) ? -1 : subCategory.id;
                Intrinsics.checkNotNullParameter(str, "categoryName");
                String str2 = category.download;
                Intrinsics.checkNotNullParameter(str2, "channelsUrl");
                ActionGlobalChannelsFragment channelsAction = new ActionGlobalChannelsFragment(id, str, str2, false);
                // Navigation happens before the dialog is dismissed, so an uninitialised dialog
                // throws only after the screen has already changed.
                i_2.h(syvanoCategoryFragment).navigate(channelsAction);
                DialogFragment subCategoryDialog = syvanoCategoryFragment.subCategoryDialog;
                if (subCategoryDialog != null) {
                    subCategoryDialog.dismissInternal(false, false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("subCategoryDialog");
                throw null;
            case 5:
                SubCategory subCategory2 = (SubCategory) obj;
                Category category2 = (Category) obj2;
                Intrinsics.checkNotNullParameter(subCategory2, "subCategory");
                Intrinsics.checkNotNullParameter(category2, "parentCategory");
                ZinaCategoryFragment zinaCategoryFragment = (ZinaCategoryFragment) obj3;
                zinaCategoryFragment.getClass();
                int subCategoryId = subCategory2.id;
                // Ids 65535 and 0 are sent as -1: id 0 becomes -1, and id 12 stays 12. Unlike the
                // other category branch, the name is not checked.
                int categoryId = (subCategoryId == 65535 || subCategoryId == 0) ? -1 : subCategoryId;
                String str3 = subCategory2.name;
                Intrinsics.checkNotNullParameter(str3, "categoryName");
                String str4 = category2.download;
                Intrinsics.checkNotNullParameter(str4, "channelsUrl");
                ActionGlobalChannelsFragment channelsAction2 = new ActionGlobalChannelsFragment(categoryId, str3, str4, false);
                i_2.h(zinaCategoryFragment).navigate(channelsAction2);
                DialogFragment subCategoryDialog2 = zinaCategoryFragment.subCategoryDialog;
                if (subCategoryDialog2 != null) {
                    subCategoryDialog2.dismissInternal(false, false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("subCategoryDialog");
                throw null;
            case 6:
                PlaybackController playerImpl2 = (PlaybackController) obj;
                ZinaPlayerState playerState2 = (ZinaPlayerState) obj2;
                Intrinsics.checkNotNullParameter(playerImpl2, "$this$ZinaPlayerExoImpl");
                Intrinsics.checkNotNullParameter(playerState2, "playerState");
                boolean isBuffering = playerState2.equals(PlayerStates.BUFFERING);
                ChannelsFragment channelsFragment = (ChannelsFragment) obj3;
                // Buffering and failed states show a status message; idle and error states only
                // log.
                if (isBuffering) {
                    ((PlayerLayout) channelsFragment.getBinding()).statusText.setText("Buffering...");
                    AppLogger.logger.getClass();
                    Logger2.log(new Object[0]);
                } else if (playerState2.equals(PlayerStates.FAILED)) {
                    ((PlayerLayout) channelsFragment.getBinding()).statusText.setText("Failed to load Channel");
                    AppLogger.logger.getClass();
                    Logger2.log(new Object[0]);
                } else if (playerState2.equals(PlayerStates.IDLE)) {
                    AppLogger.logger.getClass();
                    Logger2.log(new Object[0]);
                } else if (playerState2 instanceof ErrorState) {
                    Logger2 logger2 = AppLogger.logger;
                    Throwable th = ((ErrorState) playerState2).exception;
                    if (th != null) {
                        th.getLocalizedMessage();
                    }
                    logger2.getClass();
                    Logger2.log(new Object[0]);
                } else {
                    if (!(playerState2 instanceof ReadyState)) {
                        throw new NoWhenBranchMatched();
                    }
                    Logger2 logger22 = AppLogger.logger;
                    // The ready state's status text replaces the status message, and its info
                    // decides which player view is used.
                    PlayerStatus status = ((ReadyState) playerState2).status;
                    status.toString();
                    logger22.getClass();
                    Logger2.log(new Object[0]);
                    // Read before any view change, so it records which view was shown when this
                    // ready state arrived; visibility 0 is View.VISIBLE and 8 is View.GONE.
                    boolean alternateShown = ((PlayerLayout) channelsFragment.getBinding()).alternatePlayerView.getVisibility() == 0;
                    StatusInfo info = status.info;
                    Logger2.log();
                    ((PlayerLayout) channelsFragment.getBinding()).statusText.setText(status.toString());
                    // Moves playback to whichever player view the status asks for.
                    if (!info.usesAlternateView) {
                        // Switching away from the alternate view resets the player before hiding
                        // that view. The player is then attached to the main view whether or not a
                        // switch happened.
                        if (alternateShown) {
                            playerImpl2.reset();
                            ((PlayerLayout) channelsFragment.getBinding()).alternatePlayerView.setVisibility(8);
                            ((PlayerLayout) channelsFragment.getBinding()).playerView.setVisibility(0);
                        }
                        ((PlayerLayout) channelsFragment.getBinding()).playerView.setPlayer(playerImpl2.player);
                    } else if (info.usesAlternateView) {
                        // Mirror case: switching to the alternate view resets the player first,
                        // and if that view was already shown the player is just attached again.
                        if (!alternateShown) {
                            playerImpl2.reset();
                            ((PlayerLayout) channelsFragment.getBinding()).playerView.setVisibility(8);
                            ((PlayerLayout) channelsFragment.getBinding()).alternatePlayerView.setVisibility(0);
                        }
                        ((PlayerLayout) channelsFragment.getBinding()).alternatePlayerView.setPlayer(playerImpl2.player);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                SharedVodModel movie = (SharedVodModel) obj;
                int position = (Integer) obj2;
                Intrinsics.checkNotNullParameter(movie, "item");
                MainMoviesFragment mainMoviesFragment = (MainMoviesFragment) obj3;
                // The item intent is sent before the position intent, and the item is shown only
                // after both.
                mainMoviesFragment.getViewModel().handleIntent(new SelectItemIntent(movie));
                mainMoviesFragment.getViewModel().handleIntent(new SelectPositionIntent(position));
                mainMoviesFragment.showItem(movie);
                return Unit.INSTANCE;
            default:
                SharedVodModel series = (SharedVodModel) obj;
                int seriesPosition = (Integer) obj2;
                Intrinsics.checkNotNullParameter(series, "item");
                MainSeriesFragment mainSeriesFragment = (MainSeriesFragment) obj3;
                mainSeriesFragment.getViewModel().handleIntent(new SelectItemIntent(series));
                mainSeriesFragment.getViewModel().handleIntent(new SelectPositionIntent(seriesPosition));
                // A running trailer job is cancelled and trailer playback stopped before the new
                // series is shown.
                BaseJob trailerJob = mainSeriesFragment.trailerJob;
                if (trailerJob != null) {
                    trailerJob.cancel(null);
                }
                PlaybackLifecycleObserver trailerPlayer = mainSeriesFragment.trailerPlayer;
                // Both intents have already been sent by the time an uninitialised trailer player
                // throws here.
                if (trailerPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trailerPlayer");
                    throw null;
                }
                trailerPlayer.controller.player().stopPlayback();
                mainSeriesFragment.showItem(series);
                return Unit.INSTANCE;
        }
    }
}
