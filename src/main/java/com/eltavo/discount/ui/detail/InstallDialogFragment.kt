/*
 * Shows a confirm dialog for one package name given at construction. The window is made
 * transparent and stretched to the activity's display size. Cancel only dismisses. OK dismisses
 * and then sends an ACTION_VIEW intent with a market details URI for that package.
 */
package com.eltavo.discount.ui.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.DialogLogoutBinding
import com.ixvirex.discount.R
import com.eltavo.discount.ui.main.search.getDisplayMetrics
import com.eltavo.discount.utils.extensions.ViewBindingDelegate

class InstallDialogFragment(private val packageName: String) : BaseInstallDialogFragment(R.layout.dialog_install) {
    private val binding: DialogLogoutBinding by ViewBindingDelegate(DialogLogoutBinding::class.java)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // If getDisplayMetrics returns null, the window keeps its default size.
            window?.attributes?.apply {
                (requireActivity().getDisplayMetrics())?.let {
                    width = it.widthPixels
                    height = it.heightPixels
                }
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.okButton.setOnClickListener {
            // The block waits until the fragment's lifecycle is at least CREATED, so dismissing
            // and starting the activity happen together.
            lifecycleScope.launchWhenCreated{
                dismiss()
                openMarketDetails(packageName)
            }
        }
    }

    private fun openMarketDetails(packageName: String) {
        val url = "market://details?id=$packageName&selfPackageName=$packageName&appName=${getString(R.string.details_pdd)}"
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(DetailActivity.TAG, "start activity:" + e.message)
        }
    }
}
