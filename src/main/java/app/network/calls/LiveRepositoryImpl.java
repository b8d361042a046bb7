/*
 * Serves the LiveRepository interface by handing each request to a static call function in a
 * matching CallKt class. Each method passes this repository, the given id and the caller's
 * Continuation, and returns that function's result as is. The call functions receive the
 * repository itself, so they can reach the two public service fields through it; the repository
 * keeps no other state.
 */
package app.network.calls;

import com.app.core.data.network.services.ResponseService;
import com.app.live.core.data.network.PlayerService;
import com.app.live.core.domain.repositories.LiveRepository;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.Continuation;

public final class LiveRepositoryImpl implements LiveRepository {
    /**
     * Public and final, so a call function given this repository can read the services but not
     * replace them.
     */
    public final PlayerService playerService;
    public final ResponseService responseService;

    public LiveRepositoryImpl(ResponseService responseService, PlayerService playerService, io.objectbox.Box box, io.objectbox.Box otherBox) {
        this.responseService = responseService;
        this.playerService = playerService;
    }

    @Override // com.app.live.core.domain.repositories.LiveRepository
    public final Object loadCategories(String id, Continuation loadChannelListJob) {
        // Every method passes the id and a trailing null to its call object, then returns the
        // result of CoroutineScopeKt.coroutineScope together with the given job or action.
        return GetSubCategoriesCallKt.getSubCategoriesCall(this, id, loadChannelListJob);
    }

    @Override // com.app.live.core.domain.repositories.LiveRepository
    public final Object loadChannels(String id, Continuation liveChannelsLoader) {
        return GetChannelsCallKt.getChannelsCall(this, id, liveChannelsLoader);
    }

    /**
     * Despite its name, this forwards the id to removeFavoriteCall and returns its result.
     */
    @Override // com.app.live.core.domain.repositories.LiveRepository
    public final Object loadProgramGuide(String id, Continuation liveDeleteAction) {
        return RemoveFavoriteCallKt.removeFavoriteCall(this, id, liveDeleteAction);
    }

    /**
     * Despite its name, this forwards the id to addFavoriteCall and returns its result.
     */
    @Override // com.app.live.core.domain.repositories.LiveRepository
    public final Object loadStreamInfo(String id, Continuation liveAddAction) {
        return AddFavoriteCallKt.addFavoriteCall(this, id, liveAddAction);
    }
}
