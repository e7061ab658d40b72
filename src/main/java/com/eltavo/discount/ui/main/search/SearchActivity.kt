/*
 * Search screen that stacks a history fragment and a result fragment in one container and flips
 * between them with hide/show transactions, tracked by the searching flag. Text goes from the edit
 * box through the search button into the view model's searchQuery, which also saves it to history.
 * The searchQuery observer then shows results and hides the keyboard. A chosen history entry
 * arrives through selectedHistory and is fed back through the same search click.
 */
package com.eltavo.discount.ui.main.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import app.binding.ActivitySearchBinding
import com.ixvirex.discount.R

class SearchActivity : SearchActivityBase() {
    lateinit var binding: ActivitySearchBinding
    val viewModel: SearchActivityViewModel by viewModels()

    //两个切换搜索状态的碎片，历史记录和结果
    val historyFragment: SearchHistoryFragment = SearchHistoryFragment()
    var resultFragment: SearchResultFragment = SearchResultFragment()
    /**
     * True while history is shown; each hide/show switch checks it first so the same transaction
     * is not committed twice.
     */
    var searching = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews(binding)
        observeViewModel(binding)
        // Columns that fit the width, truncated: 1080 px over 100 + 20 px per item gives 9; with
        // no metrics the view model keeps its default of 2.
        val displayMetrics = getDisplayMetrics()
        if (displayMetrics != null) {
            val width = displayMetrics.widthPixels
            viewModel.spanCount =
                (width / (resources.getDimension(R.dimen.like_item_width) + resources.getDimension(R.dimen.like_item_marign))).toInt()
        }
    }

    /**
     *  没有搜索内容时退出搜索页面，否则从历史记录切回搜索结果
     */
    override fun onBackPressed() {
        // Only from history with a non-blank query does back return to results; with results
        // showing or no query the activity closes.
        if (searching && !viewModel.searchQuery.value.isNullOrBlank()) {
            if (searching) {
                searching = false
                supportFragmentManager.beginTransaction().hide(historyFragment)
                    .show(resultFragment)
                    .commit()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * History is added last so it starts visible; the keyword extra is applied before the text
     * watcher is attached, so setting the text here does not switch fragments.
     */
    fun setupViews(binding: ActivitySearchBinding) {
        //显示历史记录碎片和搜索结果碎片，初始显示历史记录碎片
        supportFragmentManager.beginTransaction()
            // A recreated activity drops the pair that the system restored, so each stands once
            .apply { supportFragmentManager.fragments.filter { it.id == R.id.container }.forEach { remove(it) } }
            .add(R.id.container, resultFragment)
            .add(R.id.container, historyFragment)
            .commit()
        //先处理传递过来的初始化关键词，
        val initialKeyword = intent.getStringExtra("keyWords")
        // The observer, registered next, receives this query when the activity starts and shows
        // results.
        if(!initialKeyword.isNullOrEmpty()){
            viewModel.searchQuery.value=initialKeyword
            binding.etSearch.setText(initialKeyword)
            viewModel.saveSearchHistory(initialKeyword)
        }
        // 设置点击监听器
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.searchButton.setOnClickListener { onSearchClick(it) }
        // Keyboard actions reuse the search button's click path.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(
                v,
                actionId,
                event
            )
        }
        // 设置文本变化监听器
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Text equal to the current query matches the shown results; any other text returns to
            // history. With query "shoes", typing "shoe" shows history and retyping "shoes" shows
            // results again.
            override fun afterTextChanged(s: Editable?) {
                //文本变化后显示清空按钮
                if (s != null) {
                    val str = s.toString()
                    if (str == viewModel.searchQuery.value) {    //如果文本内容和当前搜索内容相同就直接显示结果
                        if (searching) {
                            searching = false
                            supportFragmentManager.beginTransaction().hide(historyFragment)
                                .show(resultFragment)
                                .commit()
                        }
                    } else {    //当文本内容修改后会变回显示历史记录
                        if (!searching) {
                            searching = true
                            supportFragmentManager.beginTransaction().hide(resultFragment)
                                .show(historyFragment)
                                .commit()
                        }
                    }
                    // The clear button appears only when there is text.
                    binding.clearButton.visibility =
                        if (str.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })
        binding.clearButton.setOnClickListener { onClearClick(it) }
    }

    fun observeViewModel(b: ActivitySearchBinding) {
        // Runs for each query set, including the initial keyword, so results appear and the
        // keyboard is hidden.
        viewModel.searchQuery.observe(this) {
            if (searching) {
                searching = false
                supportFragmentManager.beginTransaction().hide(historyFragment)
                    .show(resultFragment)
                    .commit()
            }
            setKeyboardVisible(binding.etSearch, false)
        }
        // setText fires the watcher, then the click sets the query and the observer switches to
        // results, hiding the keyboard again.
        viewModel.selectedHistory.observe(this) {
            b.etSearch.setText(it)
            b.etSearch.setSelection(it.length)
            b.clearButton.visibility = View.VISIBLE
            setKeyboardVisible(b.etSearch, true)
                b.searchButton.performClick()
        }
    }

    /**
     * Showing only happens if the view is already the active input target; hiding uses the view's
     * window token.
     */
    fun setKeyboardVisible(view: View, visible: Boolean) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (visible) {
            if (imm.isActive(view)) {
                imm.showSoftInput(view, 0)
            }
        } else {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Blank input is ignored; otherwise the text becomes the query and moves to the front of
     * history.
     */
    private fun onSearchClick(view: View) {
        val searchText = binding.etSearch.text.toString()
        if (searchText.isNotBlank()) {
            viewModel.searchQuery.value = searchText
            viewModel.saveSearchHistory(searchText)
        }
    }

    private fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Every editor action clicks search, but only the search action is reported as handled.
        val flag = actionId == EditorInfo.IME_ACTION_SEARCH
        // 触发搜索按钮
        binding.searchButton.performClick()
        return flag
    }

    private fun onClearClick(view: View) {
        // Emptying the box fires the watcher, which hides this button and switches to history
        // unless the query is also empty.
        binding.etSearch.setText("")
    }

    companion object {
        /**
         * No keyWords extra is passed, so the screen opens on history.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }

    }

}
