/*
 * Shows a full-screen dialog with a transparent background that asks the user to confirm
 * cancelling the account. Cancel dismisses the dialog at once. Confirm shows a progress overlay
 * and asks LifeVewModel to cancel the account. When cancelAccountResult emits, the overlay is
 * hidden, a success or not-logged-in toast is shown, and the dialog dismisses one second later.
 */
package com.eltavo.discount.ui.main.life

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvirex.discount.R
import com.eltavo.discount.ui.main.search.getDisplayMetrics
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import app.binding.DialogCancelAccountBinding
import kotlinx.coroutines.delay
import toast.ToastUtils2

class CancelAccountDialogFragment :
    CancelAccountDialogFragmentBase(R.layout.dialog_cancel_account) {

    private val viewModel: LifeVewModel by viewModels()
    private val binding by ViewBindingDelegate(DialogCancelAccountBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 全屏显示
        dialog?.window?.attributes?.apply {
            // If getDisplayMetrics returns null, the window keeps its existing width and height.
            getDisplayMetrics(requireActivity())?.run {
                width = widthPixels
                height = heightPixels
            }
        }
        binding.cancelButton.setOnClickListener { onCloseClicked(it) }
        binding.okButton.setOnClickListener { onConfirmClicked(it) }

        // Observed with the fragment as lifecycle owner, so every emitted Boolean runs
        // onCancelAccountResult.
        viewModel.cancelAccountResult.observe(this, ::onCancelAccountResult)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // The overlay is shown before the request and stays visible until a result arrives on
        // cancelAccountResult.
        lifecycleScope.launchWhenCreated {
            binding.rlProgress.visibility = View.VISIBLE
            viewModel.cancelAccount()
        }
    }

    private fun onCancelAccountResult(isSuccess: Boolean) {
        binding.rlProgress.visibility = View.GONE
        // Any false result shows the not-logged-in message, so no other failure text is given.
        ToastUtils2.show(getString(if (isSuccess) R.string.cancel_account_success else R.string.is_not_login))
        lifecycleScope.launchWhenResumed {
            // The dialog dismisses one second after the toast is shown. launchWhenResumed suspends
            // this block while the fragment is below RESUMED.
            delay(1000)
            dismiss()
        }
    }
}
