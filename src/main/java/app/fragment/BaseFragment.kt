/*
 * Base for binding-backed screens: onCreateView inflates the binding through the subclass's
 * bindingInflater, and onViewCreated hands off to onViewReady. The fragment makes itself
 * MainActivity's key event dispatcher on attach and on view creation, and gives that role back to
 * parent when its view is destroyed. Fragments with a parent start a background job on resume,
 * which is cancelled on pause, stop and view destruction. Key events routed here go back to the
 * activity with AppContainer.keyEventsBlocked set for the length of that call.
 */
package app.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dispatchers.AppDispatchers
import container.AppContainer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import logging.Logger2
import com.app.core.presentation.utils.key_event.KeyEventDispatcher
import com.cyleto.zinatv.MainActivity
import kotlinx.coroutines.withContext
import app.bus.CommandBus
import com.app.core.presentation.main.event.header.ActionEventListener

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), KeyEventDispatcher {
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    private var _binding: ViewBinding? = null
    private var job: Job? = null
    var parent : BaseFragment<*,*>? = null

    /** The screen that takes the header actions the server sends (app.bus.CommandBus). */
    var actionEventListener: ActionEventListener?
        get() = CommandBus.dispatcher.listener
        set(value) {
            CommandBus.dispatcher.listener = value
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MainActivity.keyEventDispatcher = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        // Registered again here because a fragment whose view is rebuilt from the back stack is
        // not attached again.
        MainActivity.keyEventDispatcher = this
        return binding.root
    }

    abstract fun onViewReady()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
    }

    abstract fun createViewModel(): VM

    override fun onDestroyView() {
        _binding = null
        AppContainer.keyEventsBlocked = false
        job?.cancel(null)
        job = null
        // Only hands the role back if this fragment still holds it, so a fragment that took over
        // since then keeps it.
        if (MainActivity.keyEventDispatcher === this) MainActivity.keyEventDispatcher = parent
        super.onDestroyView()
    }

    override fun onDestroy() {
        // A screen that set itself as the header actions' listener gives it up when it goes, as
        // InitWorkCoroutine gives up the parent's on pause.
        if (actionEventListener === this) actionEventListener = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Any earlier job is cancelled first, so a repeated resume never leaves two jobs running.
        job?.cancel(null)
        job = null
        // Only fragments with a parent run background work; top-level screens start no job.
        if (parent != null) {
            Logger2.log()
            // restart the background work for this screen
            job = lifecycleScope.launch {
                withContext(AppDispatchers.background) {
                    InitWorkCoroutine()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        job?.cancel(null)
        job = null
    }

    override fun onStop() {
        super.onStop()
        job?.cancel(null)
        job = null
    }

    override fun dispatchKeyEvent(event: KeyEvent, activity: MainActivity): Boolean {
        // flag the event as forwarded while the activity dispatches it
        AppContainer.keyEventsBlocked = true
        activity.dispatchKeyEvent(event)
        AppContainer.keyEventsBlocked = false
        // Always reports the event as not consumed, whatever the activity did with it.
        return false
    }

    /**
     * Only valid between onCreateView and onDestroyView, since _binding is null outside that span.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB
}
