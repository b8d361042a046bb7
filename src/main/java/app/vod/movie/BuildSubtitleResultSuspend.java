package app.vod.movie;

import app.filter.VodHome;
import app.vod2.PackagedVodCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A suspending lambda function that builds a `PackagedVodCategory` object from a list of `VodHome` instances.
 * This class is used to asynchronously create a `PackagedVodCategory` object containing information about the first category in the given list.
 *
 * @property subtitles A list of VodHome objects containing category information.
 *
 * @see VodHome
 * @see PackagedVodCategory
 */
public final class BuildSubtitleResultSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Despite the name, the entries are read as VodHome in q.
     */
    public final List subtitles;

    public BuildSubtitleResultSuspend(
            List subtitles,
            Continuation continuation) {
        super(2, continuation);
        this.subtitles = subtitles;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        return ((BuildSubtitleResultSuspend) create(
                (CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(
                        kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation) {
        // The new instance shares the same list reference; it is not copied.
        return new BuildSubtitleResultSuspend(
                subtitles, continuation);
    }

    @Override
    public final Object invokeSuspend(
            Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // Only the first list element is used. Its name and link fill the category, and the
        // remaining elements are ignored.
        VodHome firstCategory = (VodHome) CollectionsKt.first(subtitles);
        // A fresh ArrayList is created per call, so returned categories never share an item list.
        return new PackagedVodCategory(firstCategory.name, firstCategory.link, new ArrayList());
    }
}
