/*
 * Shows second-level categories, each row holding its own nested third-level list laid out with
 * FlexboxLayoutManager. Each view holder gets one CategoryThirdAdapter when it is created, and
 * convert refills that adapter with the row's children on every bind. Tapping a third-level item
 * opens CategoryDetailsActivity with the third, second and first level ids. The caller should set
 * firstCategoryId before the user can tap, or -1 is sent.
 */
package com.eltavo.discount.ui.main.home.category

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.analytics.StatsTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.eltavo.discount.data.source.remote.response.category.pdd.CategorySecondInfo

class CategorySecondAdapter(@LayoutRes layoutResId: Int, data: MutableList<CategorySecondInfo>? = null) :
    BaseQuickAdapter<CategorySecondInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Keyed by second-level id and filled in convert with the nested adapter that was last bound
     * to that id.
     */
    val thirdAdapters = hashMapOf<Int, CategoryThirdAdapter>()
    /**
     * Sent as the categoryIdFirst extra; it stays -1 until a caller assigns it.
     */
    var firstCategoryId = -1

    // The nested third-level adapter is created once per view holder and refilled in convert.
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val recycle = viewHolder.getView<RecyclerView>(R.id.recycle)
        val thirdAdapter = CategoryThirdAdapter(R.layout.category_item3)
        recycle.adapter = thirdAdapter
        recycle.layoutManager = FlexboxLayoutManager(context)
        thirdAdapter.setOnItemClickListener { adapter, _, position ->
            val idList = ArrayList<Int>()
            val nameList = ArrayList<String>()
            for (i in 0 until this.data.size) {
                idList.add(this.data[i].id)
                nameList.add(this.data[i].name)
            }
            val intent = Intent(context, CategoryDetailsActivity::class.java)
            // The row is looked up by its layout position at the moment of the tap, because this
            // listener is created once per holder and outlives any single bind.
            val info = data[viewHolder.layoutPosition]
            intent.putExtra("categoryId", (adapter as CategoryThirdAdapter).data[position].id)
            intent.putExtra("categoryIdSecond", info.id)
            intent.putExtra("categoryIdFirst", firstCategoryId)
            intent.putExtra("categoryName", adapter.data[position].name)
            context.startActivity(intent)

            // The tapped third-level name is logged after the activity is started.
            StatsTracker.logEvent65(adapter.data[position].name)
        }
    }

    /**
     * A non-null list clears the id-to-adapter map so it only holds entries for the new rows; a
     * null list leaves the map as it is.
     */
    override fun setList(list: Collection<CategorySecondInfo>?) {
        if (list != null) {
            thirdAdapters.clear()
        }
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: CategorySecondInfo) {
        holder.setText(R.id.name, item.name)
        val recycle = holder.getView<RecyclerView>(R.id.recycle)
        thirdAdapters[item.id] = recycle.adapter as CategoryThirdAdapter
        // Null children become an empty list, so a recycled holder's nested list is emptied
        // instead of keeping the previous row's entries.
        val infos = data[holder.layoutPosition].children ?: emptyList()
        (recycle.adapter as CategoryThirdAdapter).setList(infos)
    }
}
