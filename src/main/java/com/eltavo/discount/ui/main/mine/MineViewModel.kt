/*
 * Exposes observable state for a user page: tab titles, a followed flag, a short list of best
 * goods and the current user. Tab titles and the followed flag both come from checkFollowed. While
 * it returns false, tags holds a single title and followed stays false. loadBestGoodsList calls
 * getChoiceBest(1, 3) under launchWithLoading and records the outcome in hasError.
 */
package com.eltavo.discount.ui.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.net.DataManager

import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.data.source.remote.response.user.User

class MineViewModel(
    dataManager: DataManager,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(dataManager) {

    private val _tags = MutableLiveData<List<String>>()
    val tags: LiveData<List<String>> = _tags

    private val _followed = MutableLiveData<Boolean>(false)
    val followed: LiveData<Boolean> = _followed

    fun loadTags() {
        if (checkFollowed()) {
            // The followed case adds an extra leading tag before the one shown in both cases.
            _tags.value = listOf("猜你喜欢", "足迹")
        } else {
            _tags.value = listOf("足迹")
        }
    }

    fun refreshFollowed() {
        // followed starts as false and is only ever written with a Boolean, so this let always
        // runs. The flag is written only when checkFollowed disagrees, so observers get no
        // repeated value.
        followed.value?.let {
            val f = checkFollowed()
            if (f != it) {
                _followed.value = f
            }
        }
    }

    // The data manager is queried, but its result is ignored and false is always reported.
    fun checkFollowed(): Boolean {
        dataManager.isFollowed()
        return false
    }

    private val _bestGoods = MutableLiveData<List<GoodsCardInfo>>()
    val bestGoods: LiveData<List<GoodsCardInfo>> = _bestGoods

    /**
     * A plain field rather than LiveData, so nothing is notified when it changes. It reflects only
     * the latest finished load.
     */
    var hasError = false

    fun loadBestGoodsList() {
        launchWithLoading {
            runCatching {
                dataManager.getChoiceBest(1, 3)
            }.onSuccess {  res ->
                if (res.code == 0) {
                    // A non-zero code keeps the previous list and sets hasError below.
                    res.data.list.let {
                        _bestGoods.value = it
                    }
                }
                // A thrown exception or a returned non-zero error code sets hasError.
                hasError = res.code != 0
            }.onFailure {
                // Covers exceptions from the call itself, so each finished attempt leaves hasError
                // set one way or the other.
                hasError = true
            }
        }
    }

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    /**
     * A null user is passed straight through, clearing the observed value.
     */
    fun setUser(user: User?) {
        _user.value = user
    }
}
