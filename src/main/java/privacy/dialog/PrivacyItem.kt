package privacy.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One permission row of the privacy dialog.
 */
class PrivacyItem(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    @StringRes val descId: Int,
    val required: Boolean = false
)
