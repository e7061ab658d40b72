/*
 * Binds first-level category names into list rows and marks as selected the row whose adapter
 * position equals selectedPosition.
 */
package com.eltavo.discount.ui.main.home.category

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.binding.CategoryItemBinding
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.category.pdd.CategoryFirstInfo

class CategoryFirstAdapter(@LayoutRes layoutResId: Int, data: MutableList<CategoryFirstInfo>? = null) :
        BaseQuickAdapter<CategoryFirstInfo, BaseDataBindingHolder<CategoryItemBinding>>(layoutResId, data) {
    /**
     * -1 matches no adapter position, so no row is marked until a caller sets it; a row shows a
     * new value only when it is bound again.
     */
    var selectedPosition: Int = -1
    override fun convert(holder: BaseDataBindingHolder<CategoryItemBinding>, item: CategoryFirstInfo) {
        holder.setText(R.id.name, item.name)
        val layoutPosition = holder.bindingAdapterPosition
        holder.dataBinding?.apply {
            setSelected(layoutPosition == selectedPosition)
        }
    }
}
