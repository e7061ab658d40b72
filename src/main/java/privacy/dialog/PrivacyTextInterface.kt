/*
 * Provides default text lookups that turn the resource ids from PrivacyInterface into strings, so
 * implementers override only what differs. Agree and disagree texts are nullable, letting an
 * override return null or empty to hide that button.
 */
package privacy.dialog

import android.content.res.Resources
import res.PrivacyDialogStrings

interface PrivacyTextInterface : PrivacyInterface {
    fun getPrivacyContent(resources: Resources): String =
        resources.getString(privacyContent())

    fun getAgreeText(resources: Resources): String? =
        resources.getString(PrivacyDialogStrings.AGREE_TEXT)

    fun getDisagreeText(resources: Resources): String? =
        resources.getString(PrivacyDialogStrings.DISAGREE_TEXT)

    /**
     * Each link item's id fields resolve to strings, while its url passes through unchanged.
     */
    fun getLinks(resources: Resources): List<PrivacyLink> =
        linkItems().map {
            PrivacyLink(
                resources.getString(it.jumpTextId),
                resources.getString(it.titleId),
                it.url
            )
        }

    fun getTitle(resources: Resources): String =
        resources.getString(appName())

    fun getSecondTitle(resources: Resources): String =
        resources.getString(appDesc())
}
