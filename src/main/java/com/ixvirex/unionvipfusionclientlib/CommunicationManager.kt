/*
 * Keeps per-package VIP state for the host app and brokers calls to a remote IVipService, all
 * through one companion object that is its own instance. init must run first to set the lateinit
 * context, and initVip must create a package's ListenerInfo before the getters or
 * initVipDataWithRequest accept that package. Getters return the LiveData value when one is
 * present, and otherwise parse strings from ProviderUtil and post them. Notify methods push fresh
 * values into the same LiveData and hand them to background blocks. A cached support flag gates
 * requests, and a broadcast receiver rechecks support, re-requests the service or relinks on
 * unlock.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.IVipService
import android.annotation.SuppressLint
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import androidx.lifecycle.LiveData
import com.ixvirex.unionvipfusionclientlib.data.ListenerInfo
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.LoginInfoParser
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.data.LoginRequestSerializer
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.MealExpireParser
import com.ixvirex.unionvipfusionclientlib.data.VipSupportState
import com.ixvirex.unionvipfusionclientlib.data.postValue
import com.ixvirex.unionvipfusionclientlib.receiver.ServiceReceiver
import com.ixvirex.unionvipfusionclientlib.util.DeviceInfoUtil
import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import com.ixvirex.unionvipfusionclientlib.util.ServerCrypto
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Silences the static-context lint warning; init stores the application context rather than the
 * one passed in.
 */
@SuppressLint("StaticFieldLeak")
open class CommunicationManager private constructor() {
    /**
     * Because the companion extends the class, CommunicationManager.foo() and instance.foo() reach
     * the same object and share the fields below.
     */
    companion object : CommunicationManager() {
        val instance = this

        /**
         * Set by init; any member that reads it earlier throws
         * UninitializedPropertyAccessException, including the default vipPkg of request and
         * requestNotCheckSign.
         */
        internal lateinit var mContext: Context
        /**
         * Holds the cached support flag, server time and device info; every support gate below
         * reads the flag without rechecking.
         */
        internal val supportCache = VipSupportState()
        /**
         * Launches that name no dispatcher, such as the request helpers and loginBlock, run on the
         * main thread.
         */
        internal val scope: CoroutineScope = MainScope()
        private var supportFlag = false
        /**
         * Holds one ListenerInfo per package, created by initVip; loops that post or request copy
         * it first with toMap or toList.
         */
        internal val vipDataMap = mutableMapOf<String, ListenerInfo>()
        /**
         * When false, supportHmsAndVip uses the phone-login check instead of the provider VIP
         * check, and notifyLocalHuaweiOpenId delegates to the login-only variant.
         */
        private var unionEnabled = true
        /**
         * Seeded from the keyguard state when receivers are registered, and set back to true on
         * ACTION_USER_PRESENT.
         */
        internal var screenUnlocked = true
        /**
         * Kept so requestSdkServerTime can cancel a running lookup, leaving at most one of its
         * jobs active.
         */
        private var sdkTimeJob: Job? = null
        internal var retryCount = 0

        @Volatile
        internal var lastNotifyTime = -1L
        /**
         * Twelve delays: three zeros, then 10, 20, 30, 30 and 60, then 2 * 60 doubling up to 16 *
         * 60, which is 960.
         */
        internal val retryDelays =
            listOf<Long>(
                0,
                0,
                0,
                10,
                20,
                30,
                30,
                60,
                2 * 60,
                4 * 60,
                8 * 60,
                16 * 60,
            )
        internal var pendingRequests: MutableList<Triple<String, String, (IVipService?, String, String) -> Unit>> =
            mutableListOf()
        /**
         * Compared with the current time by isWithinCheckWindow; the initial -1 lies far outside
         * the three-second window, so that check is false until a real time is stored.
         */
        internal var lastCheckTime = -1L
        /**
         * requestNotCheckSign uses this directly only while it is non-null and its binder is
         * alive.
         */
        internal var mIService: IVipService? = null

        internal var serviceConnection: ServiceConnection? = null
        /**
         * Holds one LinkDeathCallback per package; an entry here stops requestNotCheckSign from
         * calling registerClient again for that package.
         */
        internal val linkDeathListeners = mutableMapOf<String, LinkDeathCallback>()
        /**
         * Copy-on-write, so iteration never throws on a concurrent add or remove; getVipListeners
         * hands out this list itself.
         */
        private val vipListeners = CopyOnWriteArrayList<VipListener>()

        /**
         * initVipDataWithRequest registers this one instance with three filters, so it receives
         * package, custom and user-present actions.
         */
        val serviceReceiver: ServiceReceiver =
            object : ServiceReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent,
                ) {
                    SdkUtils.logVerbose("ServiceReceiver,onReceive action=${intent.action}")
                    when (intent.action) {
                        "android.intent.action.PACKAGE_ADDED",
                        "android.intent.action.PACKAGE_CHANGED",
                        "android.intent.action.PACKAGE_REMOVED",
                        -> {
                            // For package broadcasts the data URI is package:<name>, whose
                            // scheme-specific part is the package name.
                            val packageName = intent.data?.schemeSpecificPart
                            SdkUtils.logDebug("ServiceReceiver,onReceive packageName=$packageName")
                            // Only these two packages trigger a support recheck; changes to other
                            // packages are ignored.
                            if (packageName == "com.tallalix.miratra" || packageName == "com.huawei.hwid") {
                                instance.supportChanged()
                            }
                        }

                        "ACTION_VIP_FUNCTION_ENABLE" -> {
                            instance.supportChanged()
                        }

                        "ACTION_VIP_SERVICE_START" -> {
                            // Re-requests for every registered package with no action or callback.
                            // This registers a LinkDeathCallback where none exists while the
                            // service is alive, and starts NotCheckSignRequest otherwise; request
                            // does nothing while the cached support flag is false.
                            vipDataMap.keys.forEach {
                                instance.request(it,null,null)
                            }
                        }

                        Intent.ACTION_USER_PRESENT -> {
                            screenUnlocked = true
                            // Unlocking resets retryCount and relinks for the host package.
                            retryCount = 0
                            instance.checkForLinkToDeath(context.packageName)
                        }
                    }
                }
            }
        internal var lastSyncTime = -1L
        internal val receiveVipCallbacks = mutableListOf<(Int) -> Unit>()
    }

    internal fun bind(context: Context,symbol:String): Flow<ServiceConnectionEvent?> {
        SdkUtils.logDebug("bind111 linkToDeath  bind 1111")
        // The flow is cold. bindAndAwaitClose runs only when it is collected, and again on every
        // collection.
        return callbackFlow { bindAndAwaitClose(this, context, symbol) }
    }

    /**
     * Returns null when initVip was not called for vipPkg, so callers must obtain the LiveData
     * only after that.
     */
    fun getLoginInfoLive(vipPkg: String): LiveData<LoginInfo>? {
        if (vipDataMap[vipPkg] == null) {
            SdkUtils.logVerbose("查看是否调用了initVip方法")
            return null
        }
        // Called for its side effect: when the LiveData holds no value, it is filled from the
        // stored string before being returned.
        getCachedLoginInfo(vipPkg)
        return vipDataMap[vipPkg]!!.loginInfo
    }

    /**
     * Returns the parsed value directly rather than waiting for the LiveData, so a stored record
     * is available on the first call.
     */
    fun getLoginInfo(vipPkg: String): LoginInfo? {
        if (vipDataMap[vipPkg] == null) {
            SdkUtils.logVerbose("查看是否调用了initVip方法")
            return null
        }
        return getCachedLoginInfo(vipPkg)
    }

    fun getMealExpire(vipPkg: String): MealExpire? {
        if (vipDataMap[vipPkg] == null) {
            SdkUtils.logError("查看是否调用了initVip方法")
            return null
        }
        return getMealExpireValue(vipPkg)
    }

    /**
     * While the cached support flag is false no request is launched, and the cached time never
     * changes.
     */
    fun getSdkServerTime(): Long {
        // 请求但不会立即返回最新结果
        requestSdkServerTime()
        return supportCache.serverTime
    }

    /**
     * Reads the cache without rechecking; in this class the flag is set by
     * checkSupportHmsAndVipSyncBlock and supportChangedBlock.
     */
    fun isSupportHmsAndVip(): Boolean {
        SdkUtils.logVerbose("getSupportHmsAndVip: ${supportCache.supportHmsAndVip}, this=${CommunicationManager::class.java.hashCode()}")
        return supportCache.supportHmsAndVip
    }

    fun getMealExpireLive(vipPkg: String): LiveData<MealExpire>? {
        if (vipDataMap[vipPkg] == null) {
            SdkUtils.logError("查看是否调用了initVip方法")
            return null
        }
        // Fills the LiveData from the stored string when it is empty or equal to MealExpire().
        getMealExpireValue(vipPkg)
        SdkUtils.logVerbose(">>>>>>getUserAndDeviceMealExpireInfo>>>" + vipDataMap[vipPkg]!!.mealExpire.value.toString() + "》》" + vipPkg)
        return vipDataMap[vipPkg]!!.mealExpire
    }

    /**
     * Must run before any other member because it sets mContext; enabled selects union mode for
     * later support checks.
     */
    fun init(
        context: Application,
        enabled: Boolean,
    ) {
        mContext = context.applicationContext
        SdkUtils.setLogPrefix(mContext.packageName)
        unionEnabled = enabled
    }

    /**
     * Loads this package's cached meal-expire record, the shared login info and the encrypted
     * all-packages record into data, requesting fresh copies where a cache is missing. Returns at
     * once while the cached support flag is false.
     */
    internal fun initDataFromSp(
        vipPkg: String,
        data: ListenerInfo,
        useCache: Boolean,
    ) {
        if (!isSupportHmsAndVip()) {
            SdkUtils.logError("initDataFromSp: hms 或 安全不支持，请确认后在尝试绑定服务")
            return
        }
        var shouldRequestLocalOpenId = false
        // 获取sp中保存的mealExpire信息，若获取不到则重新请求，同时更新本地mealExpire信息
        val mealExpireString =
            ProviderUtil.getMealExpireString(
                mContext,
                vipPkg,
            )
        SdkUtils.logVerbose("initVip>>>>>>mealExpire>>vipPkg:" + vipPkg)
        // A missing string is requested only when useCache is true, while any non-null string is
        // parsed and posted whatever useCache is. For example, null with useCache true calls
        // requestMealExpireInfo, and null with false does nothing.
        if (mealExpireString.isNullOrEmpty() && useCache) {
            requestMealExpireInfo(vipPkg)
        } else {
            if (mealExpireString != null) {
                val expire = MealExpireParser.parse(mealExpireString)
                SdkUtils.logDebug("initVip>>>>>>mealExpire>>>" + expire + "》》》" + vipPkg)
                postMealExpireData(vipPkg, expire, data)
                // A cached record without an openId marks that the local openId should be fetched
                // once both records are handled.
                if (expire.openId.isEmpty()) {
                    shouldRequestLocalOpenId = true
                }
            }
        }

        // 获取sp中保存的loginInfo信息，若获取不到则重新请求，同时更新本地loginInfo信息
        val loginInfoString = ProviderUtil.getLoginInfoString(mContext)
        // Login info is read without vipPkg, so every package gets the same stored record; the
        // useCache rule matches the meal-expire branch.
        if (loginInfoString.isNullOrEmpty() && useCache) {
            requestLoginInfoNoCache(vipPkg)
        } else {
            if (loginInfoString != null) {
                val loginInfoBean = LoginInfoParser.parse(loginInfoString)
                SdkUtils.logDebug("initVip>>>>>>loginInfo>>>" + loginInfoBean)
                postLoginInfoData(vipPkg, loginInfoBean, data)
                if (loginInfoBean.openID.isEmpty()) {
                    shouldRequestLocalOpenId = true
                }
            }
        }
        // Unlike the per-package string, the all key holds an encrypted string, so it is decrypted
        // first and posted as raw text rather than parsed.
        var mealExpire =
            ProviderUtil.getMealExpireString(
                mContext,
                "all",
            )
        if (mealExpire != null) {
            mealExpire = ServerCrypto.decrypt(mealExpire)
        }
        SdkUtils.logDebug("initVip>>>>>>mealExpire>>>" + mealExpire + "》》》" + vipPkg)
        if (mealExpire != null) {
            postValue(data.allMealExpire, mealExpire, vipPkg)
        }
        // One local openId request covers both records.
        if (shouldRequestLocalOpenId) {
            requestLocalHuaweiOpenId(vipPkg)
        }
    }

    /**
     * The caller must have checked that vipPkg is in vipDataMap, since the lookup uses !!. Falls
     * back to the stored string only when the LiveData is empty, and returns null if that string
     * is absent too.
     */
    private fun getCachedLoginInfo(vipPkg: String): LoginInfo? {
        var loginInfo: LoginInfo? = vipDataMap[vipPkg]!!.loginInfo.value
        // 为空时尝试从本地读取数据
        if (loginInfo == null) {
            ProviderUtil.getLoginInfoString(mContext)?.let {
                loginInfo = LoginInfoParser.parse(it)
                SdkUtils.logDebug("getLoginInfoBean>>>>>>loginInfo>>>$loginInfo》》》$vipPkg")
                postValue(vipDataMap[vipPkg]!!.loginInfo, loginInfo, vipPkg)
            }
        }
        return loginInfo
    }

    /**
     * Refreshes deviceInfo on every call, storing an empty string when no config is found, but
     * creates the ListenerInfo only once, so existing observers keep their LiveData.
     */
    fun initVip(vipPkg: String) {
        supportCache.deviceInfo = DeviceInfoUtil.readConfig(mContext, DeviceInfoUtil.getConfigKey()) ?: ""
        if (vipDataMap[vipPkg] == null) {
            vipDataMap[vipPkg] = ListenerInfo()
        }
    }

    /**
     * Needs initVip for vipPkg first. Data loading starts only when support is confirmed, but
     * receivers are registered either way, so a later enable broadcast or package change can start
     * loading through supportChanged.
     */
    fun initVipDataWithRequest(
        vipPkg: String,
        useCache: Boolean,
    ) {
        if (vipDataMap[vipPkg] == null) {
            SdkUtils.logVerbose("查看是否调用了initVip方法")
            return
        }
        // Blocks the calling thread while support is checked and writes the result into
        // supportCache before loading starts.
        if (supportHmsAndVipSync()) {
            scope.launch(Dispatchers.Default) { initVipDataWithRequestBlock(vipPkg, useCache) }
        }

        SdkUtils.logDebug("initVipData registerReceiver====$vipPkg")
        // Unregistering first keeps one registration per filter when this runs for several
        // packages. The exception thrown when the receiver is not yet registered is ignored, and
        // one unregister drops all three registrations because they share the receiver.
        try {
            mContext.unregisterReceiver(serviceReceiver)
        } catch (e: Exception) {
        }

        val keyguardManager = mContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // ACTION_USER_PRESENT in the receiver sets this back to true later.
        screenUnlocked = !keyguardManager.isKeyguardLocked

        mContext.registerReceiver(
            serviceReceiver,
            IntentFilter().apply {
                addAction("ACTION_VIP_SERVICE_START")
                addAction("ACTION_VIP_FUNCTION_ENABLE")
            },
        )

        val packageFilter =
            IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_CHANGED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // Package broadcasts carry a package: data URI, so they match only a filter that
                // names that scheme.
                addDataScheme("package")
                priority = Int.MAX_VALUE
            }
        mContext.registerReceiver(serviceReceiver, packageFilter)

        val userPresentFilter = IntentFilter()
        userPresentFilter.addAction(Intent.ACTION_USER_PRESENT)
        packageFilter.priority = Int.MAX_VALUE
        mContext.registerReceiver(serviceReceiver, userPresentFilter)
    }

    /**
     * A value equal to MealExpire(), as posted by refreshAllVipData, counts as empty and triggers
     * the stored-string fallback. With no stored string, the current value, possibly null, is
     * returned. The caller must have checked vipDataMap.
     */
    private fun getMealExpireValue(vipPkg: String): MealExpire? {
        var mealExpire: MealExpire? = vipDataMap[vipPkg]!!.mealExpire.value
        if (mealExpire == null || mealExpire == MealExpire()) {
            val mealExpireInfo =
                ProviderUtil.getMealExpireString(
                    mContext,
                    vipPkg,
                )
            SdkUtils.logDebug("getMealExpireInfoValue>>>>>>mealExpire>>vipPkg:$vipPkg")
            mealExpireInfo?.let {
                mealExpire = MealExpireParser.parse(it)
                SdkUtils.logDebug("getMealExpireInfoValue>>>>>>mealExpire>>>$mealExpire》》》$vipPkg")
                postValue(vipDataMap[vipPkg]!!.mealExpire, mealExpire, vipPkg)
            }
        }
        return mealExpire
    }

    /**
     * Serializes on the calling thread, then runs loginBlock on the main-thread scope.
     */
    fun login(loginRequest: LoginRequest) {
        SdkUtils.logVerbose("login: loginRequest=$loginRequest")
        val data = LoginRequestSerializer.serialize(loginRequest)
        SdkUtils.logDebug("login: data=$data")
        scope.launch { loginBlock(data) }
    }

    /**
     * Unknown packages are ignored, and the string is posted as given, not parsed.
     */
    fun notifyAllMealExpire(
        vipPkg: String,
        vip: String,
    ) {
        SdkUtils.logDebug("notifyAllMealExpire: vipPkg=$vipPkg, vip=$vip")
        vipDataMap[vipPkg]?.let {
            it.allMealExpire?.let { d ->
                SdkUtils.logVerbose("notifyAllMealExpire: vip=$vip")
                postValue(d, vip, vipPkg)
            }
        }
    }

    /**
     * Requires initVip for vipPkg, since the lookup uses !!. A true result also refreshes the
     * meal-expire record.
     */
    fun notifyGivingTryOutInfo(
        vipPkg: String,
        result: Boolean,
    ) {
        SdkUtils.logDebug("notifyGivingTryOutInfo: vipPkg=$vipPkg, result=$result ")
        vipDataMap[vipPkg]!!.givingTryOut.postValue(result)
        if (result) {
            SdkUtils.logVerbose("notifyGivingTryOutInfo 11requestMealExpireInfo")
            requestMealExpireInfo(vipPkg)
        }
    }

    /**
     * In union mode, compares the local openId with each package's meal-expire and login openIds
     * and refreshes both records for the first package that differs. The return after the requests
     * leaves forEach and the whole method, so at most one package is refreshed per call. Example:
     * with local A, p1 holding A and A is skipped, p2 with an empty meal-expire openId triggers
     * both requests, and p3 is never checked.
     */
    fun notifyLocalHuaweiOpenId(localHuaweiOpenId: String?) {
        SdkUtils.logDebug("notifyLocalHuaweiOpenId localHuaweiOpenId=$localHuaweiOpenId")
        if (!unionEnabled) {
            notifyLocalHuaweiOpenIdNotUseUnion(localHuaweiOpenId)
            return
        }
        vipDataMap.toMap().entries.forEach { entry ->
            val mealExpire = entry.value.mealExpire.value
            SdkUtils.logDebug("notifyLocalHuaweiOpenId mealExpire=$mealExpire")
            val loginInfo = entry.value.loginInfo.value
            SdkUtils.logVerbose("notifyLocalHuaweiOpenId loginInfo=$loginInfo")
            // 三个同时为空，直接返回
            if (localHuaweiOpenId.isNullOrEmpty() && mealExpire?.openId.isNullOrEmpty() && loginInfo?.openID.isNullOrEmpty()) return@forEach
            // A missing record counts as an empty openId, so a null local id equals neither and
            // still triggers a refresh unless all three are empty.
            val mealExpireOpenId = mealExpire?.openId ?: ""
            // 本地openId、loginInfo和mealExpire中openId都相等，直接返回
            if (mealExpireOpenId == localHuaweiOpenId &&
                (loginInfo?.openID ?: "") == localHuaweiOpenId
            ) {
                return@forEach
            }
            requestMealExpireInfo(entry.key)
            requestLoginInfoNoCache(entry.key)
            return
        }
    }

    /**
     * Refreshes the first package whose login openId, empty when missing, differs from the local
     * one, then returns from the method. Example: local A with login openId B requests login info
     * and stops, while local null with an empty login openId is skipped.
     */
    fun notifyLocalHuaweiOpenIdNotUseUnion(localHuaweiOpenId: String?) {
        SdkUtils.logDebug("notifyLocalHuaweiOpenIdNotUseUnion localHuaweiOpenId=$localHuaweiOpenId")
        vipDataMap.toMap().entries.forEach { entry ->
            val loginInfo = entry.value.loginInfo.value
            SdkUtils.logVerbose("notifyLocalHuaweiOpenIdNotUseUnion loginInfo=$loginInfo")
            // 两个同时为空，直接返回
            if (localHuaweiOpenId.isNullOrEmpty() && loginInfo?.openID.isNullOrEmpty()) return@forEach
            if ((loginInfo?.openID ?: "") != localHuaweiOpenId) {
                requestLoginInfoNoCache(entry.key)
                return
            }
        }
    }

    /**
     * Always posts the given login info, or a default LoginInfo() when null, then decides whether
     * the meal-expire record needs refreshing; a null info or isNotifyMealExpire false stops after
     * the post.
     */
    fun notifyLoginInfoBean(
        vipPkg: String,
        loginInfo: LoginInfo?,
    ) {
        SdkUtils.logDebug("notifyLoginInfoBean: vipPkg=$vipPkg, loginInfo=$loginInfo ${vipDataMap[vipPkg]}")
        // vipDataMap[vipPkg] may be null here; postLoginInfoData then skips the LiveData but still
        // launches its background block.
        postLoginInfoData(vipPkg, loginInfo ?: LoginInfo(), vipDataMap[vipPkg])
        loginInfo ?: return
        SdkUtils.logDebug("notifyLoginInfoBean: vipPkg=$vipPkg, isNotifyMealExpire=${loginInfo.isNotifyMealExpire}")
        if (!loginInfo.isNotifyMealExpire) return
        // openID 为空，直接调用请求接口
        if (loginInfo.openID.isNullOrBlank()) {
            // With a blank openID, a fresh record is requested and an empty one is posted right
            // away, replacing the current record without waiting for the request.
            val mealExpire = MealExpire(openId = "")
            requestMealExpireInfo(vipPkg)
            notifyMealExpire(vipPkg, mealExpire)
            return
        }
        // Otherwise a request goes out only when the login openID differs from the current
        // meal-expire openId, including when no meal-expire record is held.
        if (loginInfo.openID != vipDataMap[vipPkg]?.mealExpire?.value?.openId) {
            SdkUtils.logVerbose("notifyLoginInfoBean 11requestMealExpireInfo=$vipPkg")
            requestMealExpireInfo(vipPkg)
        }
    }

    fun notifyMealExpire(
        vipPkg: String,
        mealExpireInfo: MealExpire,
    ) {
        SdkUtils.logDebug("notifyMealExpire: vipPkg=$vipPkg, mealExpireInfo=$mealExpireInfo ${vipDataMap[vipPkg].toString()}")
        postMealExpireData(vipPkg, mealExpireInfo)
    }

    /**
     * Updates the package's LiveData when data is given, and always launches
     * postLoginInfoDataBlock on Default with the same value.
     */
    private fun postLoginInfoData(
        vipPkg: String,
        loginInfo: LoginInfo,
        data: ListenerInfo?,
    ) {
        SdkUtils.logVerbose("postLoginInfoData loginInfo=$loginInfo")
        data?.loginInfo?.let { postValue(it, loginInfo, vipPkg) }
        scope.launch(Dispatchers.Default) { postLoginInfoDataBlock(vipPkg, loginInfo) }
    }

    /**
     * The default data argument is looked up at call time, so an unregistered package skips the
     * LiveData post but still launches postMealExpireDataBlock.
     */
    private fun postMealExpireData(
        vipPkg: String,
        mealExpireInfo: MealExpire,
        data: ListenerInfo? = vipDataMap[vipPkg],
    ) {
        SdkUtils.logVerbose("postMealExpireData mealExpire=$mealExpireInfo")
        data?.mealExpire?.let { postValue(it, mealExpireInfo, vipPkg) }
        scope.launch(Dispatchers.Default) { postMealExpireDataBlock(vipPkg, mealExpireInfo) }
    }

    /**
     * Gated on the cached support flag only; vipPkg defaults to the host package name, which needs
     * init. The callback receives the service, the package and the action.
     */
    fun request(
        vipPkg: String = mContext.packageName,
        action: String? = null,
        callback: ((IVipService?, String, String?) -> Unit)? = null,
    ) {
        if (!isSupportHmsAndVip()) {
            SdkUtils.logError("request: hms 或 安全不支持，请确认后在尝试绑定服务")
            return
        }
        requestNotCheckSign(vipPkg, action, callback)
    }

    internal fun requestMealExpireInfo(vipPkg: String) {
        SdkUtils.logVerbose("requestMealExpireInfo $vipPkg")
        scope.launch { MealExpireInfoRequest(vipPkg).run() }
    }

    /**
     * Skips the support gate. With a live binder, it registers a LinkDeathCallback once per
     * package and runs callback on the calling thread; otherwise NotCheckSignRequest runs on the
     * main scope with the same arguments.
     */
    fun requestNotCheckSign(
        vipPkg: String = mContext.packageName,
        action: String? = null,
        callback: ((IVipService?, String, String?) -> Unit)? = null,
    ) {
        // False when mIService is null, so a service that was never bound takes the else branch.
        val isBinderAlive = mIService?.asBinder()?.isBinderAlive ?: false
        SdkUtils.logVerbose("request: bindService isBinderAlive=$isBinderAlive, mIService=$mIService")
        if (mIService != null && isBinderAlive) {
            SdkUtils.logVerbose("request: service is alive  =  $vipPkg,  ${linkDeathListeners[vipPkg]}")
            if (linkDeathListeners[vipPkg] == null) {
                mIService?.let {
                    val linkDeathCallback = LinkDeathCallback(vipPkg, this)
                    it.registerClient(vipPkg, ClientConfig.ClientVersion, linkDeathCallback)
                    linkDeathListeners[vipPkg] = linkDeathCallback
                }
            }
            callback?.invoke(mIService, vipPkg, action)
        } else {
            // this@CommunicationManager is needed because inside launch, this refers to the
            // coroutine scope.
            scope.launch { NotCheckSignRequest(callback, vipPkg, action, this@CommunicationManager).run() }
        }
    }

    /**
     * Returns without launching while the cached support flag is false.
     */
    internal fun requestSdkServerTime() {
        if (!isSupportHmsAndVip()) {
            SdkUtils.logError("requestSdkServerTime: hms 或 安全不支持，无法请求时间接口")
            return
        }
        // 若请求时间时的任务已经在执行中则取消后才能继续请求
        if (sdkTimeJob?.isActive == true) {
            sdkTimeJob?.cancel()
        }
        sdkTimeJob = scope.launch(Dispatchers.IO) { requestSdkServerTimeIfStale() }
    }

    suspend fun supportHmsAndVip(retry: Int = 0): Boolean {
        // 判断 huawei id 服务和 安全服务 是不是都达标
        val hms =
            if (!SdkUtils.isPackageEnabled(mContext, "com.huawei.hwid")) {
                false
            } else if (!SdkUtils.hasIServerService(mContext)) {
                false
            } else {
                ProviderUtil.isHmsSupported(mContext)
            }
        // The result is false whenever the first stage fails. Otherwise union mode asks the
        // provider for VIP support and non-union mode checks phone login; for example, hms true,
        // unionEnabled false and phone login supported gives true.
        val vipService =
            if (!unionEnabled) {
                if (hms) {
                    SdkUtils.supportsPhoneLogin(mContext)
                } else {
                    false
                }
            } else {
                if (hms) {
                    ProviderUtil.isVipSupported(mContext)
                } else {
                    false
                }
            }
        SdkUtils.logVerbose("supportHmsAndVip: supportHmsAndVip=$vipService")
        return vipService
    }

    /**
     * Clears every package's state after support is lost. Meal-expire records with an openId are
     * reset through postMealExpireData, which also launches its background block, and the others
     * are reset in the LiveData only. Login info is reset only when it had an openId, and a
     * non-empty all-packages string becomes {}.
     */
    private fun refreshAllVipData() {
        vipDataMap.toMap().let {
            SdkUtils.logVerbose("action copy=$it")
            it.entries.forEach { entry ->
                val mealExpire = entry.value.mealExpire.value
                SdkUtils.logDebug("action mealExpire=$mealExpire")
                // 存在openId数据情况下才进行清除，否则通知出去,容错一下
                if (!mealExpire?.openId.isNullOrEmpty()) {
                    postMealExpireData(entry.key, MealExpire(), entry.value)
                } else {
                    vipDataMap[entry.key]?.mealExpire?.let { data -> postValue(data, MealExpire(), entry.key) }
                }
                val loginInfo = entry.value.loginInfo.value
                SdkUtils.logDebug("action loginInfo=$loginInfo")
                if (!loginInfo?.openID.isNullOrEmpty()) {
                    postLoginInfoData(entry.key, LoginInfo(), entry.value)
                }
                if (!entry.value.allMealExpire.value.isNullOrEmpty()) {
                    // The host package name, not entry.key, is passed as the package argument
                    // here.
                    postValue(entry.value.allMealExpire, JSONObject().toString(), mContext.packageName)
                }
            }
        }
    }

    /**
     * Runs linkToDeathWithDelay on Default; the receiver reaches this on ACTION_USER_PRESENT with
     * the host package.
     */
    internal fun checkForLinkToDeath(vipPkg: String) {
        scope.launch(Dispatchers.Default) { linkToDeathWithDelay(vipPkg) }
    }

    private fun checkVipDialog(callback: (Boolean) -> Unit) {
        scope.launch(Dispatchers.Default) { checkVipDialogBlock(callback) }
    }

    fun getSupportFlag(): Boolean = supportFlag

    fun isSupportHms(): Boolean = SdkUtils.supportsHmsOrWechat(mContext)

    /**
     * The returned list is the live one, so callers add and remove listeners on it directly.
     */
    fun getVipListeners(): CopyOnWriteArrayList<VipListener> = vipListeners

    /**
     * Same as initVipDataWithRequest with useCache true.
     */
    fun initVipDataAndRequest(vipPkg: String) {
        initVipDataWithRequest(vipPkg, true)
    }

    /**
     * abs also accepts a lastCheckTime up to three seconds ahead of now. Example: lastCheckTime
     * 10000 and now 12500 gives 2500, inside the window; now 13001 gives 3001, outside.
     */
    internal fun isWithinCheckWindow(): Boolean {
        val currentTime = System.currentTimeMillis()
        return abs(currentTime - lastCheckTime) <= 3 * 1000L
    }

    fun notifyReceiveVip(vipCode: Long) {
        scope.launch(Dispatchers.IO) { notifyReceiveVipBlock(vipCode) }
    }

    /**
     * Uses the request defaults, so the host package and a null action are sent, while vipPkg goes
     * only to the callback.
     */
    private fun requestIsReceiveVip(
        vipPkg: String,
        callback: (Int) -> Unit,
    ) {
        request(callback = RequestIsReceiveVipCallback(vipPkg, callback))
    }

    internal fun requestLocalHuaweiOpenId(vipPkg: String) {
        scope.launch { LocalHuaweiOpenIdRequest(vipPkg).run() }
    }

    internal fun requestLoginInfoNoCache(vipPkg: String) {
        scope.launch { LoginInfoNoCacheRequest(vipPkg).run() }
    }

    fun setSupportFlag(flag: Boolean) {
        supportFlag = flag
    }

    internal fun supportChanged() {
        scope.launch(Dispatchers.Default) { supportChangedBlock() }
    }

    /**
     * runBlocking holds the calling thread until the check, including its provider queries,
     * finishes.
     */
    private fun supportHmsAndVipSync(): Boolean {
        return runBlocking(Dispatchers.Default) { checkSupportHmsAndVipSyncBlock() }
    }

    private suspend fun checkSupportHmsAndVipSyncBlock(): Boolean {
        supportCache.supportHmsAndVip = supportHmsAndVip()
        return supportCache.supportHmsAndVip
    }

    /**
     * Gaining support loads every registered package; losing it clears their data.
     */
    private suspend fun supportChangedBlock() {
        // A recheck that matches the cached flag does nothing, so repeated broadcasts without a
        // real change cause no reload or clearing.
        val support = supportHmsAndVip()
        if (support == supportCache.supportHmsAndVip) return
        supportCache.supportHmsAndVip = support
        // Package names are copied on the main thread, then each package is reloaded with useCache
        // true, one after another, in the calling coroutine.
        if (support) withContext(Dispatchers.Main) { vipDataMap.keys.toList() }.forEach { initVipDataWithRequestBlock(it, true) } else refreshAllVipData()
    }
}
