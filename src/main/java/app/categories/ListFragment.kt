/*
 * Shows a vertical RecyclerView list under a title and shares the activity-scoped ViewModelState
 * with CategoryFragment. onCreateView binds the list and title into a ContainerBinding and fails
 * with the missing view's resource name. onViewCreated then attaches a ListItemAdapter built with
 * ListItemAdapter.DEFAULT and starts ItemLoadCoroutine to feed it.
 */
package app.categories

import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import adapters.ListItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ContainerBinding
import com.cyleto.zinatv.R
import androidx.fragment.app.activityViewModels
import viewmodel.ViewModelState

class ListFragment : Fragment() {
    val viewModel = activityViewModels<ViewModelState>()

    lateinit var binding: ContainerBinding
    lateinit var adapter: ListItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = LayoutInflater.from(requireContext())
        val view = context.inflate(R.layout.container_vertical, container, false)
        // Look up the required child views; a missing one fails with its resource name
        var id = R.id.item_list
        // id tracks the lookup in progress so the throw below names whichever view was absent.
        val listView = ViewBindings.findChildViewById(view, id) as RecyclerView?
        if (listView != null) {
            id = R.id.title
            val titleView = ViewBindings.findChildViewById(view, id) as TextView?
            if (titleView != null) {
                // The layout root must be a LinearLayout, or the cast throws.
                val layout = view as LinearLayout
                binding = ContainerBinding(layout as View, listView, titleView, 1)
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val callback = ListItemAdapter.DEFAULT
        val itemAdapter = ListItemAdapter(callback)
        (binding.thirdView as RecyclerView).adapter = itemAdapter
        adapter = itemAdapter

        // The view lifecycle scope cancels collection when the view is destroyed. A recreated view
        // launches a new collector through this method, so no stale adapter keeps receiving
        // content.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ItemLoadCoroutine(fragment = this@ListFragment).load()
        }
    }
}
