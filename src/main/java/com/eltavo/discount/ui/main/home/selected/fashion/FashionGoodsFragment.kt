/*
 * Shows a fashion teaser card: a header image and texts, plus a three-column grid of Fashion items
 * taken from the activity-scoped SelectedGoodsModel's fashionList. Setup runs once per view, on
 * the first resume. initViews creates the adapter, then the root click listener is set, then a
 * LiveData observer pushes each new list into FashionGoodsAdapter, which diffs it with
 * GoodsDiffCallback. Tapping the card opens FashionGoodsActivity, and tapping a grid item opens
 * that item's detail page through openDetail; StatsTracker records both taps after navigation
 * starts.
 */
package com.eltavo.discount.ui.main.home.selected.fashion

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.StatsTracker
import app.binding.FragmentSelectGoodsBinding
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.choice.Fashion
import com.eltavo.discount.ui.main.home.selected.SelectedGoodsModel
import com.eltavo.discount.ui.main.search.openDetail
import com.eltavo.discount.utils.extensions.ViewBindingDelegate

class FashionGoodsFragment: Fragment(R.layout.fragment_select_goods) {
    private val binding: FragmentSelectGoodsBinding by ViewBindingDelegate(FragmentSelectGoodsBinding::class.java)

    /**
     * Scoped to the activity, so every fragment in that activity that requests it the same way
     * gets the same model and the same fashionList.
     */
    private val selectedViewModel by viewModels<SelectedGoodsModel>(ownerProducer = { requireActivity() })

    /**
     * Reset in onDestroyView so that a view rebuilt from the back stack runs setup again against
     * its new binding.
     */
    private var hasLoaded = false

    /**
     * Assigned in initViews. Touching it earlier, for example through submitGoods, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fashionGoodsAdapter: FashionGoodsAdapter

    companion object {
        fun newInstance(position: Int): FashionGoodsFragment {
            val fragment = FashionGoodsFragment()
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Setup runs on the first resume of each view only, so a fragment that is created but never
        // shown does no binding or observing.
        if (!hasLoaded) {
            initialize()
            hasLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old view's observer ended with its viewLifecycleOwner, so the next view needs a
        // fresh setup.
        hasLoaded = false
    }

    private fun initViews() {
        binding.imageView.setImageResource(R.mipmap.hot_icon_fashion)
        binding.titleText.text = getString(R.string.fashion_piece)
        binding.descText.text = getString(R.string.import_goods)

        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            fashionGoodsAdapter = FashionGoodsAdapter()
            adapter = fashionGoodsAdapter
        }
    }

    private fun initialize() {
        // initViews must run before observeGoods. LiveData hands a list it already holds to a new
        // observer at once when the owner is active, as it is on resume, and submitGoods needs the
        // adapter to exist by then.
        initViews()
        setRootClickListener()
        observeGoods()
    }

    private fun openFashionActivity(view: View) {
        startActivity(
            Intent(
                requireContext(),
                FashionGoodsActivity::class.java
            )
        )
        StatsTracker.trackFashionEntryClick()
    }

    private fun submitGoods(list: List<Fashion>) {
        fashionGoodsAdapter.submitList(list)
    }

    private fun setRootClickListener() {
        binding.root.setOnClickListener { openFashionActivity(it) }
    }

    private fun observeGoods() {
        selectedViewModel.fashionList.observe(viewLifecycleOwner) {
            submitGoods(it)
        }
    }

    class FashionGoodsAdapter : ListAdapter<Fashion, FashionGoodsAdapter.GoodsViewHolder>(
        GoodsDiffCallback()
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_banner_goods, parent, false)
            return GoodsViewHolder(view)
        }

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            // Reads from currentList, the list the diff last committed, so each bind matches the
            // positions RecyclerView was given.
            val info = currentList[position]
            holder.nameView.text = info.name
            Glide.with(holder.imageView.context).load(info.imgUrl).into(holder.imageView)
        }

        /**
         * Inner so that the click handler can read the adapter's currentList. The item is looked
         * up at click time from the holder's current position rather than captured at bind time,
         * so it follows moves made by later diffs.
         */
        inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: TextView = itemView.findViewById(R.id.name)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)

            init {
                itemView.setOnClickListener {
                    // NO_POSITION occurs while the holder is being removed or before its position
                    // is known, and indexing currentList with it would fail.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    itemView.context.openDetail(
                        currentList[position].chanType,
                        currentList[position].id,
                        currentList[position].searchId
                    )
                    StatsTracker.trackFashionGoodsClick(currentList[position].id)
                }
            }
        }
    }

    /**
     * Two items with the same name count as the same item; a change in any shown or clicked field,
     * such as imgUrl or id, causes a rebind.
     */
    class GoodsDiffCallback : DiffUtil.ItemCallback<Fashion>() {
        override fun areContentsTheSame(oldItem: Fashion, newItem: Fashion): Boolean {
            return oldItem.name == newItem.name && oldItem.imgUrl == newItem.imgUrl &&
                oldItem.id == newItem.id && oldItem.chanType == newItem.chanType &&
                oldItem.searchId == newItem.searchId
        }

        override fun areItemsTheSame(oldItem: Fashion, newItem: Fashion): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
