/*
 * Shows a full-screen confirmation dialog with an optional title and content, then reports the
 * user's choice to the hosting context. newInstance packs the title, content and an integer tag
 * into the arguments, and onViewCreated reads them back. Each button passes that tag, plus true or
 * false, to IConfirmListener before dismissing. The host context must implement IConfirmListener,
 * or attaching fails.
 */
package com.eltavo.discount.ui.main.mine.settings

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvirex.discount.R
import com.eltavo.discount.ui.main.search.getDisplayMetrics
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import app.binding.DialogInterestCloseBinding
import java.io.Serializable

class InterestCloseDialogFragment : InterestCloseDialogBase(R.layout.dialog_interest_close) {

    private var magic = -1

    private val binding by ViewBindingDelegate(DialogInterestCloseBinding::class.java)

    private lateinit var listener: IConfirmListener

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as IConfirmListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
            // The exception is rethrown with a clearer message, so a host missing the interface
            // crashes at attach time rather than on the first button tap.
            throw ClassCastException("$context must implement IConfirmListener")
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background lets the layout draw its own edges across the whole
        // screen.
        getDialog()?.let { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.attributes?.apply {
                val metrics = getDisplayMetrics(requireActivity())
                // When getDisplayMetrics yields null, the window keeps its default size.
                metrics?.let {
                    width = it.widthPixels // 设置对话框宽度占满屏幕
                    height = it.heightPixels // 设置对话框高度占满屏幕
                }
            }
        }

        getArguments()?.let {
            val title = it.getString("title")
            // Title and content travel together, so the content is shown only when a non-empty
            // title was supplied, matching how newInstance stores them.
            if (!TextUtils.isEmpty(title)) {
                binding.tvConfirmTitle.text = title
                binding.tvConfirmContent.text = it.getString("content")
            }
            // Bundle.getInt returns 0, not this field's -1, when the key is absent; newInstance
            // always writes the key.
            this.magic = it.getInt("magic")
        }

        binding.tvCancel.setOnClickListener { onCancelClicked(it) }
        binding.tvOk.setOnClickListener { onConfirmClicked(it) }
    }

    /**
     * Cancel and confirm differ only in the flag they pass, and the listener is called before
     * dismiss.
     */
    private fun onCancelClicked(view: View) {
        listener.operatorConfirmed(magic, false)
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        listener.operatorConfirmed(magic, true)
        dismiss()
    }

    interface IConfirmListener : Serializable {
        fun operatorConfirmed(magic: Int, confirmed: Boolean)
    }

    companion object {

        fun newInstance(
            title: String,
            content: String,
            magic: Int
        ): InterestCloseDialogFragment {
            return InterestCloseDialogFragment().apply {
                arguments = Bundle().apply {
                    // An empty title skips both strings, so the dialog keeps the layout's own
                    // text.
                    if (!TextUtils.isEmpty(title)) {
                        putString("title", title)
                        putString("content", content)
                    }
                    putInt("magic", magic)
                }
            }
        }
    }
}
