package com.eltavo.discount.ui.main.seckill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvirex.discount.R

class SeckillFragmentDirections {
    data class ActionSeckillFragmentToTodayBuyFragment(val id: String = "") :
            NavDirections {
        override val actionId: Int = R.id.action_seckillFragment_to_todayBuyFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("", this.id)
                return result
            }
    }

    companion object {
        fun actionSeckillFragmentToTodayBuyFragment(id: String = ""): NavDirections =
                ActionSeckillFragmentToTodayBuyFragment(id)
    }
}
