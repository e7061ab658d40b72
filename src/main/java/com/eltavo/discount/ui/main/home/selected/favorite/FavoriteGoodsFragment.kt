/*
 * Shows a four-column grid of favorite goods taken from the activity-scoped SelectedGoodsModel,
 * whose favoriteList LiveData feeds a ListAdapter diffed by FavoriteDiffCallback. Setup runs from
 * onResume rather than when the view is created, guarded by a flag that onDestroyView clears, so
 * each new view is bound and observed once. Tapping the section opens FavoriteGoodsActivity,
 * tapping a tile opens that item's detail, and both taps are logged to StatsTracker.
 */
package com.eltavo.discount.ui.main.home.selected.favorite

import app.analytics.StatsTracker
import android.content.Intent
import android.os.Bundle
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
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.choice.Favorite
import app.binding.FragmentSelectGoodsBinding
import com.eltavo.discount.ui.main.home.selected.SelectedGoodsModel
import com.eltavo.discount.ui.main.search.openDetail
import com.eltavo.discount.utils.extensions.ViewBindingDelegate

class FavoriteGoodsFragment : Fragment(R.layout.fragment_select_goods) {
    companion object {
        /**
         * Puts the index into the arguments bundle under the key "index", which the framework
         * keeps across fragment recreation.
         */
        fun newInstance(index: Int): FavoriteGoodsFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            return FavoriteGoodsFragment().apply {
                arguments = bundle
            }
        }
    }

    private val binding: FragmentSelectGoodsBinding by ViewBindingDelegate(FragmentSelectGoodsBinding::class.java)
    /**
     * Scoped to the hosting activity, so this fragment reads the same favoriteList as any other
     * fragment of that activity that asks for SelectedGoodsModel.
     */
    private val selectedViewModel: SelectedGoodsModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Assigned in initViews, and it must be set before observeData runs because every list update
     * is submitted through it.
     */
    lateinit var favoriteGoodsAdapter: FavoriteGoodsAdapter
    /**
     * True once initialize has run for the current view.
     */
    private var loaded = false

    private fun initialize() {
        // initViews must come before observeData: the fragment is already resumed here, so
        // LiveData can deliver the current list during observe, and that delivery needs the
        // adapter to exist.
        initViews()
        setClickListeners()
        observeData()
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view, and a later
        // initialize adds one for the new view instead of stacking duplicates.
        selectedViewModel.favoriteList.observe(viewLifecycleOwner) {
            favoriteGoodsAdapter.submitList(it)
        }
    }

    private fun initViews() {
        binding.imageView.setImageResource(R.mipmap.hot_icon_recommend)
        binding.titleText.text = getString(R.string.good_recommend)
        binding.descText.text = getString(R.string.day_goods)

        // Four tiles per row, and each tile is inflated from item_select_banner_goods.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        favoriteGoodsAdapter = FavoriteGoodsAdapter()
        binding.recyclerView.adapter = favoriteGoodsAdapter
    }

    override fun onResume() {
        super.onResume()
        // Set up the views only once per view, on its first resume
        if (!loaded) {
            initialize()
            loaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes the next onResume rebuild the adapter, the listeners and the
        // observer against the recreated view.
        loaded = false
    }

    private fun setClickListeners() {
        // The whole section root is the tap target here, while tiles get their own listeners in
        // GoodsViewHolder.
        binding.root.setOnClickListener {
            startActivity(Intent(requireContext(), FavoriteGoodsActivity::class.java))
            StatsTracker.logFavoriteEntryClick()
        }
    }

    /**
     * Identity is keyed on name alone and contents compare every field, so an update that keeps
     * the name but changes imgUrl or id rebinds that row.
     */
    class FavoriteDiffCallback : DiffUtil.ItemCallback<Favorite>() {

        override fun areItemsTheSame(oldItem: Favorite, newItem: Favorite): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Favorite, newItem: Favorite): Boolean {
            return oldItem == newItem
        }
    }

    inner class FavoriteGoodsAdapter :
        ListAdapter<Favorite, FavoriteGoodsAdapter.GoodsViewHolder>(FavoriteDiffCallback()) {

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            // Reads from currentList, the list that submitList last applied after diffing.
            holder.nameView.text = currentList[position].name
            Glide.with(holder.imageView.context)
                .load(currentList[position].imgUrl)
                .into(holder.imageView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val root = LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_banner_goods, parent, false
            )
            return GoodsViewHolder(root)
        }

        /**
         * Inner so the click handler can read the enclosing adapter's currentList.
         */
        inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var nameView: TextView = itemView.findViewById(R.id.name)
            var imageView: ImageView = itemView.findViewById(R.id.imageView)

            init {
                itemView.setOnClickListener {
                    // A holder that is being removed or is not laid out yet reports NO_POSITION;
                    // returning here avoids indexing currentList with -1.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The detail screen is opened with the tapped item's chanType, id and
                    // searchId.
                    itemView.context.openDetail(
                        currentList[position].chanType,
                        currentList[position].id,
                        currentList[position].searchId
                    )
                    StatsTracker.logFavoriteGoodsClick(currentList[position].id)
                }
            }
        }
    }
}
