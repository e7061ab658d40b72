/*
 * Provides a base for paged list screens: subclasses supply the adapter, item decoration, click
 * handling and loadData(page), and report results back through onDataLoaded or displayError.
 * Pull-to-refresh calls refresh, which resets to page 1, and load-more asks for the page after the
 * last delivered one. The results then close the refresh or load-more indicator and switch between
 * content, empty and error states. page holds the last delivered page, while requestedPage holds
 * the latest request, so only a failed first page replaces the screen with the error view.
 */
package com.eltavo.discount.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import app.binding.FragmentListBinding
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * M is the list item type and VH the view holder the adapter binds it with.
 */
abstract class BaseListFragment<M, VH : BaseViewHolder> : BaseFragment(R.layout.fragment_list) {
    private val mBinding by ViewBindingDelegate(FragmentListBinding::class.java)

    lateinit var mAdapter: BaseQuickAdapter<M, VH>
        private set

    /**
     * Reset to 1 by refresh and otherwise changed only by onDataLoaded. For example, if page 2 is
     * shown and page 3 fails, page stays 2 and the next load-more asks for 3 again.
     */
    protected var page = 1

    /**
     * Page most recently requested through refresh or load-more.
     */
    private var requestedPage = 1

    protected open fun refresh(needLoading: Boolean = false) {
        if (needLoading) showLoading()
        page = 1
        requestedPage = 1
        loadData(page)
    }

    protected open fun displayError(error: String?) {
        ToastUtils.showShort(error)
        mBinding.smartRefresh.finishRefresh() //结束刷新
        // A failed first page shows the error view with a retry that reloads with a spinner, while
        // a failed later page only marks load-more as failed and keeps the items already shown.
        if (requestedPage == 1) {
            showError(error) { refresh(needLoading = true) }
        } else {
            mBinding.smartRefresh.finishLoadMore(false) //结束加载更多
        }
    }

    /**
     * page should be the number passed to loadData, because it decides between replacing and
     * appending and becomes the base for the next load-more.
     */
    protected open fun onDataLoaded(page: Int, list: List<M>?, hasMore: Boolean?) {
        mBinding.smartRefresh.finishRefresh() //结束刷新
        mBinding.smartRefresh.finishLoadMore(true) //结束加载更多
        if (page == 1) {
            mAdapter.setList(list)
            // Null and empty both give the empty state, posted 100 ms later on the list's message
            // queue.
            if (list.isNullOrEmpty()) {
                mBinding.recyclerView.postDelayed({ showEmpty(null) }, 100)
            } else {
                mBinding.recyclerView.postDelayed({ showContent() }, 100)
            }
        } else {
            if (list != null) mAdapter.addData(list)
        }
        // A null hasMore leaves load-more enabled.
        if (hasMore == false) mBinding.smartRefresh.finishLoadMoreWithNoMoreData() //没有更多数据
        this.page = page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mAdapter is lateinit and must be set here before setupRecycler attaches it; reading it
        // earlier throws.
        mAdapter = createAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                onItemClick(this.getItem(position), view, position)
            }
            setOnItemLongClickListener { _, view, position ->
                onItemLongClick(this.getItem(position), view, position)
                // Returning true consumes the long press.
                true
            }
        }

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {// 刷新
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {// 加载更多
                loadNextPage()
            }
        })
        setupRecycler()
    }

    abstract fun createAdapter(): BaseQuickAdapter<M, VH>

    abstract fun onItemClick(item: M, view: View, position: Int)
    open fun onItemLongClick(item: M, view: View, position: Int) {}

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    abstract fun createItemDecoration(): RecyclerView.ItemDecoration?

    abstract fun loadData(page: Int)

    private fun loadNextPage() {
        // Counts from the last delivered page, not from the last request, so a retry after a
        // failure asks for the same page.
        requestedPage = page + 1
        loadData(requestedPage)
    }

    private fun setupRecycler() {
        with(mBinding.recyclerView) {
            adapter = mAdapter
            layoutManager = createLayoutManager()
            createItemDecoration()?.let { addItemDecoration(it) }
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }
    }

    protected fun showLoading() {
        // The retry action passed along with the refresh layout reloads from page 1 with a
        // spinner.
        showLoading(mBinding.smartRefresh) { refresh(needLoading = true) }
    }

    companion object
}
