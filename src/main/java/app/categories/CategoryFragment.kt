/*
 * Builds and shows a grid of category entries for whatever type is currently selected in the
 * activity-scoped ViewModelState. onCreateView inflates the layout and wraps the grid and title in
 * a ContainerBinding. onViewCreated attaches a CategoryAdapter and starts CategoryLoadCoroutine to
 * collect the shared content. refreshCategories turns the selected type into a list for the
 * adapter, so it must run only after onViewCreated has set binding and adapter.
 */
package app.categories

import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import adapters.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.widget.VerticalGridView
import container.AppContainer
import app.ui.binding2.ContainerBinding
import catalog.CategoryTypes
import catalog.LiveActionLoader
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import androidx.fragment.app.activityViewModels
import java.util.UUID
import kotlinx.coroutines.runBlocking
import app.settings.model.ActionItem
import app.settings.model.DefaultActionType
import viewmodel.ViewModelState

class CategoryFragment : Fragment() {
    /**
     * activityViewModels gives a Lazy, so callers read viewModel.value; the instance belongs to
     * the host activity and is shared with ListFragment.
     */
    val viewModel = activityViewModels<ViewModelState>()

    /**
     * Both lateinit fields are set during view creation; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContainerBinding
    lateinit var adapter: CategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = LayoutInflater.from(requireContext())
        val view = context.inflate(R.layout.container, container, false)
        // Look up the required child views; a missing one fails with its resource name
        var id = R.id.category_grid
        // id is reassigned before each lookup so the throw below names the view that failed; e.g.
        // grid found but title missing reports R.id.title.
        val gridView = ViewBindings.findChildViewById(view, id) as VerticalGridView?
        if (gridView != null) {
            id = R.id.title
            val titleView = ViewBindings.findChildViewById(view, id) as TextView?
            if (titleView != null) {
                // The cast expects the layout root to be a LinearLayout and throws
                // ClassCastException otherwise.
                val layout = view as LinearLayout
                binding = ContainerBinding(layout as View, gridView, titleView, 0)
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val eventHandler = SettingsActionClick(this)
        val categoryAdapter = CategoryAdapter(eventHandler)
        (binding.thirdView as VerticalGridView).adapter = categoryAdapter
        adapter = categoryAdapter
        // Collection runs only while the fragment is at least STARTED, pauses when it stops, and
        // is cancelled with the fragment's lifecycle.
        lifecycleScope.launchWhenStarted {
            CategoryLoadCoroutine(fragment = this@CategoryFragment).load()
        }
    }

    fun refreshCategories() {
        val state = viewModel.value
        val content = state.content
        // With no selected type the method returns early and leaves the adapter's current items on
        // screen.
        val selected = content.selectedType.value ?: return
        val request = AppContainer.api

        // When AppContainer.api is null, categories becomes null and setItems receives null.
        val categories = if (request != null) {
            // Assumes the api's context is the MainActivity; any other context type throws
            // ClassCastException.
            val activity = request.context as MainActivity
            when (selected.type) {
                CategoryTypes.MOVIES -> getMovieCategories(
                    activity = activity
                )

                CategoryTypes.LIVE -> {
                    // runBlocking blocks the calling thread until the live entry is loaded.
                    val liveCategory = runBlocking { LiveActionLoader(activity = activity).load() }

                    val epg = activity.getString(R.string.epg)
                    val epgDes = activity.getString(R.string.epg_des)

                    // A fresh random UUID is made on every refresh, so the same category gets a
                    // different id each time.
                    val epgCategory = ActionItem(
                        id = UUID.randomUUID(),
                        parent = CategoryTypes.LIVE,
                        type = CategoryTypes.EPG,
                        title = epg,
                        description = epgDes,
                        actionType = DefaultActionType,
                        drawableId = R.drawable.ic_epg
                    )

                    val recording = activity.getString(R.string.recording)
                    val recordingDes = activity.getString(R.string.recording_des)
                    val recordingCategory = ActionItem(
                        id = UUID.randomUUID(),
                        parent = CategoryTypes.LIVE,
                        type = CategoryTypes.RECORDING,
                        title = recording,
                        description = recordingDes,
                        actionType = DefaultActionType,
                        drawableId = R.drawable.ic_epg
                    )

                    // Order shown: live entry first, then EPG, then recording.
                    listOf(liveCategory, epgCategory, recordingCategory)
                }

                // NONE and every unhandled type give an empty list, which clears the adapter.
                CategoryTypes.NONE -> emptyList()
                else -> emptyList()
            }
        } else {
            null
        }

        adapter.setItems(categories)
    }

    /**
     * Returns the three fixed MOVIES children in the order series, kids, favorites, each with a
     * new random UUID.
     */
    private fun getMovieCategories(activity: MainActivity): List<ActionItem> {
        val series = activity.getString(R.string.series)
        val seriesDes = activity.getString(R.string.series_des)
        val kids = activity.getString(R.string.kids)
        val kidsDes = activity.getString(R.string.kids_des)
        val favorites = activity.getString(R.string.favorites)
        val favoritesDes = activity.getString(R.string.favorites_des)

        val category1 = ActionItem(
            id = UUID.randomUUID(),
            parent = CategoryTypes.MOVIES,
            type = CategoryTypes.SERIES,
            title = series,
            description = seriesDes,
            actionType = DefaultActionType,
            drawableId = R.drawable.ic_series
        )

        val category2 = ActionItem(
            id = UUID.randomUUID(),
            parent = CategoryTypes.MOVIES,
            type = CategoryTypes.KIDS,
            title = kids,
            description = kidsDes,
            actionType = DefaultActionType,
            drawableId = R.drawable.ic_kids
        )

        val category3 = ActionItem(
            id = UUID.randomUUID(),
            parent = CategoryTypes.MOVIES,
            type = CategoryTypes.FAVORITES,
            title = favorites,
            description = favoritesDes,
            actionType = DefaultActionType,
            drawableId = R.drawable.ic_favorite
        )


        return listOf(category1, category2, category3)
    }


}
