/*
 * Stores app settings and identifiers in MMKV, encrypting the default store with at most the first
 * 16 characters of KEY. A separate version store records whether the default store has already
 * been re-keyed. The constructor uses it to decide whether to open the store with the key or to
 * convert it first. Each getter reads from prefs with a fixed default, so unset values come back
 * as that default.
 */
package preferences

import android.content.Context
import app.net.PreferencesHelper
import app.util.Logger
import com.tencent.mmkv.MMKV

private const val VERSION = "ver"
private const val K2_VERSION = 1
private const val KEY = "MMKV_CRYPT_KEY_PLACEHOLDER"

/**
 * PreferencesHelper backed by encrypted MMKV. The "version" store has no key, so it can be read
 * before the key is applied.
 */
class AppPreferencesHelper(context: Context) : PreferencesHelper {
    private val versionStore: MMKV
    private val prefs: MMKV

    companion object {

        private const val KEY_PRIVACY_AGREE = "KEY_PRIVACY_AGREE"
        private const val KEY_UUID = "KEY_UUID"
        private const val KEY_NOTIFY_MOBILE_DATA = "KEY_NOTIFY_MOBILE_DATA"
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_INTEREST_OPEN = "KEY_INTEREST_OPEN"
        private const val KEY_OAID = "KEY_OAID"
        private const val KEY_APP_STARTED = "KEY_APP_STARTED"
        private const val KEY_PUSH_ENABLED = "KEY_PUSH_ENABLED"
        private const val KEY_FOLLOWED = "KEY_FOLLOWED"
    }

    init {
        Logger.log("Discount", "AppPreferencesHelper 创建 ")
        // MMKV.initialize must run before the mmkvWithID and defaultMMKV calls below.
        MMKV.initialize(context)
        versionStore = MMKV.mmkvWithID("version")
        var key = KEY.take(16)
        val k2Version = versionStore.getInt(VERSION, 0)
        // 旧版本未加密的数据在首次启动时用密钥重新加密
        prefs = if (k2Version != 0) {
            MMKV.defaultMMKV(K2_VERSION, key)
        } else {
            val old = MMKV.defaultMMKV()
            // reKey encrypts the existing store in place. The version is written only on success,
            // so a failed re-key is retried at the next start while the returned store is still
            // used now.
            val reKey = old.reKey(key)
            if (reKey) {
                versionStore.putInt(VERSION, K2_VERSION)
            }
            old
        }
    }


    /**
     * The device id is stored under KEY_UUID.
     */
    override var deviceId: String?
        get() = prefs.getString(KEY_UUID, "")
        set(uuid) {
            prefs.putString(KEY_UUID, uuid)
        }

    override fun setNotifyMobileData(Notify: Boolean) {
        prefs.putBoolean(KEY_NOTIFY_MOBILE_DATA, Notify)
    }

    override fun getUserId(): Int {
        // -1 marks that no user id has been saved.
        return prefs.getInt(KEY_USER_ID, -1)
    }

    override fun saveUserId(userId: Int) {
        prefs.putInt(KEY_USER_ID, userId)
    }

    override fun setRecommendSwitch(interestOpen: String) {
        prefs.putString(KEY_INTEREST_OPEN, interestOpen)
    }

    override fun getRecommendSwitch(): String? {
        return prefs.getString(KEY_INTEREST_OPEN, "")
    }

    override var oaid: String?
        get() = prefs.getString(KEY_OAID, "")
        set(oaid) {
            prefs.putString(KEY_OAID, oaid)
        }

    override fun shouldNotifyMobileData(): Boolean {
        // This reads true until setNotifyMobileData stores a value.
        return prefs.getBoolean(KEY_NOTIFY_MOBILE_DATA, true)
    }

    /**
     * False until agreePrivacy runs. Nothing in this class sets it back to false.
     */
    override fun isPrivacyAgreed(): Boolean = prefs.getBoolean(KEY_PRIVACY_AGREE, false)
    override fun agreePrivacy() {
        prefs.putBoolean(KEY_PRIVACY_AGREE, true)
    }

    override fun setAppStarted(started: Boolean) {
        prefs.putBoolean(KEY_APP_STARTED, started)
    }

    // Push is on until something turns it off.
    override fun isPushEnabled(): Boolean = prefs.getBoolean(KEY_PUSH_ENABLED, true)

    /**
     * Nothing in this class writes KEY_FOLLOWED or KEY_PUSH_ENABLED, so their reads fall back to
     * false and true.
     */
    override fun isFollowed(): Boolean = prefs.getBoolean(KEY_FOLLOWED, false)
}
