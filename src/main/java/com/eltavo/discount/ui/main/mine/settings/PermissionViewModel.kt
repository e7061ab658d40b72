/*
 * Holds the permission items shown on a settings screen, plus fixed lookup tables that turn an
 * Android permission name into its group, then into a display label and, for some groups, an
 * explanatory text. Callers push items through setPermissions and observe permissions. The three
 * maps never change and do not depend on that list. They link to each other only through the
 * group-name strings they share.
 */
package com.eltavo.discount.ui.main.mine.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.DataManager
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.ui.main.mine.PermissionItem

class PermissionViewModel(dataManager: DataManager, private val  stateHandle: SavedStateHandle) : BaseViewModel(dataManager) {

    /**
     * Only this class writes the list; outside code sees it through the read-only permissions
     * view.
     */
    private val permissionsData = MutableLiveData<List<PermissionItem>>()
    val permissions: LiveData<List<PermissionItem>> get() = permissionsData

    /**
     * Publishes a new copy of the list, so later changes to the caller's list do not change what
     * observers already received. Setting value this way has to happen on the main thread.
     */
    fun setPermissions(list: List<PermissionItem>) {
        permissionsData.value = list.toList()
    }

    /**
     * Only the STORAGE, CALENDAR and PHONE groups have a description, so a lookup for any other
     * group returns null.
     */
    val groupDescriptions: Map<String, String> = mutableMapOf<String,String>().apply {
        put("android.permission-group.STORAGE", "获取存储权限，您可以检查更新到最新版本，体验最新功能服务")
        put("android.permission-group.CALENDAR", "获取日历权限，您可以设置商品秒杀提醒，及时抢购商品")
        put("android.permission-group.PHONE", "获取您的设备识别码，为了向您推荐可能喜欢的商品")
    }.toMap()

    /**
     * Maps a group name to its short display label, and toMap leaves a read-only map.
     */
    val groupLabels: Map<String, String> = mutableMapOf<String,String>().apply {
        put("android.permission-group.STORAGE", "存储")
        put("android.permission-group.ACTIVITY_RECOGNITION", "行为识别")
        put("android.permission-group.CALENDAR", "日历")
        put("android.permission-group.CALL_LOG", "通话记录")
        put("android.permission-group.CAMERA", "相机")
        put("android.permission-group.CONTACTS", "联系人")
        put("android.permission-group.MICROPHONE", "麦克风")
        put("android.permission-group.NEARBY_DEVICES", "附近设置")
        put("android.permission-group.PHONE", "电话")
        put("android.permission-group.SENSORS", "传感器")
        put("android.permission-group.SMS", "短信")
        put("android.permission-group.UNDEFINED", "未知")
        put("android.permission-group.INSTALLED_APPS", "应用软件列表")
        put("android.permission-group.INSTALL_SHORTCUT", "安装快捷方式")
    }.toMap()


    /**
     * Maps a permission to its group, so a label takes two lookups. For example, READ_CALL_LOG
     * gives the PHONE group, which gives the PHONE label and description. The call-log permissions
     * map to PHONE, not CALL_LOG. A permission missing from this map gives null.
     */
    val permissionGroups: Map<String, String> = mutableMapOf<String, String>().apply {
        put("android.permission.READ_EXTERNAL_STORAGE", "android.permission-group.STORAGE")
        put("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission-group.STORAGE")
        put("android.permission.ACTIVITY_RECOGNITION", "android.permission-group.ACTIVITY_RECOGNITION")
        put("android.permission.READ_CALENDAR", "android.permission-group.CALENDAR")
        put("android.permission.WRITE_CALENDAR", "android.permission-group.CALENDAR")
        put("android.permission.READ_CALL_LOG", "android.permission-group.PHONE")
        put("android.permission.WRITE_CALL_LOG", "android.permission-group.PHONE")
        put("android.permission.READ_PHONE_STATE", "android.permission-group.PHONE")
        put("android.permission.CALL_PHONE", "android.permission-group.PHONE")
        put("android.permission.USE_SIP", "android.permission-group.PHONE")
        put("android.permission.PROCESS_OUTGOING_CALLS", "android.permission-group.PHONE")
        put("android.permission.ADD_VOICEMAIL", "android.permission-group.PHONE")
        put("android.permission.CAMERA", "android.permission-group.CAMERA")
        put("android.permission.WRITE_CONTACTS", "android.permission-group.CONTACTS")
        put("android.permission.GET_ACCOUNTS", "android.permission-group.CONTACTS")
        put("android.permission.READ_CONTACTS", "android.permission-group.CONTACTS")
        put("android.permission.RECORD_AUDIO", "android.permission-group.MICROPHONE")
        put("android.permission.NEARBY_WIFI_DEVICES", "android.permission-group.NEARBY_DEVICES")
        put("android.permission.BODY_SENSORS", "android.permission-group.SENSORS")
        put("android.permission.READ_SMS", "android.permission-group.SMS")
        put("android.permission.RECEIVE_WAP_PUSH", "android.permission-group.SMS")
        put("android.permission.RECEIVE_MMS", "android.permission-group.SMS")
        put("android.permission.RECEIVE_SMS", "android.permission-group.SMS")
        put("android.permission.SEND_SMS", "android.permission-group.SMS")
        // Cell broadcasts are grouped with SMS here, so they show the SMS label.
        put("android.permission.READ_CELL_BROADCASTS", "android.permission-group.SMS")

    }.toMap()

}
