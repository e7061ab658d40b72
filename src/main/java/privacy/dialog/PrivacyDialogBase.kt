package privacy.dialog

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Dialog fragment with its content layout and window placement.
 */
abstract class PrivacyDialogBase(@LayoutRes contentLayoutId: Int) : AppCompatDialogFragment(contentLayoutId) {
    open fun isFullScreen(): Boolean = false

    open fun isDismissOnOutsideTouch(): Boolean = true

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isDismissOnOutsideTouch())
    }

    fun setWindowParams(y: Int, gravity: Int, width: Int) {
        val window = dialog?.window ?: return
        val full = isFullScreen()
        window.attributes = window.attributes.also {
            it.y = y
            it.gravity = gravity
            it.width = if (full) ViewGroup.LayoutParams.MATCH_PARENT else width
            it.height = if (full) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
