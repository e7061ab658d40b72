/*
 * Binds each third-level category row by writing its name into the name view; the click handling
 * and the nested list setup belong to the second-level adapter.
 */
package com.eltavo.discount.ui.main.home.category

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.category.pdd.CategoryThirdInfo

class CategoryThirdAdapter(@LayoutRes layoutResId: Int, data: MutableList<CategoryThirdInfo>? = null) :
    BaseQuickAdapter<CategoryThirdInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CategoryThirdInfo) {
        holder.setText(R.id.name, item.name)
    }

}
