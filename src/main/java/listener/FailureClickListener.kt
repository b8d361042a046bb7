package listener

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.cyleto.zinatv.R
import com.cyleto.zinatv.fail.FailureFragment

/**
 * The failure screen's buttons by [index]: 0 retries from the splash, 3 opens the settings; the
 * review (1) and register (2) buttons have no screen in this program.
 */
class FailureClickListener(private val fragment: FailureFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val navController = NavHostFragment.findNavController(fragment)
        when (index) {
            0 -> {
                navController.popBackStack()
                navController.navigate(R.id.fragment_splash)
            }
            3 -> navController.navigate(ActionOnlyNavDirections(R.id.action_global_settings))
        }
    }
}
