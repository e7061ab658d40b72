/*
 * Builds the two lists shown on the settings screen and publishes them through LiveData. The main
 * list depends on login state: loadSettingsList collects the LoginInfo DataStore flow and rebuilds
 * the list on every emitted value, treating a non-blank phone as logged in. The privacy list is
 * fixed and is published only when loadPrivacyItems is called. The about entry's subtitle is read
 * from a field only at build time, so setSubtitle must run before the next build for new text to
 * appear.
 */
package com.eltavo.discount.ui.main.mine.settings

import androidx.datastore.core.DataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.ui.main.mine.MineSettingItem
import com.eltavo.discount.ui.main.search.LoginInfo
import app.net.DataManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 模块名称: 设置页 ViewModel
 * 功能描述: 管理设置与隐私设置列表数据，并从 DataStore 流订阅用户登录状态
 *          封装 buildSettingItems 构建设置项列表
 */
class SettingsViewModel(
    dataManager: DataManager,
    private val loginInfo: DataStore<LoginInfo>,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dataManager) {

    /**
     * Read only inside buildSettingItems, where null becomes an empty subtitle.
     */
    private var subtitle: String? = null

    /** 设置项列表 LiveData */
    private val _settingItems = MutableLiveData<List<MineSettingItem>>()
    val settingItems: LiveData<List<MineSettingItem>> = _settingItems

    private val _privacyItems = MutableLiveData<List<MineSettingItem>>()
    val privacyItems: LiveData<List<MineSettingItem>> = _privacyItems

    /**
     * 根据登录状态构建设置页列表项
     * @param isLoggedIn 用户是否已登录
     */
    fun buildSettingItems(isLoggedIn: Boolean) {
        // Logged out gives three entries and logged in gives four, with the extra entry appended
        // last; its id 7 does not clash with the privacy ids 4 to 6.
        val targetList = mutableListOf<MineSettingItem>()
        targetList.add(MineSettingItem(1, "权限设置", "", 1))
        targetList.add(MineSettingItem(2, "清除缓存", "", 1))
        targetList.add(MineSettingItem(3, "关于最美优惠券", subtitle ?: "", 2))
        if (isLoggedIn) {
            targetList.add(MineSettingItem(7, "注销账号", "", 1))
        }
        // Assigning value directly requires the main thread; the call from loadSettingsList meets
        // this because viewModelScope dispatches on the main dispatcher.
        _settingItems.value = targetList
    }

    /** 构建隐私设置项 */
    fun loadPrivacyItems() {
        val list = mutableListOf<MineSettingItem>()
        list.add(MineSettingItem(4, "权限申请与使用情况说明", "", 1))
        list.add(MineSettingItem(5, "个人信息收集清单", "", 1))
        list.add(MineSettingItem(6, "第三方共享个人信息清单", "", 1))
        _privacyItems.value = list
    }

    /** 从 DataManager 获取当前用户 ID */
    fun getUserId(): Int = dataManager.getUserId()

    /** 从 DataStore 流订阅登录状态并构建设置项 */
    fun loadSettingsList() {
        viewModelScope.launch {
            // The collector lives until the ViewModel is cleared, so each later login or logout
            // rebuilds the list; calling loadSettingsList again starts a second collector.
            loginInfo.data.collectLatest { info ->
                buildSettingItems(info.phone.isNotBlank())
            }
        }
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    companion object

}
