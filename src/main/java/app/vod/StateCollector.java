/*
 * Collects two flows for a BaseVodFragment, choosing the flow by kind. Kind 0 takes item lists:
 * while autoPlayEnabled is set, the first non-empty list is put at the front of the outer adapter,
 * and any list longer than five also triggers fetchContinueWatching, whose suspension is passed
 * on. Any other kind takes UiState values and sets the visibility of the progress bar, message
 * text and message image from the load state.
 */
package app.vod;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import adapter.BaseListAdapter;

import databinding.PlayerInfoBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.app.vod.core.presentation.viewModel.utils.ContentState;
import com.app.vod.core.presentation.viewModel.utils.Error;
import com.app.vod.core.presentation.viewModel.utils.EventLoading;

import uistate.UiState;

import java.util.ArrayList;
import java.util.List;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final BaseVodFragment fragment;

    public StateCollector(BaseVodFragment baseVodFragment, int i) {
        this.kind = i;
        this.fragment = baseVodFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // The copy, not the emitted list, is what goes into the adapter, so later changes
                // to the emitted list do not reach it.
                ArrayList arrayList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
                Object unit = Unit.INSTANCE;
                // An empty list changes nothing and returns Unit.INSTANCE without fetching.
                if (!list.isEmpty()) {
                    BaseVodFragment baseVodFragment = this.fragment;
                    if (baseVodFragment.autoPlayEnabled) {
                        // An unset lateinit adapter throws at the check below, and the throw null
                        // after it is never reached. addAll at index 0 then puts the new items
                        // ahead of those already shown, so existing [X, Y] plus [A, B] gives [A,
                        // B, X, Y]; the cast requires items to be an ArrayList.
                        BaseListAdapter baseListAdapter = baseVodFragment.outerArrayAdapter;
                        if (baseListAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("outerArrayAdapter");
                            throw null;
                        }
                        ((ArrayList) baseListAdapter.items).addAll(0, arrayList);
                        ListAdapter adapter = baseVodFragment.outerArrayAdapter;
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("outerArrayAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        // Clearing the flag limits insertion to one list; later non-empty
                        // emissions skip it.
                        baseVodFragment.autoPlayEnabled = false;
                    }
                    // Six or more items trigger the fetch, while a list of exactly five does not.
                    // This check runs even when autoPlayEnabled was already false.
                    if (list.size() > 5) {
                        Object fetched = baseVodFragment.fetchContinueWatching(continuation);
                        // Propagate the suspension marker so the collector suspends
                        if (fetched == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            unit = fetched;
                        }
                    }
                }
                // Any non-suspending result of fetchContinueWatching is dropped, and Unit.INSTANCE
                // is returned instead.
                return unit;
            default:
                UiState uiState = (UiState) obj;
                // Visibility 0 is VISIBLE and 8 is GONE. EventLoading shows the progress bar and
                // message; Error hides progress and shows the message text and image; ContentState
                // hides all three.
                boolean z = uiState.loadState instanceof EventLoading;
                BaseVodFragment baseVodFragment2 = this.fragment;
                // The loading branch changes neither the message image nor the message text, so an
                // image and text shown by an earlier Error stay as they were.
                if (z) {
                    PlayerInfoBinding playerInfoBinding = baseVodFragment2.vodBinding;
                    if (playerInfoBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vodBinding");
                        throw null;
                    }
                    playerInfoBinding.progressBar.setVisibility(0);
                    PlayerInfoBinding playerInfoBinding2 = baseVodFragment2.vodBinding;
                    if (playerInfoBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vodBinding");
                        throw null;
                    }
                    playerInfoBinding2.messageText.setVisibility(0);
                } else if (uiState.loadState instanceof Error) {
                    PlayerInfoBinding playerInfoBinding3 = baseVodFragment2.vodBinding;
                    if (playerInfoBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vodBinding");
                        throw null;
                    }
                    playerInfoBinding3.progressBar.setVisibility(8);
                    TextView textView = playerInfoBinding3.messageText;
                    Error error = (Error) uiState.loadState;
                    textView.setVisibility(0);
                    // The message text is taken from the Error value itself.
                    textView.setText(error.message);
                    ImageView imageView = playerInfoBinding3.messageImage;
                    imageView.setVisibility(0);
                    // The image comes from a fixed resource id.
                    imageView.setImageResource(2131231008);
                } else if (uiState.loadState instanceof ContentState) {
                    // A load state of any other type matches none of the three branches and leaves
                    // all the views unchanged.
                    PlayerInfoBinding playerInfoBinding4 = baseVodFragment2.vodBinding;
                    if (playerInfoBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vodBinding");
                        throw null;
                    }
                    playerInfoBinding4.progressBar.setVisibility(8);
                    PlayerInfoBinding playerInfoBinding5 = baseVodFragment2.vodBinding;
                    if (playerInfoBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vodBinding");
                        throw null;
                    }
                    // messageImage is hidden through the same binding read for messageText,
                    // without reading vodBinding again.
                    playerInfoBinding5.messageText.setVisibility(8);
                    playerInfoBinding5.messageImage.setVisibility(8);
                }
                // This branch always returns Unit.INSTANCE and never suspends.
                return Unit.INSTANCE;
        }
    }
}
