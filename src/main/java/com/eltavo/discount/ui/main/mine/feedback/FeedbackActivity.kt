/*
 * Shows a feedback screen with two lists: common questions and contact entries. Tapping a question
 * opens a detail screen with the question and answer passed as extras. Tapping a contact entry
 * opens the feedback SDK's page or the phone dialer. initData asks FeedbackViewModel to build both
 * lists, and initObserver hands every LiveData emission to the matching adapter through setList.
 * Camera, album and audio-recording permission requests from the SDK first pass through a confirm
 * dialog, whose buttons tell the SDK to go on or stop. Analytics page timing starts in onResume
 * and ends in onPause.
 */
package com.eltavo.discount.ui.main.mine.feedback

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import app.analytics.StatsTracker
import app.feedback.injection.HiltFeedbackActivity
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.alibaba.sdk.android.feedback.impl.InterruptCallback
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import app.binding.ActivityFeedbackBinding
import com.eltavo.discount.ui.main.mine.MineListItem
import com.eltavo.discount.ui.main.mine.TitledSubtitleItem
import kotlin.LazyThreadSafetyMode

class FeedbackActivity : HiltFeedbackActivity() {
    // The binding is inflated through its generated static inflate(LayoutInflater) method.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE takes no lock; the first read is setContentView in initView.
        // invoke gets null as its receiver because inflate is static.
        ActivityFeedbackBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityFeedbackBinding
    }

    private val viewModel by viewModels<FeedbackViewModel>()
    /**
     * Every question row uses the same layout, and the list stays empty until questions first
     * emits.
     */
    private val questionAdapter = FeedbackQuestionAdapter(R.layout.feedback_item)
    /**
     * Starts with an empty mutable list; FeedbackEntryAdapter picks each row's layout from its
     * item type.
     */
    private val entryAdapter = FeedbackEntryAdapter(mutableListOf())


    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        questionAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, ProblemDetailsActivity::class.java)
            // position indexes the adapter's current data, which is whatever updateQuestionList
            // last set. The title is sent as "question" and the subtitle as "answer".
            val questionAdapter = adapter as FeedbackQuestionAdapter
            intent.putExtra("question", questionAdapter.data[position].title)
            intent.putExtra("answer", questionAdapter.data[position].subtitle)
            startActivity(intent)
            StatsTracker.logEvent83()
        }
        // Ask the user before the feedback SDK requests a permission.
        FeedbackAPI.setPermissionInterrupt("camera") { context, permission, permissions, callback ->
            val title = getString(R.string.feedback_camera)
            val content = getString(R.string.feedback_camer_hint)
            shownPermissionInterruptDlg(context, title, content, callback)
        }
        FeedbackAPI.setPermissionInterrupt("album") { context, permission, permissions, callback ->
            val title = getString(R.string.feedback_photo)
            val content = getString(R.string.feedback_photo_hint)
            shownPermissionInterruptDlg(context, title, content, callback)
        }
        FeedbackAPI.setPermissionInterrupt("audio_record") { context, permission, permissions, callback ->
            val title = getString(R.string.feedback_record)
            val content = getString(R.string.feedback_record_hint)
            shownPermissionInterruptDlg(context, title, content, callback)
        }

        entryAdapter.setOnItemClickListener { adapter, view, position ->
            when (entryAdapter.data[position].id) {
                1 -> {
                    FeedbackAPI.openFeedbackActivity()
                    StatsTracker.logEvent86()
                }

                2 -> {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. When extra is null nothing opens, but the event below is still
                    // logged.
                    entryAdapter.data[position].extra?.let {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        val data: Uri = Uri.parse("tel:$it")
                        dialIntent.data = data
                        startActivity(dialIntent)
                    }
                    StatsTracker.logEvent85()
                }

                3 -> {
                    FeedbackAPI.openFeedbackActivity()
                    StatsTracker.logEvent86()
                }
            }
        }

        // Both adapters are attached here before any data arrives, so later setList calls update
        // the lists already on screen.
        binding.run {
            problems.adapter = questionAdapter
            feedback.adapter = entryAdapter
            mineHeader.run {
                setActivity(this@FeedbackActivity)
                tvTitle.setText(R.string.feedback)
            }
        }
    }

    override fun initData() {
        viewModel.run {
            // Both loads assign LiveData values at once. LiveData hands its latest value to an
            // observer when it becomes active, so rows still appear even though initObserver's
            // order relative to initData is not fixed here.
            loadQuestions()
            loadEntries()
        }
    }

    override fun initObserver() {
        viewModel.run {
            // The activity is the LifecycleOwner, so updates arrive only while it is started and
            // stop when it is destroyed.
            questions.observe(this@FeedbackActivity) { questions ->
                updateQuestionList(questions)
            }
            entries.observe(this@FeedbackActivity) { entries ->
                updateEntryList(entries)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        StatsTracker.endPage82()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.startPage82()
    }

    private fun updateEntryList(list: List<MineListItem>?) {
        // The nullable list is passed straight to setList, which replaces the adapter's whole data
        // set.
        entryAdapter.setList(list)
    }

    private fun updateQuestionList(data: List<TitledSubtitleItem>?) {
        questionAdapter.setList(data)
    }

    /**
     * The dialog is built on the context the SDK supplies. The message is the title, the shared
     * dialog-title string and the hint joined together. OK resumes the SDK's request through
     * goOnRequest and Cancel ends it through stopRequest.
     */
    fun shownPermissionInterruptDlg(
        context: Context,
        title: String,
        content: String,
        callback: InterruptCallback
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.feedback_dlg_title))
        builder.setMessage(title + getString(R.string.feedback_dlg_title) + content)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            onPermissionGranted(
                callback,
                dialog,
                which
            )
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            onPermissionDenied(
                callback,
                dialog,
                which
            )
        }
        builder.show()
    }

    /**
     * Only the title is bound in the row; the subtitle reaches the user only through the detail
     * screen's extras.
     */
    inner class FeedbackQuestionAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<TitledSubtitleItem>? = null
    ) : BaseQuickAdapter<TitledSubtitleItem, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: TitledSubtitleItem) {
            holder.setText(R.id.title, item.title)
        }
    }

    /**
     * BaseMultiItemQuickAdapter picks each row's layout from the item's type: 1 maps to
     * feedback_item, 2 to feedback_extra_item.
     */
    inner class FeedbackEntryAdapter(data: MutableList<MineListItem>) :
        BaseMultiItemQuickAdapter<MineListItem, BaseViewHolder>(data) {
        init {
            addItemType(1, R.layout.feedback_item)
            addItemType(2, R.layout.feedback_extra_item)
        }

        override fun convert(holder: BaseViewHolder, item: MineListItem) {
            holder.setText(R.id.title, item.title)
            // Type 2 rows also fill the extra text view, which exists only in feedback_extra_item.
            when (holder.itemViewType) {
                1 -> {
                    holder.setText(R.id.title, item.title)
                }

                2 -> {
                    holder.setText(R.id.title, item.title)
                    holder.setText(R.id.extra, item.extra)
                }
            }
        }
    }

    private fun onPermissionGranted(
        callback: InterruptCallback,
        dialog: DialogInterface?,
        which: Int
    ) {
        callback.goOnRequest()
    }

    private fun onPermissionDenied(
        callback: InterruptCallback,
        dialog: DialogInterface?,
        which: Int
    ) {
        callback.stopRequest()
    }
}
