/*
 * Stores search strings in a DataStore of Histories and exposes them through historyFlow, while
 * deleteHistory and clearHistory rewrite the stored value inside viewModelScope. The history field
 * only mirrors the stored list while historyFlow is being collected.
 */
package com.eltavo.discount.ui.main.search

import androidx.datastore.core.DataStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltavo.discount.data.source.remote.ApiService
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SearchHistoryViewModel(val apiService: ApiService,
                             private val searchHistoryStore: DataStore<Histories>) : ViewModel() {

    val historyLimit = MutableLiveData<Int>()
    var history : List<String> = emptyList()

    /**
     * The map step copies each emitted list into history as a side effect.
     */
    val historyFlow  = searchHistoryStore.data.map {
        history = it.data
        it.data
    }
    var ready = true

    fun deleteHistory(data: String) {
        viewModelScope.launch {
            searchHistoryStore.updateData {
                // Drops every entry equal to data, so duplicates are all removed, and copy keeps
                // the other Histories fields.
                it.copy(data = it.data.filter { history ->
                    history != data
                })
            }

        }
    }
    fun clearHistory() {
        // Overwrites the stored value with a newly constructed Histories.
        viewModelScope.launch { searchHistoryStore.updateData {Histories()  } }
    }

    fun search(searchInfo: String) {
        viewModelScope.launch {
            // runCatching throws away both the result and any failure.
            runCatching { apiService.search(searchInfo) }
        }
    }
}
