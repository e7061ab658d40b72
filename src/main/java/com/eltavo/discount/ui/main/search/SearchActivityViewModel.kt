/*
 * View model for the search screen, holding the grid span count, the LiveData channels for the
 * chosen history entry and the active query, and a DataStore-backed history.
 */
package com.eltavo.discount.ui.main.search

import androidx.datastore.core.DataStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltavo.discount.data.source.remote.ApiService
import kotlinx.coroutines.launch

class SearchActivityViewModel constructor(
    private val apiService: ApiService,
    private val searchHistoryStore: DataStore<Histories>
) : ViewModel() {

    var spanCount = 2

    val selectedHistory: MutableLiveData<String> = MutableLiveData<String>()
    val searchQuery: MutableLiveData<String?> = MutableLiveData<String?>()

    fun saveSearchHistory(searchInfo: String) {
        viewModelScope.launch {
            searchHistoryStore.updateData { old ->
                val newData = mutableListOf<String>().apply {
                    add(searchInfo)
                    // The term moves to the front without duplicates and at most 20 entries are
                    // kept: old [a, b, c] saving b gives [b, a, c].
                    addAll(old.data.filter { it != searchInfo }.take(19))
                }
                Histories(newData)
            }
        }
    }
}
