package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.SearchResultItemBinding
import com.eltavo.discount.data.source.remote.response.search.GoodsCardInfo
import text.span.BaseViewHolder2
import text.span.GoodsCardViewHolder

/**
 * The paged search results; a tap on a card hands its goods to action.
 */
class GoodsAdapter(
    private val action: (GoodsCardInfo) -> Unit,
) : PagingDataAdapter<GoodsCardInfo, BaseViewHolder2<GoodsCardInfo>>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: BaseViewHolder2<GoodsCardInfo>, position: Int) {
        getItem(position)?.let {
            holder.bind(it, action)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<GoodsCardInfo> {
        val binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsCardViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoodsCardInfo>() {
            override fun areItemsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GoodsCardInfo, newItem: GoodsCardInfo) =
                oldItem == newItem
        }
    }
}
