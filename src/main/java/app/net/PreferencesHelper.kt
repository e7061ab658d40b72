package app.net

interface PreferencesHelper {
    var oaid: String?

    var deviceId: String?

    fun getUserId(): Int

    fun saveUserId(userId: Int)

    fun shouldNotifyMobileData(): Boolean

    fun setNotifyMobileData(notify: Boolean)

    fun getRecommendSwitch(): String?

    fun setRecommendSwitch(open: String)

    fun setAppStarted(started: Boolean)

    fun isPushEnabled(): Boolean

    fun isFollowed(): Boolean

    fun isPrivacyAgreed(): Boolean

    fun agreePrivacy()
}
