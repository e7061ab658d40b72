/*
 * Sends usage statistics to the Umeng MobclickAgent SDK from one process-wide object: click
 * handlers report custom events by string id, and screens report visits as onPageStart plus
 * onResume, closed by onPageEnd plus onPause. Event calls pass AnalyticsManager.application as the
 * context, while page calls pass applicationContext, which initialize must set before any page
 * method runs. Most page pairs keep no state, so each caller must balance its own start and end
 * calls. Pages 70 and 14 keep a flag so that their end is reported once. Two small state machines
 * end the open page of a group before they start the next one.
 */
package app.analytics

import android.app.Application
import android.content.Context

import com.umeng.analytics.MobclickAgent

// 统计埋点管理类
object StatsTracker {

    // 页面组状态: 0 -> 页面 30, 1 -> 页面 32
    private var pageGroupState = -1

    /**
     * True from startPage70 until the next endPage70IfActive. Later end calls send nothing, but a
     * second start while active still sends a second onPageStart and onResume.
     */
    private var page70Active = false

    /**
     * Read by endHistoryPage, which setSubPageState calls when the first sub-page opens.
     */
    private var page14Active = false

    // 子页面状态: 1 -> 页面 24, 2 -> 页面 23, 3 -> 页面 22, 4 -> 页面 24_1
    private var subPageState = -1

    /**
     * Written only by initialize and read by every page start and end method, so calling one of
     * those first throws UninitializedPropertyAccessException. The labelled and bare event methods
     * never read it.
     */
    lateinit var applicationContext: Context

    /**
     * Call once with the Application before any page method; calling it again only replaces the
     * stored context.
     */
    fun initialize(app: Application) {
        applicationContext = app
    }

    /**
     * Each labelled event method follows this rule: a null, empty or whitespace-only label sends
     * the bare id. For example null and " " both report "67" with no label, while "abc" reports
     * "67" with the label "abc".
     */
    fun logEvent67(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "67", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "67")
        }
    }

    /**
     * Same blank-label rule under id "81"; the method name does not change the id that is sent.
     */
    fun likenessGoodsClick(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "81", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "81")
        }
    }

    fun logEvent46(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "46", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "46")
        }
    }

    fun logEvent45(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "45", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "45")
        }
    }

    fun logSeckillGoodClick(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "62", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "62")
        }
    }

    fun logNewUserGoodsClick(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "50", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "50")
        }
    }

    fun logEvent54(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "54", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "54")
        }
    }

    fun logEvent53(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "53", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "53")
        }
    }

    fun logMustBuyClick(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "60", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "60")
        }
    }

    fun onSubsidyGoodsClick(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "57", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "57")
        }
    }

    /**
     * Reports id "63" like any other event; this method does not log, throw or retry.
     */
    fun logError(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "63", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "63")
        }
    }

    fun logEvent73(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "73", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "73")
        }
    }

    /**
     * The default null lets callers write onSubsidyTopGoodsClick() to send the bare event. Only some
     * labelled methods have this default; the others need an explicit argument, even if it is null.
     */
    fun onSubsidyTopGoodsClick(label: String? = null) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "58", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "58")
        }
    }

    /**
     * A search keyword passed here becomes the label of "15", and a blank keyword sends "15"
     * without a label.
     */
    fun logHistorySearch(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "15", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "15")
        }
    }

    fun logEvent65(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "65", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "65")
        }
    }

    fun trackHomeTabClick(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "12", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "12")
        }
    }

    fun onFootPrintLikenessClick(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "77", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "77")
        }
    }

    fun logEvent69(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "69", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "69")
        }
    }

    fun logHistoryDelete(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "18", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "18")
        }
    }

    /**
     * Declared with a default null, like the few others written "= null", so
     * trackFashionEntryClick() compiles and sends the bare "36".
     */
    fun trackFashionEntryClick(label: String? = null) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "36", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "36")
        }
    }

    fun logFavoriteEntryClick(label: String? = null) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "37", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "37")
        }
    }

    fun logEvent56(label: String? = null) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "56", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "56")
        }
    }

    fun onFootPrintGoodsClick(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "76", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "76")
        }
    }

    fun logGroupClick(label: String? = null) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "49", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "49")
        }
    }

    fun logNewerClick(label: String? = null) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "48", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "48")
        }
    }

    fun logEvent68(label: String?) {
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "68", label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "68")
        }
    }

    /**
     * The id is non-null String here, so only an empty or whitespace id sends the bare "9". Kotlin
     * callers cannot pass null, unlike the String? methods above.
     */
    fun logRecommendGoodsClick(goodsId: String) {
        if (goodsId.isNotBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "9", goodsId)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "9")
        }
    }

    fun logEvent16(goodsId: String) {
        if (goodsId.isNotBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "16", goodsId)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "16")
        }
    }

    fun logEvent33(id: String) {
        if (id.isNotBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "33", id)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "33")
        }
    }

    /**
     * Sends "34", not "9"; methods with similar names can report different ids, so check the id
     * string before reusing one.
     */
    fun reportGoodsClick(id: String) {
        if (id.isNotBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "34", id)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "34")
        }
    }

    fun logEvent41(id: String) {
        if (id.isNotBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "41", id)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "41")
        }
    }

    fun logFavoriteGoodsClick(id: String) {
        if (id.isNotBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "42", id)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "42")
        }
    }

    fun logEvent38(id: String) {
        if (id.isNotBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "38", id)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "38")
        }
    }

    /**
     * 先上报事件 29，再按 type (1-4) 上报对应的子事件 29_1 .. 29_4
     */
    fun logEvent29Level(id: String, type: Int) {
        // The parent "29" is sent on every call, before any sub-event, and carries the same id
        // under the same blank rule.
        if (id.isNotBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, "29", id)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, "29")
        }
        // A call with type 2 and id "a" reports two events: "29" with "a", then "29_2" with "a".
        // Any type outside 1..4, such as 0 or 5, sends only "29".
        when (type) {
            1 -> {
                if (id.isNotBlank()) {
                    MobclickAgent.onEvent(AnalyticsManager.application, "29_1", id)
                } else {
                    MobclickAgent.onEvent(AnalyticsManager.application, "29_1")
                }
            }
            2 -> {
                if (id.isNotBlank()) {
                    MobclickAgent.onEvent(AnalyticsManager.application, "29_2", id)
                } else {
                    MobclickAgent.onEvent(AnalyticsManager.application, "29_2")
                }
            }
            3 -> {
                if (id.isNotBlank()) {
                    MobclickAgent.onEvent(AnalyticsManager.application, "29_3", id)
                } else {
                    MobclickAgent.onEvent(AnalyticsManager.application, "29_3")
                }
            }
            4 -> {
                if (id.isNotBlank()) {
                    MobclickAgent.onEvent(AnalyticsManager.application, "29_4", id)
                } else {
                    MobclickAgent.onEvent(AnalyticsManager.application, "29_4")
                }
            }
        }
    }

    /**
     * Events without a label from here on: each call reports its id exactly once.
     */
    fun logSelectedClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "5")
    }

    fun logEvent21() {
        MobclickAgent.onEvent(AnalyticsManager.application, "21")
    }

    fun logEvent44() {
        MobclickAgent.onEvent(AnalyticsManager.application, "44")
    }

    fun trackSeckillGoodsClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "10")
    }

    fun logEvent71() {
        MobclickAgent.onEvent(AnalyticsManager.application, "71")
    }

    fun logSubsidyClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "11")
    }

    fun trackCategoryClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "3")
    }

    fun logPreSaleTabClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "31")
    }

    fun logEvent28() {
        MobclickAgent.onEvent(AnalyticsManager.application, "28")
    }

    fun logHotRankClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "6")
    }

    fun trackSearchClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "2")
    }

    fun logEvent85() {
        MobclickAgent.onEvent(AnalyticsManager.application, "85")
    }

    fun logEvent27() {
        MobclickAgent.onEvent(AnalyticsManager.application, "27")
    }

    /**
     * Reports "88" only; it does not request or check any permission.
     */
    fun permissionClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "88")
    }

    fun logEvent72() {
        MobclickAgent.onEvent(AnalyticsManager.application, "72")
    }

    fun logEvent83() {
        MobclickAgent.onEvent(AnalyticsManager.application, "83")
    }

    fun onLifeTabClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "13")
    }

    fun logFreeShippingClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "7")
    }

    fun logNewGoodsClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "4")
    }

    /**
     * Reports "89" only; no cache is touched here.
     */
    fun clearCacheClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "89")
    }

    fun logEvent79() {
        MobclickAgent.onEvent(AnalyticsManager.application, "79")
    }

    fun logHomeSeckillClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "8")
    }

    fun logClearHistoryClick() {
        MobclickAgent.onEvent(AnalyticsManager.application, "17")
    }

    fun logEvent26() {
        MobclickAgent.onEvent(AnalyticsManager.application, "26")
    }

    fun logEvent25() {
        MobclickAgent.onEvent(AnalyticsManager.application, "25")
    }

    fun logEvent20() {
        MobclickAgent.onEvent(AnalyticsManager.application, "20")
    }

    fun logEvent86() {
        MobclickAgent.onEvent(AnalyticsManager.application, "86")
    }

    fun logEvent78() {
        MobclickAgent.onEvent(AnalyticsManager.application, "78")
    }

    fun trackSearchHistoryCleared() {
        MobclickAgent.onEvent(AnalyticsManager.application, "19")
    }

    fun logEvent74() {
        MobclickAgent.onEvent(AnalyticsManager.application, "74")
    }

    /**
     * An unchanged state returns at once, so repeated calls neither end nor restart page timing.
     */
    fun setPageGroupState(newState: Int) {
        if (pageGroupState == newState) return
        // Ends whichever of pages 30 and 32 is open. From the initial -1, or any other unknown
        // value, nothing is ended.
        when (pageGroupState) {
            0 -> endPage30()
            1 -> endPage32()
        }
        // The new value is stored even when it is not 0 or 1. Tracing -1 to 0 to 1: the first call
        // starts page 30; the second ends page 30, then starts page 32.
        pageGroupState = newState
        // Any other value starts nothing. From 1, setPageGroupState(-1) ends page 32 and leaves no
        // page of the group open.
        when (pageGroupState) {
            0 -> startPage30()
            1 -> startPage32()
        }
    }

    /**
     * As with the page group, an unchanged state returns early, so no page is ended or restarted.
     */
    fun setSubPageState(newState: Int) {
        if (subPageState == newState) return
        // Leaving -1 also ends page 14 when startHistoryPage left it active. The page14Active flag
        // makes this a no-op otherwise, so the call is always harmless.
        if (subPageState == -1) {
            endHistoryPage()
        }
        // From -1 this ends nothing. From state 2 to 3, it ends page 23 before the new state is
        // stored and page 22 starts.
        endCurrentSubPage()
        subPageState = newState
        // Values outside 1..4, including -1, start nothing. Returning to -1 arms the page 14 check
        // again for the next change.
        when (subPageState) {
            1 -> startPage24()
            2 -> startPage23()
            3 -> startPage22()
            4 -> startPage24_1()
        }
    }

    /**
     * Public, so a screen can close the open sub-page itself. It does not change subPageState, so
     * a later setSubPageState with a different value calls the same end again, and one with the
     * same value returns without starting anything.
     */
    fun endCurrentSubPage() {
        when (subPageState) {
            1 -> endPage24()
            2 -> endPage23()
            3 -> endPage22()
            4 -> endPage24_1()
        }
    }

    /**
     * The flag is set after reporting; endPage70IfActive reads it to decide whether an end is
     * owed.
     */
    fun startPage70() {
        MobclickAgent.onPageStart("70")
        MobclickAgent.onResume(applicationContext)
        page70Active = true
    }

    fun endPage70IfActive() {
        // The flag is cleared before reporting, so a second call, or a call with no prior start,
        // sends no onPageEnd or onPause.
        if (page70Active) {
            page70Active = false
            MobclickAgent.onPageEnd("70")
            MobclickAgent.onPause(applicationContext)
        }
    }

    /**
     * Opens page 14. It stays open until endHistoryPage runs, either called directly or through
     * setSubPageState leaving -1.
     */
    fun startHistoryPage() {
        MobclickAgent.onPageStart("14")
        MobclickAgent.onResume(applicationContext)
        page14Active = true
    }

    /**
     * Safe to call repeatedly: only the first call after a start reports, because the flag is
     * cleared at once.
     */
    fun endHistoryPage() {
        if (page14Active) {
            page14Active = false
            MobclickAgent.onPageEnd("14")
            MobclickAgent.onPause(applicationContext)
        }
    }

    /**
     * From here each page pair reports unconditionally and keeps no state. A caller must call end
     * once for every start, or the SDK will see unbalanced page and session calls.
     */
    fun startPage82() {
        MobclickAgent.onPageStart("82")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage82() {
        MobclickAgent.onPageEnd("82")
        MobclickAgent.onPause(applicationContext)
    }

    fun onFootPrintPageStart() {
        MobclickAgent.onPageStart("75")
        MobclickAgent.onResume(applicationContext)
    }

    fun onFootPrintPageEnd() {
        MobclickAgent.onPageEnd("75")
        MobclickAgent.onPause(applicationContext)
    }

    fun startPage52() {
        MobclickAgent.onPageStart("52")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage52() {
        MobclickAgent.onPageEnd("52")
        MobclickAgent.onPause(applicationContext)
    }

    fun startPage51() {
        MobclickAgent.onPageStart("51")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage51() {
        MobclickAgent.onPageEnd("51")
        MobclickAgent.onPause(applicationContext)
    }

    fun onFreeShippingPageStart() {
        MobclickAgent.onPageStart("47")
        MobclickAgent.onResume(applicationContext)
    }

    fun onFreeShippingPageEnd() {
        MobclickAgent.onPageEnd("47")
        MobclickAgent.onPause(applicationContext)
    }

    /**
     * Reports the page id "1"; the method name does not change the id sent.
     */
    fun trackHomeResume() {
        MobclickAgent.onPageStart("1")
        MobclickAgent.onResume(applicationContext)
    }

    fun trackHomePause() {
        MobclickAgent.onPageEnd("1")
        MobclickAgent.onPause(applicationContext)
    }

    fun startPage43() {
        MobclickAgent.onPageStart("43")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage43() {
        MobclickAgent.onPageEnd("43")
        MobclickAgent.onPause(applicationContext)
    }

    /**
     * Also started by setSubPageState for state 1. A direct call does not update subPageState, so
     * the state machine will not end this page for you.
     */
    fun startPage24() {
        MobclickAgent.onPageStart("24")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage24() {
        MobclickAgent.onPageEnd("24")
        MobclickAgent.onPause(applicationContext)
    }

    fun startSeckillPage() {
        MobclickAgent.onPageStart("59")
        MobclickAgent.onResume(applicationContext)
    }

    fun endSeckillPage() {
        MobclickAgent.onPageEnd("59")
        MobclickAgent.onPause(applicationContext)
    }

    /**
     * Also started by setPageGroupState for state 0. Calling it directly bypasses pageGroupState,
     * and a later state change will not end it.
     */
    fun startPage30() {
        MobclickAgent.onPageStart("30")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage30() {
        MobclickAgent.onPageEnd("30")
        MobclickAgent.onPause(applicationContext)
    }

    /**
     * The state-1 page of setPageGroupState; the same rule on direct calls applies as for page 30.
     */
    fun startPage32() {
        MobclickAgent.onPageStart("32")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage32() {
        MobclickAgent.onPageEnd("32")
        MobclickAgent.onPause(applicationContext)
    }

    /**
     * The state-3 page of setSubPageState; direct calls do not change subPageState.
     */
    fun startPage22() {
        MobclickAgent.onPageStart("22")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage22() {
        MobclickAgent.onPageEnd("22")
        MobclickAgent.onPause(applicationContext)
    }

    fun startPage64() {
        MobclickAgent.onPageStart("64")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage64() {
        MobclickAgent.onPageEnd("64")
        MobclickAgent.onPause(applicationContext)
    }

    fun onSubsidyPageResume() {
        MobclickAgent.onPageStart("55")
        MobclickAgent.onResume(applicationContext)
    }

    fun onSubsidyPagePause() {
        MobclickAgent.onPageEnd("55")
        MobclickAgent.onPause(applicationContext)
    }

    fun startPage35() {
        MobclickAgent.onPageStart("35")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage35() {
        MobclickAgent.onPageEnd("35")
        MobclickAgent.onPause(applicationContext)
    }

    fun settingsPageStart() {
        MobclickAgent.onPageStart("87")
        MobclickAgent.onResume(applicationContext)
    }

    fun settingsPageEnd() {
        MobclickAgent.onPageEnd("87")
        MobclickAgent.onPause(applicationContext)
    }

    fun likenessPageStart() {
        MobclickAgent.onPageStart("80")
        MobclickAgent.onResume(applicationContext)
    }

    fun likenessPageEnd() {
        MobclickAgent.onPageEnd("80")
        MobclickAgent.onPause(applicationContext)
    }

    fun startTodayBuyPage() {
        MobclickAgent.onPageStart("61")
        MobclickAgent.onResume(applicationContext)
    }

    fun endTodayBuyPage() {
        MobclickAgent.onPageEnd("61")
        MobclickAgent.onPause(applicationContext)
    }

    fun startPage66() {
        MobclickAgent.onPageStart("66")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage66() {
        MobclickAgent.onPageEnd("66")
        MobclickAgent.onPause(applicationContext)
    }

    /**
     * The state-2 page of setSubPageState. Moving from state 2 to any other value ends it through
     * endCurrentSubPage.
     */
    fun startPage23() {
        MobclickAgent.onPageStart("23")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage23() {
        MobclickAgent.onPageEnd("23")
        MobclickAgent.onPause(applicationContext)
    }

    /**
     * The state-4 page of setSubPageState. Its page id carries a suffix but is sent like any other
     * page id.
     */
    fun startPage24_1() {
        MobclickAgent.onPageStart("24_1")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage24_1() {
        MobclickAgent.onPageEnd("24_1")
        MobclickAgent.onPause(applicationContext)
    }

    fun startPage39() {
        MobclickAgent.onPageStart("39")
        MobclickAgent.onResume(applicationContext)
    }

    fun endPage39() {
        MobclickAgent.onPageEnd("39")
        MobclickAgent.onPause(applicationContext)
    }

    fun startFavoritePage() {
        MobclickAgent.onPageStart("40")
        MobclickAgent.onResume(applicationContext)
    }

    fun endFavoritePage() {
        MobclickAgent.onPageEnd("40")
        MobclickAgent.onPause(applicationContext)
    }

    /**
     * The events below have no numbered counterpart: they report under descriptive ids, with the
     * same blank-label rule as the numbered events.
     */
    private fun sendEvent(eventId: String, label: String? = null) {
        // Uses the same null-or-blank rule as the numbered methods, so logGoodsClick(null) sends
        // the bare "ClickGoodsEvent".
        if (!label.isNullOrBlank()) {
            MobclickAgent.onEvent(AnalyticsManager.application, eventId, label)
        } else {
            MobclickAgent.onEvent(AnalyticsManager.application, eventId)
        }
    }

    /**
     * Calls without a label rely on the default null and always send the bare id.
     */
    fun onMineTabClick() = sendEvent("ClickMineTabEvent")

    fun logGoodsClick(goodsId: String?) = sendEvent("ClickGoodsEvent", goodsId)

    fun logGroupBuyGoodsClick(goodsId: String?) = sendEvent("ClickGroupBuyGoodsEvent", goodsId)

    fun logSeckillMore() = sendEvent("ClickSeckillMoreEvent")

    fun logSuccess() = sendEvent("AddSeckillReminderEvent")

    /**
     * Delegates to logEvent41, so it reports under "41" with that method's non-null blank rule,
     * not under a descriptive id.
     */
    fun trackFashionGoodsClick(goodsId: String) = logEvent41(goodsId)

    /**
     * The id is non-null here, but sendEvent still sends the bare "ClickDetailInfoEvent" for a
     * blank one.
     */
    fun trackInfoClick(goodsId: String) = sendEvent("ClickDetailInfoEvent", goodsId)

    fun trackSimilarClick(goodsId: String) = sendEvent("ClickDetailSimilarEvent", goodsId)

    fun trackBuyClick(goodsId: String) = sendEvent("ClickDetailBuyEvent", goodsId)

    /**
     * An unguarded pair like the numbered pages, reported under the page name "Detail"; each start
     * needs one matching endDetailPage.
     */
    fun startDetailPage() {
        MobclickAgent.onPageStart("Detail")
        MobclickAgent.onResume(applicationContext)
    }

    fun endDetailPage() {
        MobclickAgent.onPageEnd("Detail")
        MobclickAgent.onPause(applicationContext)
    }
}
