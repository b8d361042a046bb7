package app.network.calls;

import com.app.core.data.network.services.ResponseService;
import com.app.live.core.data.network.PlayerService;
import com.app.live.core.domain.repositories.LiveRepository;
import kotlinx.coroutines.CoroutineScopeKt;

import app.live.LiveAddAction;
import app.live.LiveChannelsLoader;
import app.live.vm.LoadChannelListJob;
import app.live.LiveDeleteAction;

public final class LiveRepositoryImpl implements LiveRepository {
    public final PlayerService playerService;
    public final ResponseService responseService;

    /**
     * Neither box argument is stored. Only the two services are kept.
     */
    public LiveRepositoryImpl(ResponseService responseService, PlayerService playerService, io.objectbox.Box box, io.objectbox.Box otherBox) {
        this.responseService = responseService;
        this.playerService = playerService;
    }

    @Override // com.app.live.core.domain.repositories.LiveRepository
    public final Object loadCategories(String id, LoadChannelListJob loadChannelListJob) {
        // Every method passes the id and a trailing null to its call object, then returns the
        // result of CoroutineScopeKt.coroutineScope together with the given job or action.
        return CoroutineScopeKt.coroutineScope(new GetSubCategoriesCall(this, id, null), loadChannelListJob);
    }

    @Override // com.app.live.core.domain.repositories.LiveRepository
    public final Object loadChannels(String id, LiveChannelsLoader liveChannelsLoader) {
        return CoroutineScopeKt.coroutineScope(new GetChannelsCall(this, id, null), liveChannelsLoader);
    }

    @Override // com.app.live.core.domain.repositories.LiveRepository
    public final Object loadProgramGuide(String id, LiveDeleteAction liveDeleteAction) {
        // The call built here is RemoveFavoriteCall, paired with the LiveDeleteAction argument.
        return CoroutineScopeKt.coroutineScope(new RemoveFavoriteCall(this, id, null), liveDeleteAction);
    }

    @Override // com.app.live.core.domain.repositories.LiveRepository
    public final Object loadStreamInfo(String id, LiveAddAction liveAddAction) {
        // The call built here is AddFavoriteCall, paired with the LiveAddAction argument.
        return CoroutineScopeKt.coroutineScope(new AddFavoriteCall(this, id, null), liveAddAction);
    }
}
