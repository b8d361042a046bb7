/*
 * Handles each value the dialog's UI state emits, with one fresh instance per value, by switching
 * which of the binding's three views is visible and, for loaded data, handing the list to the
 * dialog's adapter. An error shows its message in contentView, fetching shows headerView, and
 * loaded channels show the list in footerView. LiveLoadingState changes nothing, and any other
 * state throws NoWhenBranchMatchedException. It reads binding and adapter from the dialog, so the
 * dialog must have set both before states arrive.
 */
package app.subcategory;

import kotlin.NoWhenBranchMatchedException;

import android.view.View;
import android.widget.TextView;

import app.live.state.LiveChannelsState;
import app.live.state.LiveErrorState;
import app.live.state.LiveFetchingState;
import app.live.state.LiveLoadingState;
import app.live.state.LiveUiState;
import app.ui.binding.MotionLayoutBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SubCategoryStateCollector extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * The state to handle; it is set by create on the new copy, never by the constructor.
     */
    public Object value;
    public final SubCategoryDialog dialog;

    public SubCategoryStateCollector(SubCategoryDialog dialog,
                                     Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object liveUiState,
                               Object continuation) {

        // Each call builds a new collector holding the state and runs its body straight away. The
        // body never suspends, so it finishes before invoke returns Unit.
        SubCategoryStateCollector countryCollector =
                (SubCategoryStateCollector) create((LiveUiState) liveUiState, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        countryCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value,
                                           Continuation<?> completion) {
        SubCategoryStateCollector subCategoryCollector = new SubCategoryStateCollector(dialog, completion);
        subCategoryCollector.value = value;
        return subCategoryCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        LiveUiState value = (LiveUiState) this.value;

        if (value instanceof LiveErrorState) {
            MotionLayoutBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // 8 is View.GONE and 0 is View.VISIBLE. The list is set INVISIBLE rather than GONE, so
            // it keeps its layout space while hidden.
            binding.headerView.setVisibility(8);
            ((TextView) binding.contentView).setText(((LiveErrorState) value).message);
            binding.contentView.setVisibility(View.VISIBLE);
            binding.footerView.setVisibility(View.INVISIBLE);

        } else if (Intrinsics.areEqual(value, LiveFetchingState.INSTANCE)) {
            MotionLayoutBinding binding2 = dialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.headerView.setVisibility(0);
            binding2.contentView.setVisibility(8);
            binding2.footerView.setVisibility(View.INVISIBLE);

        } else if (value instanceof LiveChannelsState) {
            BaseListAdapter adapter = dialog.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subCategoryAdapter");
                throw null;
            }

            // The adapter diffs the new data against its current list using its id-based callback.
            adapter.submitList(((LiveChannelsState) value).data);
            MotionLayoutBinding binding3 = dialog.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding3.contentView.setVisibility(8);
            binding3.headerView.setVisibility(8);
            binding3.footerView.setVisibility(View.VISIBLE);

        } else if (!Intrinsics.areEqual(value, LiveLoadingState.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
