package privacy.dialog

import androidx.annotation.StringRes

/**
 * A link of the privacy text: where jumpTextId's text stands in the content, a tap opens url
 * under titleId's title.
 */
class PrivacyLinkItem(@StringRes val jumpTextId: Int, @StringRes val titleId: Int, val url: String)

class PrivacyLink(private val text: String, private val title: String, private val url: String) {
    fun text() = text

    fun title() = title

    fun url() = url

    fun isUnderlined() = false
}
