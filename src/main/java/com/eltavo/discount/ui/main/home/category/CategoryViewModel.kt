/*
 * Holds the state of a category picker. First-level categories come from getCategoryPdd(0), and
 * the caller supplies the second level for the chosen first entry. loadThirdCategories() then
 * fills each second entry's children with its own getCategoryPdd call. Children are set in place
 * on existing items, so selectedSecond is what tells observers that the second list has new data.
 */
package com.eltavo.discount.ui.main.home.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.DataManager
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.category.pdd.CategoryFirstInfo
import com.eltavo.discount.data.source.remote.response.category.pdd.CategorySecondInfo
import com.eltavo.discount.data.source.remote.response.category.pdd.CategoryThirdInfo

class CategoryViewModel(dataManager: DataManager, private val savedState: SavedStateHandle) : BaseViewModel(dataManager) {
    private val firstListMutable = MutableLiveData<List<CategoryFirstInfo>>()
    val firstList: LiveData<List<CategoryFirstInfo>> = firstListMutable

    private val selectedFirstMutable = MutableLiveData<Int>()
    val selectedFirst: LiveData<Int> = selectedFirstMutable

    private val selectedSecondMutable = MutableLiveData<Int>()
    val selectedSecond: LiveData<Int> = selectedSecondMutable

    private val secondListMutable = MutableLiveData<List<CategorySecondInfo>>()
    val secondList: LiveData<List<CategorySecondInfo>> = secondListMutable

    fun setSelectedFirst(index: Int) {
        selectedFirstMutable.value = index
    }

    fun setSecondList(list: List<CategorySecondInfo>) {
        secondListMutable.value = list.toList()
    }

    /**
     * Only a zero result code updates firstList; other codes and thrown errors leave it as it was.
     */
    fun loadFirstCategories() {
        launchWithLoading {
            runCatching {
                dataManager.getCategoryPdd(0)
            }.onSuccess { result ->
                if (result.code == 0) {
                    firstListMutable.value = result.data.toList()
                }
            }
        }
    }

    /**
     * secondList must already hold a value. The first-level index is captured before the requests
     * start, so results that arrive after the user picks another first entry are discarded.
     */
    fun loadThirdCategories() {
        val selectedF = selectedFirst.value
        launchWithLoading {
            val seconds = secondList.value!!
            val size = seconds.size
            // Requests run in loop order, and each success sets selectedSecond to its index, so
            // with three entries it becomes 0, 1 and 2 in turn.
            for (index in 0 until size) {
                val second = seconds[index]
                runCatching {
                    dataManager.getCategoryPdd(second.id)
                }.onSuccess { result ->
                    // 仅当一级分类未切换时更新
                    if (selectedFirst.value == selectedF && result.code == 0) {
                        val list = ArrayList<CategoryThirdInfo>(result.data.size)
                        result.data.forEach { category ->
                            list.add(CategoryThirdInfo(category.id, category.name))
                        }
                        // Checked against the current list, since setSecondList may have replaced
                        // it while requests were pending.
                        if (index < secondList.value!!.size) {
                            secondList.value!![index].children = list
                            selectedSecondMutable.value = index
                        }
                    }
                }.onFailure { e ->
                    e.printStackTrace()
                }
            }
        }
    }
}
