/*
 * Holds the browsing-history screen state and edits the stored history. On the instance side, a
 * LiveData holds the day groups, a flat list holds every item id in those groups, and a second
 * LiveData holds the ids the user has ticked. setFootPrints refreshes the first two together,
 * while updateSelection and setSelectedIds post copies of the selection. The companion functions
 * run read-modify-write transactions on the footprintStore DataStore, keyed by day string. Adding
 * moves an item to the front of today's group, and deleting strips the given ids from every group.
 * Both drop days that end up empty and re-sort the keys newest first.
 */
package com.eltavo.discount.ui.main.mine

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.DataManager
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.goods.Data
import com.eltavo.discount.ui.main.search.footprintStore
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import java.text.SimpleDateFormat
import java.util.Date

class FootPrintViewModel(dataManager: DataManager,private val savedStateHandle: SavedStateHandle) : BaseViewModel(dataManager) {
    private val mutableFootPrints = MutableLiveData<List<FootPrintDateBean>>()

    val footPrints: LiveData<List<FootPrintDateBean>> = mutableFootPrints
    /**
     * Flattened ids from the last setFootPrints call, in group order and then item order; the list
     * is cleared and refilled in place, so anyone holding this reference sees the new contents.
     */
    val allIds = mutableListOf<String>()
    val selectedIds = MutableLiveData<List<String>>()

    /**
     * Copies the current selection and adds or removes the id only if that changes membership,
     * posting the new list only in that case. Returns true when the resulting selection is empty:
     * with selection [x], calling with x and false posts [] and returns true.
     */
    fun updateSelection(selectedId: String, selected: Boolean): Boolean {
        val currentItemIds = mutableListOf<String>()
        // This reads the last applied value; a list posted by setSelectedIds is not visible here
        // until the main thread applies it.
        val value = selectedIds.value
        value?.let { currentItemIds.addAll(it) }
        if (selected) {
            if (!currentItemIds.contains(selectedId)) currentItemIds.add(selectedId).also {
                setSelectedIds(currentItemIds)
            }
        } else {
            if (currentItemIds.contains(selectedId)) currentItemIds.remove(selectedId).also {
                setSelectedIds(currentItemIds)
            }
        }
        return currentItemIds.size <= 0
    }

    /**
     * Posts a fresh copy so later edits to the caller's list cannot change the LiveData value;
     * null becomes an empty selection.
     */
    fun setSelectedIds(ids: List<String>?) {
        val itemIds = mutableListOf<String>()
        ids?.let { itemIds.addAll(it) }
        selectedIds.postValue(itemIds)
    }

    /**
     * Null is treated as no groups. It uses setValue, so it must run on the main thread, and the
     * LiveData is updated before allIds is rebuilt.
     */
    fun setFootPrints(footPrints: List<FootPrintDateBean>?) {
        val dataList = mutableListOf<FootPrintDateBean>()
        val allIdList = mutableListOf<String>()
        footPrints?.let { dataList.addAll(it) }
        for (index in dataList.indices) {
            val length = dataList[index].list.size
            for (j in 0 until length) {
                allIdList.add(dataList[index].list[j].id)
            }
        }
        mutableFootPrints.value = dataList
        allIds.clear()
        allIds.addAll(allIdList)
    }

    companion object {

        /**
         * Builds the detail record with the first picture URL or an empty string, and with a
         * one-element tag list only when shipping is free.
         */
        suspend fun addFootPrint(context: Context, data: Data, source: String = "") {
            val currentItem = FootPrintBeanDetails(
                data.id,
                data.name,
                data.couponAmount,
                data.salesTip,
                data.price,
                data.originPrice,
                if (data.picUrls.isNullOrEmpty()) "" else data.picUrls!![0],
                if (data.isFreeShip) listOf("包邮") else arrayListOf(), data.chanType, source
            )
            // updateData runs this block as one transaction on the store's current value and
            // persists the copy it returns.
            context.footprintStore.updateData { prevFootPrint ->
                val curDate =
                    SimpleDateFormat("yyyy-MM-dd").format(Date())
                val prevData = mutableMapOf<String, FootPrintDateBean>()
                prevData.putAll(prevFootPrint.data)
                // Removes an earlier record of the same id so the item appears once, at the top of
                // today. Only the first match is removed before the scan stops, and a day left
                // empty is dropped entirely.
                val iterator = prevData.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val list = mutableListOf<FootPrintBeanDetails>()
                    list.addAll(entry.value.list)
                    var removed = false
                    val iterator2 = list.iterator()
                    while (iterator2.hasNext()) {
                        val footPrint = iterator2.next()
                        if (footPrint.id == data.id) {
                            iterator2.remove()
                            removed = true
                            break
                        }
                    }
                    if (removed) {
                        if (list.size <= 0) {
                            iterator.remove()
                        } else {
                            entry.setValue(FootPrintDateBean(entry.key, list.toList()))
                        }
                        break
                    }
                }

                // A new day starts with just this item; otherwise the item is inserted at index 0
                // so the newest visit leads that day.
                if (!prevData.containsKey(curDate)) {
                    prevData[curDate] = FootPrintDateBean(
                        curDate,
                        persistentListOf(currentItem)
                    )
                } else {
                    prevData[curDate]?.let {
                        val itemList = mutableListOf<FootPrintBeanDetails>()
                        itemList.addAll(it.list)
                        itemList.add(0, currentItem)
                        prevData.remove(curDate)
                        prevData[curDate] = FootPrintDateBean(
                            curDate, itemList.toPersistentList()
                        )
                    }
                }
                // Keys are ordered by reversed string comparison so the newest day comes first,
                // and the result is stored as a persistent map.
                prevFootPrint.copy(
                    data = prevData.toSortedMap { o1, o2 -> (o2).compareTo(o1) }.toPersistentMap()
                )
            }
        }

        /**
         * 根据id(同一个id有可能出现多个,所以需要删除所有的id记录)
         */
        suspend fun deleteFootPrintById(context: Context, ids: List<String>) {
            // Unlike addFootPrint, this scan does not stop at the first match: every group is
            // checked, every item whose id is in ids is removed, and emptied days are dropped. An
            // empty ids list leaves the data unchanged apart from the re-sort.
            context.footprintStore.updateData { prevFootPrint ->
                val prevData = mutableMapOf<String, FootPrintDateBean>()
                prevData.putAll(prevFootPrint.data)
                val iterator = prevData.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val list = mutableListOf<FootPrintBeanDetails>()
                    list.addAll(entry.value.list)
                    var removed = false
                    val iterator2 = list.iterator()
                    while (iterator2.hasNext()) {
                        val footPrint = iterator2.next()
                        if (ids.contains(footPrint.id)) {
                            iterator2.remove()
                            removed = true
                        }
                    }
                    if (removed) {
                        if (list.size <= 0) {
                            iterator.remove()
                        } else {
                            entry.setValue(FootPrintDateBean(entry.key, list.toList()))
                        }
                    }
                }

                // Uses the same newest-first key ordering as addFootPrint.
                prevFootPrint.copy(
                    data = prevData.toSortedMap { o1, o2 -> (o2).compareTo(o1) }.toPersistentMap()
                )
            }
        }

    }
}
