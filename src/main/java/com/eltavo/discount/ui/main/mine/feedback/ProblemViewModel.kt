/*
 * Keeps no logic of its own: it only hands dataManager to BaseViewModel and holds
 * savedStateHandle.
 */
package com.eltavo.discount.ui.main.mine.feedback

import androidx.lifecycle.SavedStateHandle
import com.eltavo.discount.base.BaseViewModel
import app.net.DataManager

class ProblemViewModel(dataManager: DataManager, private val savedStateHandle: SavedStateHandle) : BaseViewModel(dataManager) {
}
