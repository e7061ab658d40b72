/*
 * Confirmation dialog that wipes the injected search-history DataStore when OK is tapped and just
 * closes on cancel. onViewCreated gives the window a transparent background, sizes it to the
 * activity's display width and height, and wires both buttons. The delete path replaces the stored
 * data with a default Histories, records an analytics event and then dismisses.
 */
package com.eltavo.discount.ui.main.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.datastore.core.DataStore
import androidx.lifecycle.lifecycleScope
import app.analytics.StatsTracker
import com.ixvirex.discount.R
import app.binding.DialogHistoryDeleteBinding
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import javax.inject.Inject

class HistoryDeleteDialogFragment : HistoryDeleteDialogBase(R.layout.dialog_history_delete) {

    private val binding: DialogHistoryDeleteBinding by ViewBindingDelegate(DialogHistoryDeleteBinding::class.java)

    @Inject lateinit var searchHistoryStore: DataStore<Histories>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置背景透明
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val lp = dialog?.window?.attributes
        lp?.let {
            val dm = requireActivity().getDisplayMetrics()
            if (dm != null) {
                it.width = dm.widthPixels
                it.height = dm.heightPixels
            }
        }

        binding.cancel.setOnClickListener(this::onCancelClicked)
        binding.ok.setOnClickListener(this::onDeleteClicked)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onDeleteClicked(view: View) {
        // updateData suspends, so the analytics event and dismiss happen only after the write has
        // finished, and the dialog stays open until then.
        lifecycleScope.launchWhenCreated {
            searchHistoryStore.updateData { Histories() }
            StatsTracker.trackSearchHistoryCleared()
            dismiss()
        }
    }

}
