/*
 * Builds and starts explicit intents for one installed package from SECURE_GUARD_PACKAGES.
 * createIntent maps a page index to an action string and pins the intent to the package chosen by
 * findMiraTraPackage. It returns null when no activity there resolves the intent, and launch
 * starts the intent only when it is non-null. findMiraTraPackage asks the package manager which
 * activities answer a probe action and keeps the first whose package is on the list.
 */
package miratra

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object MiraTraLauncher {
    /**
     * These are the package names accepted as the target app; their order only matters for the
     * fallback, which uses index 0.
     */
    private val SECURE_GUARD_PACKAGES = arrayOf(
        "com.tallalix.miratra", "com.android.miratra", "com.zhuoyi.security.lite",
        "com.tallalix.cloud.miratra"
    )

    /**
     * 创建/准备secure guard的Intent。如果智能卫士应用不存在，此函数会返回null。
     *
     * @param context
     * @param i       不同的页面
     * @return Intent if secure guard exist, or null instead。
     */
    @JvmStatic
    fun createIntent(context: Context, i: Int): Intent? {
        // Indices 0 to 7 each pick their own action, and any other index falls to the else branch.
        val action: String = when (i) {
            0 -> "android.intent.action.CT_CLEAN_TASK"
            1 -> "android.intent.action.ONE_CLICK_OPTIMIZATION"
            2 -> "android.intent.action.CT_VIRUS_TASK"
            3 -> "com.tallalix.miratra.action.QQ_CLEAN"
            4 -> "com.tallalix.miratra.action.WECHAT_CLEAN"
            5 -> "com.tallalix.clean.task.DEEPCLEAN_ACTION"
            6 -> "com.android.action.Intent_CLEAR_TOP"
            7 -> "com.android.action.Intent_CLEAR_BOTTOM"
            else -> ""
        }
        // The start_from extra joins the index and the caller's package, so index 2 from package
        // a.b gives "2_a.b".
        val intent = Intent(action)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("start_from", "${i}_${context.packageName}")
            .setPackage(findMiraTraPackage(context))
        // 启动之前检查是否有能处理该intent的页面，没有则返回null
        val resolveInfo = intent.resolveActivityInfo(context.packageManager, PackageManager.MATCH_DEFAULT_ONLY);
        // MATCH_DEFAULT_ONLY limits the check to activities that accept the default category, so
        // null here means no activity in the chosen package can receive this intent.
        if (resolveInfo == null) {
            return null
        }
        return intent
    }

    @JvmStatic
    fun launch(context: Context, i: Int) {
        val intent = createIntent(context, i)
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * The outer loop follows the order the package manager returns, so when several listed
     * packages answer, the first one returned wins, not the first in SECURE_GUARD_PACKAGES.
     */
    fun findMiraTraPackage(context: Context): String {
        val resolveInfos = context.packageManager.queryIntentActivities(
            Intent("com.tallalix.miratra.action_for_pkgname"),
            PackageManager.MATCH_ALL
        )
        if (resolveInfos.isNotEmpty()) {
            for (resolveInfo in resolveInfos) {
                val packageName = resolveInfo.activityInfo.packageName
                val candidates = SECURE_GUARD_PACKAGES
                for (candidate in candidates) {
                    if (candidate == packageName) {
                        return packageName
                    }
                }
            }
        }
        // When nothing matches, including when no app answers the probe, the first listed package
        // is returned, and createIntent's resolve check then decides whether that package can
        // handle the intent.
        return SECURE_GUARD_PACKAGES[0]
    }
}
