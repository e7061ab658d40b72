/*
 * Helpers for a client library: finding a companion service by explicit intent and reading its
 * support-function metadata, fetching and decrypting the server time over HTTP, checking installed
 * packages and system properties, and tagged logging. The feature checks go through
 * resolveVipService, so getSupportFunctions, supportsPhoneLogin and supportsHmsOrWechat give their
 * negative or fallback answer when that service cannot be resolved. Network and reflection
 * failures are caught and become default values rather than exceptions: "" from httpGet, -1 from
 * getSdkServerTime and null from getSystemProperty. The only shared state is the cached reflective
 * getter and the log prefix.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.text.TextUtils
import android.util.Log
import com.ixvirex.unionvipfusionclientlib.ClientConfig
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.MealExpireParser
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import kotlin.math.abs
import org.json.JSONObject

object SdkUtils {

    /**
     * Filled in by the first successful lookup in getSystemProperty, so the reflection lookup runs
     * only once.
     */
    private var systemPropertiesGetter: Method? = null


    @JvmField
    var logPrefix = ""

    fun resolveVipService(context: Context): ResolveInfo? {
        val packageManager = context.packageManager
        // The package is set explicitly, so only that one app's service can match the action.
        val intent = Intent().apply {
            action = "com.tallalix.miratra.ACTION_ABOUT_ACOUNT_NEW"
            `package` = "com.tallalix.miratra"
        }
        // GET_META_DATA is needed so getSupportFunctions can read serviceInfo.metaData; the result
        // is null when no matching service is installed.
        val resolveInfo = packageManager.resolveService(
            intent,
            PackageManager.GET_META_DATA
        )
        logDebug("resolveVipService resolveInfo=$resolveInfo")
        return resolveInfo
    }

    fun hasIServerService(context: Context):Boolean{
        val resolveInfo = resolveVipService(context)
        logDebug("UnionVip_Client hasIServerService: resolveInfo=$resolveInfo")
        return resolveInfo != null
    }

    /**
     * Returns the body as UTF-8 text only for HTTP 200; any other status or any exception gives an
     * empty string, the same result as an empty body.
     */
    fun httpGet(urlString: String?, pkg: String): String {
        var response = ""
        var connection: HttpURLConnection? = null
        try {
            val url = URL(urlString)
            val conn = url.openConnection() as HttpURLConnection
            connection = conn
            conn.requestMethod = "GET"
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("p", pkg)
            // Connect and read each wait at most 8 seconds, after which the call falls through to
            // the catch and returns the empty string.
            conn.connectTimeout = 8000
            conn.readTimeout = 8000

            val responseCode = conn.responseCode
            logDebug("get*********code=$responseCode")
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = conn.inputStream
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var len: Int
                // use closes the stream even if a read throws, and the finally block then
                // disconnects.
                inputStream.use {
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        out.write(buffer, 0, len)
                    }
                }
                response = out.toByteArray().toString(Charsets.UTF_8)
                logDebug("get*********cxxxxxx result =$response")
            }
        } catch (e: Exception) {
            logError("get*********err=${e}")
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return response
    }

    fun getSdkServerTime(url: String?, pkg: String): Long {
        logVerbose("getSdkServerTime: url=$url")
        var serverNowTime: Long = -1
        try {
            // A null or empty url falls back to ClientConfig.baseUrl plus SERVER_DATE_PATH.
            val serverRes = httpGet(
                if (url.isNullOrEmpty()) ClientConfig.baseUrl + ClientConfig.SERVER_DATE_PATH else url,
                pkg
            )
            logDebug("getSdkServerTime:serverDecrypt serverRes= $serverRes")

            // The decrypted text must be JSON shaped like {"data":{"serverNowTime":...}}; an empty
            // body, bad JSON or a missing key throws and leaves the result at -1.
            val decrypt = ServerCrypto.decrypt(serverRes)
            logDebug("getSdkServerTime:serverDecrypt serverDecrypt= $decrypt")

            val dataJsonObject = JSONObject(decrypt).getJSONObject("data")
            serverNowTime = dataJsonObject.getLong("serverNowTime")
        } catch (e: Exception) {
            logDebug("getSdkServerTime:serverDecrypt err= $e")
        }
        logVerbose("getSdkServerTime:serverNowTime = $serverNowTime")
        return serverNowTime
    }

    /**
     * True only when the package is installed and enabled and the property is non-blank; a
     * property that cannot be read comes back null and gives false.
     */
    fun supportsHmsLabel(context: Context):Boolean{
        if(!isPackageEnabled(context, "com.huawei.hwid")){
            return false
        }
        val label = getSystemProperty("ro.build.freemeos_label")
        if(label.isNullOrBlank()){
            return false
        }
        return true
    }

    fun supportsPhoneLogin(context: Context):Boolean{
        val metaData = getSupportFunctions(context)
        logDebug("isSupportHmsOrWechat metaData is $metaData")
        if(metaData.isNullOrEmpty()){
            return false
        }
        // The metadata is split on commas without trimming, so "phoneLogin,5" matches but
        // "phoneLogin ,5" does not.
        return metaData.split(",").contains("phoneLogin")
    }

    fun supportsHmsOrWechat(context: Context):Boolean{
        val metaData = getSupportFunctions(context)
        logDebug("isSupportHmsOrWechat metaData is $metaData")
        // Without metadata the answer falls back to supportsHmsLabel; with metadata only an exact
        // token 5 counts, so "a,5" gives true and "a,15" gives false.
        if(metaData.isNullOrEmpty()){
            return supportsHmsLabel(context)
        }
        return metaData.split(",").contains("5")
    }

    fun isPackageEnabled(context: Context, packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        try {
            val packageManager = context.packageManager
            // getPackageInfo throws when the package is not installed, and the catch turns that
            // into false; an installed but disabled app also gives false.
            val packageInfo =
                packageManager.getPackageInfo(packageName, 0)
            val applicationInfo =
                packageManager.getApplicationInfo(packageName, 0)
            if (packageInfo != null && applicationInfo.enabled) {
                return true
            }
        } catch (ignored: java.lang.Exception) {
        }
        return false
    }


    // Reads a system property through the hidden android.os.SystemProperties API
    fun getSystemProperty(propertyName: String): String? {
        var value: String? = null
        try {
            if(systemPropertiesGetter == null) {
                systemPropertiesGetter = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java)
            }

            // The method is static, so the receiver is null; any reflection or cast failure leaves
            // value null.
            value = systemPropertiesGetter!!.invoke(null, propertyName) as String
        } catch (e: Exception) {
        }
        return value
    }

    fun isPhoneNumber(phoneNum: String): Boolean {
        // Accepts exactly 11 digits that start with 1 and have a second digit from 3 to 9, so
        // 13812345678 matches while 12812345678 and 1381234567 do not.
        val regString = "^[1]([3-9])[0-9]{9}$"
        return Pattern.compile(regString).matcher(phoneNum).matches()
    }

    fun openHwidSettings(context: Context):Unit{
        try {
            val intent = Intent("com.huawei.hwid.ACTION_MAIN_SETTINGS")
            // NEW_TASK lets this start from a non-Activity context; a failure to start, such as no
            // matching activity, is only printed.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setPackage("com.huawei.hwid")
            context.startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun setLogPrefix(b: String) {
        logPrefix = b
    }

    /**
     * logError and logWarning always write, while logDebug and logVerbose write at verbose level
     * only when the tag is loggable at VERBOSE. Every message is prefixed with sdk>> and the
     * current logPrefix.
     */
    fun logError(mas: String, e: Throwable? = null){
        if(e == null){
            Log.e("UnionVip_Client", "sdk>>$logPrefix>>>$mas")
        } else {
            Log.e("UnionVip_Client", "sdk>>$logPrefix>>>$mas", e)
        }
    }

    fun logWarning(mas: String){
        Log.w("UnionVip_Client", "sdk>>$logPrefix>>>$mas")
    }

    fun logDebug(mas: String){
        if(Log.isLoggable("UnionVip_Client", Log.VERBOSE)){
            Log.v("UnionVip_Client", "sdk>>$logPrefix>>>$mas")
        }
    }

    fun logVerbose(mas: String){
        if(Log.isLoggable("UnionVip_Client", Log.VERBOSE)){
            Log.v("UnionVip_Client", "sdk>>$logPrefix>>>$mas")
        }
    }


    // A request is needed when the first stored time is over a day old, or the second stored
    // server time differs from the current server time by more than a day
    suspend fun shouldRequestMealExpire(context: Context, tag: String, lastPostTag: String, lastRequestTag: String): Boolean {
        val lt = SpUtils.getLong(context, lastPostTag)
        val ct = System.currentTimeMillis()
        var needRequest = false
        // The first stored value is checked against the wall clock in milliseconds, so the limit
        // here is 86,400,000.
        if(abs(ct - lt) > 24L * 60L * 60L * 1000L){
            needRequest = true
            logVerbose(" needRequest 11 = $lastPostTag")
        }
        if(!needRequest){
            val lpt = SpUtils.getLong(context, lastRequestTag)
            val st = CommunicationManager.instance.getSdkServerTime()
            // This check runs only when a positive value is stored, and its limit is 86,400 units.
            // When it fires, the new server time is stored so the next call measures from there.
            // This method never writes lastPostTag.
            if(lpt > 0 && abs(st - lpt) > 24L * 60L * 60L){
                needRequest = true
                SpUtils.putLong(context, lastRequestTag, st)
                logVerbose("postMealExpireData 222=$st")
            }
        }
        return needRequest
    }

    fun parseMealExpire(mealExpireInfo: String) = MealExpireParser.parse(mealExpireInfo)

    fun getPackageChannel(packageName: String, application: Context): String?{
        return ChannelReader.readChannel(application, packageName)
    }

    fun getSupportFunctions(context: Context):String?{
        // Null when the service cannot be resolved or has no unionvip.support.functions metadata
        // entry.
        val resolveInfo = resolveVipService(context) ?: return null
        return resolveInfo.serviceInfo?.metaData?.getString("unionvip.support.functions")
    }
}
