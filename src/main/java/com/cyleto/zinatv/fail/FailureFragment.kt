/*
 * Shows an error screen. The title displays AppConstants.errorMessage, the first button takes
 * focus, and each of four buttons gets a FailureClickListener with its own index, 0 to 3, which
 * decides what a click does.
 */
package com.cyleto.zinatv.fail

import listener.FailureClickListener
import app.config.AppConstants
import app.ui.binding.ExtendedFabBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleto.zinatv.R
import focus.FocusHelper

class FailureFragment : Fragment() {
    private var viewModelHelper: FocusHelper? = null
    private lateinit var binding: ExtendedFabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExtendedFabBinding.inflate(inflater)
        binding.idLoginButton2.requestFocus()
        binding.ErrorTitle.text = AppConstants.errorMessage
        viewModelHelper = FocusHelper({
            R.id.fragment_splash
        }, 0)
        // The same listener class serves all four buttons; only the index passed along with this
        // fragment differs.
        binding.idLoginButton2.setOnClickListener(FailureClickListener(this, 0))

        binding.reviewButton.setOnClickListener(FailureClickListener(this, 1))

        binding.registerButton2.setOnClickListener(FailureClickListener(this, 2))

        binding.settingsButton2.setOnClickListener(FailureClickListener(this, 3))

        return binding.root

    }
}
