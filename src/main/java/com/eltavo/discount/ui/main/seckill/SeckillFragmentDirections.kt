/*
 * Builds the navigation action from the seckill screen to the today-buy screen, carrying an id
 * argument.
 */
package com.eltavo.discount.ui.main.seckill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvirex.discount.R

class SeckillFragmentDirections {
    data class ActionSeckillFragmentToTodayBuyFragment(val id: String = "") :
            NavDirections {
        override fun getActionId(): Int = R.id.action_seckillFragment_to_todayBuyFragment

        /**
         * Stores id under the key id, which is the key TodayBuyFragmentArgs.fromBundle reads.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    companion object {
        fun actionSeckillFragmentToTodayBuyFragment(id: String = ""): NavDirections =
                ActionSeckillFragmentToTodayBuyFragment(id)
    }
}
