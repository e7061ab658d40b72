/*
 * Turns a "discounter" URI into navigation by its path: opening search, an in-app web page, the
 * external browser, or the main screen with a footprint action key. URIs with any other scheme,
 * and any exception thrown while dispatching, are logged and end with no navigation. openBrowser
 * starts a view intent only for a non-empty URL that some installed activity can handle.
 */
package com.eltavo.discount.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.eltavo.discount.ui.main.MainActivity
import com.eltavo.discount.ui.main.mine.settings.WebActivity
import com.eltavo.discount.ui.main.search.SearchActivity

object JumpUtils {

    fun jump(
        context: Context,
        uri: Uri?
    ) {
        try {
            LogUtils.i("JumpUtils", uri.toString())
            if (uri == null || !isDiscounterScheme(uri)) {
                return
            }
            val path = uri.path
            // Unknown paths hit the empty else and do nothing; "/openInnerWeb" without a url query
            // parameter also does nothing.
            when (path) {
                "/openSearch" -> SearchActivity.start(context)
                "/openInnerWeb" -> uri.getQueryParameter("url")?.let { WebActivity.start(context, it) }
                "/openBrowser" -> openBrowser(context, uri.getQueryParameter("url"))
                "/openTrace" -> MainActivity.start(context, "KEY_ACTION_MINE_FOOTPRINT")
                else -> {
                }
            }
        } catch (e: Exception) {
            LogUtils.e("跳转失败")
        }
    }

    fun isDiscounterScheme(uri: Uri?): Boolean = uri?.scheme == "discounter"

    fun openBrowser(context: Context, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A null resolver means no installed app handles the URL, so nothing starts.
            val resolver = intent.resolveActivity(context.packageManager)
            if (resolver != null) {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
