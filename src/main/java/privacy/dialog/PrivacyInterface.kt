package privacy.dialog

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * What the privacy dialog shows and what its buttons do; the host (fragment, parent or activity)
 * implements it. The Boolean results tell whether the dialog closes.
 */
interface PrivacyInterface {
    fun onAgree(isAgree: Boolean): Boolean

    fun onDisagree(): Boolean

    @StringRes
    fun appName(): Int

    @StringRes
    fun appDesc(): Int

    @StringRes
    fun privacyContent(): Int

    fun linkItems(): List<PrivacyLinkItem>

    fun permissionItems(): List<PrivacyItem>

    @StyleRes
    fun dialogTheme(): Int

    fun agreeVisible(): Boolean = true

    fun agreeChecked(): Boolean = false

    fun centerText(): Boolean = false

    fun scrollbarFading(): Boolean = true
}
