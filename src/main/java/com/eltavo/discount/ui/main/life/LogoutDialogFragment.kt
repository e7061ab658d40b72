/*
 * Shows a logout confirmation dialog that fills the activity's display over a transparent
 * background. Cancel simply dismisses it. Confirm shows a progress overlay and asks the view model
 * to log out. Any logout result the view model then emits hides the overlay and closes the dialog.
 */
package com.eltavo.discount.ui.main.life

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvirex.discount.R
import app.binding.DialogLogoutBinding
import com.eltavo.discount.ui.main.search.getDisplayMetrics
import com.eltavo.discount.utils.extensions.ViewBindingDelegate

class LogoutDialogFragment : LogoutDialogFragmentBase(R.layout.dialog_logout) {

    val binding by ViewBindingDelegate(DialogLogoutBinding::class.java)

    private val viewModel by viewModels<LifeVewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparent background of dialogFragment
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // full screen
            attributes?.apply {
                // If no display metrics are returned, the window keeps its default size.
                val dm = requireActivity().getDisplayMetrics()
                dm?.let {
                    width = it.widthPixels
                    height = it.heightPixels
                }
            }
        }

        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.okButton.setOnClickListener(::onConfirmClick)

        viewModel.logoutResult.observe(this, ::onLogoutResult)
    }

    // ---------------------------------
    // private handler
    // ---------------------------------

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The overlay is made visible before logout is requested, inside a coroutine tied to the
        // fragment's lifecycle.
        lifecycleScope.launchWhenCreated {
            binding.rlProgress.visibility = View.VISIBLE
            viewModel.logout()
        }
    }

    /**
     * The state value is not checked, so true, false and null all close the dialog the same way.
     */
    private fun onLogoutResult(state: Boolean?) {
        binding.rlProgress.visibility = View.GONE
        dismiss()
    }

}
