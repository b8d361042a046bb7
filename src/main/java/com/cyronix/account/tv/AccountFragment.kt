/*
 * Shows the current account's details and a QR image of its code, and reacts to header action
 * events. onViewReady encodes AccountInfo.code into a bitmap sized from the image view's layout
 * params, then fills the status, name, code, device count and dates from AccountInfo. The action
 * button opens headerHandler, whose callback launches ActivationCodeSubmitter with the entered
 * code. onCreate registers the fragment as actionEventListener, so header events reach
 * onActionEvent.
 */
package com.cyronix.account.tv

import account.activation.HiltBaseFragment as HeaderBaseFragment
import account.databinding.ActivationBinding as AccountBinding
import app.auth.event.Retry
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.zxing.BarcodeFormat as CodeFormat
import androidx.lifecycle.lifecycleScope
import account.activation.ActivationCodeSubmitter
import app.time.TimeConfig
import com.app.core.domain.event.header.ActionHeaderEvent
import com.app.core.presentation.main.event.header.ActionEventListener
import dagger.hilt.android.AndroidEntryPoint
import app.event.HeaderEventTypes
import app.event.ChangeTimeEvent
import dialogs.AccountDialog
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.launch
import javax.inject.Inject
import session.AccountInfo
import shared.AppViewModel
import store.SessionStore

@AndroidEntryPoint
class AccountFragment : HeaderBaseFragment<AccountBinding, AppViewModel>(), ActionEventListener {

    /**
     * Activity-scoped, so other fragments of the same activity share this AppViewModel instance;
     * createViewModel hands it to the base class.
     */
    val viewModel by activityViewModels<AppViewModel>()

    @Inject
    lateinit var sessionStore: SessionStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so header events are routed here before the view exists.
        actionEventListener = this
    }

    /**
     * The lambda launches in the fragment's lifecycleScope at submit time, so the submission
     * follows the fragment's lifetime, not the view's.
     */
    private val headerHandler = AccountDialog({ code -> lifecycleScope.launch { ActivationCodeSubmitter(this@AccountFragment, code) } }, 1)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AccountBinding
        get() = AccountBinding::inflate

    override fun createViewModel() = viewModel

    override fun onViewReady() {
        val barcodeData = AccountInfo.code
        val qrCodeFormat = CodeFormat.QR_CODE
        // Render the account code as a QR bitmap; null when encoding fails.
        val bitmap = try {
            // The matrix is requested at the image view's layout-param size, so each matrix cell
            // becomes one pixel with no scaling in this code.
            val bitMatrix =
                MultiFormatWriter().encode(barcodeData, qrCodeFormat, binding.ivQrCode.layoutParams.width, binding.ivQrCode.layoutParams.height)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // Row-major layout: in a 200-wide matrix, cell (x=5, y=2) is stored at index 2*200+5 =
            // 405.
            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                // A stride of width with offset 0 copies the whole array into the bitmap, starting
                // at its top-left corner.
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        binding.apply {
            // Only the inactive branch changes the text color; the normal branch keeps the
            // layout's color.
            if (AccountInfo.isInactive) {
                tvStatus.text = requireContext().getString(2132017183, "Inactive")
                tvStatus.setTextColor(requireContext().getColor(2131099675))
            } else {
                tvStatus.text = requireContext().getString(2132017183, "Normal")
            }
            tvName.text = AccountInfo.displayName
            // A null bitmap from a failed encode leaves the image view empty instead of failing.
            ivQrCode.setImageBitmap(bitmap)
            tvCode.text = requireContext().getString(2132017411, AccountInfo.code)
            tvDevices.text = requireContext().getString(2132017185, AccountInfo.devices)
            tvSubscriptionDate.text =
                requireContext().getString(2132017544, AccountInfo.subscriptionDate)
            tvExpiryDate.text = requireContext().getString(2132017324, AccountInfo.expiryDate)
            // Gives the button focus so the first remote press lands on it.
            btnAction.requestFocus()
            btnAction.setOnClickListener { headerHandler.show(requireActivity().supportFragmentManager) }
        }
    }

    override fun onActionEvent(event: ActionHeaderEvent) {
        // ChangeTimeEvent adds to the offset, so repeated events accumulate. The primary and
        // secondary types are accepted and ignored.
        when (event) {
            is ChangeTimeEvent -> TimeConfig.timeOffset += event.time

            HeaderEventTypes.primary -> Unit

            HeaderEventTypes.secondary -> Unit

            // Finishes the whole hosting activity, not just this fragment.
            HeaderEventTypes.tertiary -> requireActivity().finish()

            // Retry goes to the activity-scoped view model, so it is handled outside this
            // fragment.
            HeaderEventTypes.quaternary -> viewModel.handleEvent(Retry)
        }
    }
}
