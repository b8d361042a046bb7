/*
 * selectCategory records the parent category, puts the view model into its fetching state and
 * starts a channel-list load unless that parent's list is already present, then shows the dialog.
 * onCreate inflates dialog_recycler_view into binding. onCreateDialog builds the adapter, lays the
 * list out as a grid, starts SubCategoryStateCollector on the view model's UI state, and wraps the
 * root in an AlertDialog. The collector then switches views and fills the list through the binding
 * and adapter fields, and a tapped item goes to onSelected together with the current parent.
 */
package app.subcategory;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import app.category.Category;
import app.live.state.LiveChannelsState;
import app.live.state.LiveFetchingState;
import app.live.state.LiveUiState;
import app.live.vm.LiveViewModel;
import app.live.vm.LoadChannelListJob;
import kotlin.jvm.functions.Function1;
import app.ui.binding.MotionLayoutBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.cyronix.live.tv.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Dialog showing the sub-categories of one parent category in a 3-column grid. onCreate must run
 * before onCreateView and onCreateDialog, because both throw when binding is unset.
 */
public final class SubCategoryDialog extends HiltBaseFragment {

    /**
     * Null only when the no-argument constructor was used. onCreate dismisses in that case, and
     * selectCategory needs it non-null.
     */
    public final LiveViewModel viewModel;
    /**
     * Receives the tapped sub-category first and the parent category second.
     */
    public final Function2 onSelected;

    /**
     * Must be set before onCreateDialog runs, or that method throws
     * UninitializedPropertyAccessException.
     */
    public RequestManager glide;
    public MotionLayoutBinding binding;
    public SubCategoryAdapter adapter;
    /**
     * Read when an item is tapped, not when the adapter is built, so a later selectCategory
     * changes what clicks report.
     */
    public Category parentCategory;

    public SubCategoryDialog(LiveViewModel viewModel, Function2 onSelected) {
        this.viewModel = viewModel;
        this.onSelected = onSelected;
    }

    /** The fragment manager recreates the dialog through this one, after a configuration change or a process restore. */
    public SubCategoryDialog() {
        this(null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, it has no view model or caller to hand a choice to, so it closes unbuilt.
        if (viewModel == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }

        // Inflated without a parent, since the AlertDialog gives the root its parent later.
        View inflate = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_recycler_view,(ViewGroup)null,false);

        // i tracks the id being checked, so the exception names the first missing child view.
        int i = R.id.contentView;
        TextView textView = (TextView)ViewBindings.findChildViewById(inflate,R.id.contentView);
        if(textView!= null){
            i = R.id.headerView;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate,R.id.headerView);
            if(textView2!= null){
                i = R.id.footerView;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(inflate,R.id.footerView);
                if(progressBar!= null){
                    i = R.id.rootLayout;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflate,R.id.rootLayout);
                    if(recyclerView!= null){
                        binding = new MotionLayoutBinding((ConstraintLayout)inflate, textView2, progressBar, recyclerView, 3);
                        return;
                    }
                }
            }
        }
        String s = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The same root is also handed to the AlertDialog in onCreateDialog.
        MotionLayoutBinding binding = this.binding;
        if (binding != null) {
            return binding.getRoot();
        }

		// throwUninitializedPropertyAccessException always throws, so the throw null after it
		// never runs.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        RequestManager n_2 = this.glide;
        if (n_2 != null) {
            Function1 handler = item -> onSelected.invoke(item, parentCategory);
            adapter = new SubCategoryAdapter(n_2, handler);
            MotionLayoutBinding binding = this.binding;
            if (binding != null) {
                // footerView holds the RecyclerView in this binding; the collector shows and hides
                // it for each state.
                RecyclerView recyclerView = (RecyclerView) binding.footerView;
                recyclerView.setAdapter(adapter);
                requireContext();
                recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
				// Collection runs in the fragment's lifecycle scope, so it stops when that scope
				// is cancelled; each call of onCreateDialog starts another collector.
				kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(viewModel.getUiState(), new SubCategoryStateCollector(this, null)), LifecycleOwnerKt.getLifecycleScope(this));

                Context context = requireContext();
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
                MotionLayoutBinding binding2 = this.binding;
                if (binding2 != null) {
					AlertDialog dialog = localBuilder.setView(binding2.getRoot())
                            .create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    return dialog;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("glide");
        throw null;
    }

    /** The category whose sub-categories the dialog shows. */
    public final Category getCurrentParentCategory() {
        return parentCategory;
    }

    /**
     * ipAddress is only passed through to LoadChannelListJob.
     */
    public final void selectCategory(FragmentManager fragmentManager, Category parentCategory, String ipAddress) {
        Intrinsics.checkNotNullParameter(parentCategory, "parentCategory");
        this.parentCategory = parentCategory;

        LiveViewModel liveViewModel = this.viewModel;
        // getClass here throws NullPointerException when the dialog has no view model.
        liveViewModel.getClass();
        int intValue = ((Number) liveViewModel.getPage().getValue()).intValue();
        int lId = parentCategory.id;
        // Reloads unless page already equals the parent id and the state already holds channels.
        // With page 5, parent id 5 and a LiveChannelsState, nothing loads; with parent id 7, or
        // with any other state, a load starts.
        boolean isNotEqual = intValue != lId || !(liveViewModel.getUiState().getValue() instanceof LiveChannelsState);
        if (isNotEqual) {
            MutableStateFlow localMutableStateFlow;
            Object localObject;
            LiveFetchingState l;
            // Compare-and-set loop: it retries if another writer changes the state between the
            // read and the swap, so it always ends with LiveFetchingState stored.
            do {
                localMutableStateFlow = liveViewModel.getMutableUiState();
                localObject = localMutableStateFlow.getValue();
                LiveUiState paramLiveUiState1 = (LiveUiState)localObject;
                l = LiveFetchingState.INSTANCE;
            } while (!localMutableStateFlow.compareAndSet(localObject, l));
            // The load runs in the view model's scope, not the dialog's, and the fetching state is
            // stored before the job starts.
            BuildersKt.launch(ViewModelKt.getViewModelScope(liveViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChannelListJob(ipAddress, lId, liveViewModel, null));
        }
        // The dialog is shown whether or not a load started.
        showOnce(fragmentManager);
    }
}
