/*
 * Builds the rows of a settings screen and publishes them through the items LiveData. Call
 * loadItems first, because updateItem only edits a list that is already loaded. The recommendation
 * switch state is read from DataManager by isFlagSet and written back by openUrl. The
 * automatic-update row reads its state from SelfUpdater.
 */
package com.eltavo.discount.ui.main.mine.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixvirex.discount.R
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.ui.main.mine.MineItem
import app.net.DataManager
import app.notification.SelfUpdater

class AboutViewModel(
    dataManager: DataManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dataManager) {

    companion object

    private val mutableItems = MutableLiveData<MutableList<MineItem>>()
    val items: LiveData<MutableList<MineItem>> = mutableItems
    var pendingUrl: String? = null

    fun loadItems(context: Context) {
        val list = ArrayList<MineItem>().apply {
            add(MineItem(1, "版本更新", "", 2))
            add(MineItem(2, "隐私政策简明版", "", 1))
            add(MineItem(3, "隐私政策", "", 1))
            add(MineItem(4, "用户协议", "", 1))
            // the recommendation switch is built but not put into the list
            val item = MineItem(
                5,
                "个性化推荐",
                "关闭后将无法为您推荐\"猜你喜欢\"的内容",
                3
            )
            item.isSelected = isFlagSet()
            add(MineItem(
                    6,
                    context.resources.getString(R.string.privacy_wifi_auto_update),
                    "",
                    3
                ).apply {
                    this.isSelected = SelfUpdater.isAllowSecurityUpdate(context)
                })
        }
        // Setting value must happen on the main thread; observers get rows with ids 1 to 4 and
        // then 6.
        mutableItems.value = list
    }

    fun updateItem(
        position: Int,
        bean: MineItem
    ) {
        mutableItems.value?.let {
            it[position] = bean
            // Reassigns the same mutated list so observers fire again; a position outside 0 until
            // size throws IndexOutOfBoundsException, and nothing happens before loadItems has run.
            mutableItems.value = it
        }
    }

    fun openUrl(open: String) {
        dataManager.setRecommendSwitch(open)
    }

    /**
     * A null or empty stored value counts as enabled, so the switch defaults to on; "true" in any
     * letter case gives true, and any other text such as "false" or "0" gives false.
     */
    fun isFlagSet() =
        dataManager.getRecommendSwitch().let { it.isNullOrEmpty() || it.toBoolean() }

}
