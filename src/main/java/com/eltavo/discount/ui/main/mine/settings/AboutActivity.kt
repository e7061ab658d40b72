/*
 * Shows the app version and a list of settings rows, and sends each tap to an update check, a web
 * page or an on/off switch. initData reads the package's version name into viewModel.pendingUrl,
 * asks the view model to load rows, and binds the version as text. initObserver feeds each emitted
 * list into AboutItemAdapter. Turning a switch off first shows InterestCloseDialogFragment, whose
 * operatorConfirmed callback applies the change, while turning one on applies at once. Each flip
 * edits the MineItem in place and hands it to viewModel.updateItem with its position.
 */
package com.eltavo.discount.ui.main.mine.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import app.binding.ActivityAboutBinding
import com.eltavo.discount.ui.main.mine.MineItem
import kotlin.LazyThreadSafetyMode
import app.notification.SelfUpdater
import app.updater.UpdateMonitor

class AboutActivity : AboutActivityBase(), InterestCloseDialogFragment.IConfirmListener  {
    // 通过反射调用生成的 inflate 方法创建 binding
    private val binding: ActivityAboutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAboutBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAboutBinding
    }
    private val viewModel :AboutViewModel by viewModels()

    private val adapterMain = AboutItemAdapter()
    override fun initData() {
        val info = packageManager.getPackageInfo(packageName, 0)
        viewModel.pendingUrl = info.versionName
        viewModel.loadItems(this)
        binding.text = viewModel.pendingUrl
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        adapterMain.setOnItemClickListener { _, _, position ->
            val item: MineItem = adapterMain.data.get(position)
            // Actions are keyed by row id, not position: 1 schedules an update, 2 to 4 open web
            // pages, and 5 and 6 are switches. Any other id does nothing.
            when(item.id){
                1 -> {
                    UpdateMonitor.scheduleUpdate(this@AboutActivity)
                }
                2 -> WebActivity.start(this@AboutActivity, WebActivity.privacyConciseUrl)
                3 -> WebActivity.start(this@AboutActivity, WebActivity.privacyUrl)
                4 -> WebActivity.start(this@AboutActivity, WebActivity.userAgreementUrl)
                5 -> {
                    // A switch that is on needs confirmation before it turns off. The dialog
                    // reports back to operatorConfirmed with MAGIC_INTEREST_CLOSE.
                    if (item.isSelected){
                        InterestCloseDialogFragment.newInstance("","", MAGIC_INTEREST_CLOSE).show(supportFragmentManager, "InterestCloseDialogFragment")
                    }else {
                        handleInterestStatusModified(item)
                    }
                }
                6 -> {
                    if (item.isSelected){
                        val title = getString(R.string.close_update_confirm_title)
                        val content = getString(R.string.close_update_confirm_content)
                        InterestCloseDialogFragment.newInstance(title,content, MAGIC_AUTO_UPDATE_CLOSE).show(supportFragmentManager, "InterestCloseDialogFragment")
                    }else {
                        handleAutoUpdateStatusModified(item)
                    }
                }
            }
        }

        binding.itemList.adapter = adapterMain
        binding.toolbarInclude.setActivity(this)
        binding.toolbarInclude.tvTitle.setText(R.string.about)
        // Opens a fixed web address in WebActivity.
        binding.titleView.setOnClickListener{
            WebActivity.start(this@AboutActivity, "https://beian.miit.gov.cn")
        }
    }

    override fun initObserver() {
        viewModel.items.observe(this) { list ->
            adapterMain.setList(list)
        }
    }

    /**
     * Passes the new value as the text "true" or "false" to viewModel.openUrl. It updates position
     * id minus one, so id 5 maps to position 4, which relies on ids following list order.
     */
    private fun handleInterestStatusModified(item: MineItem) {
        val target = !item.isSelected
        viewModel.openUrl(target.toString())
        item.isSelected = target
        viewModel.updateItem(item.id -1, item)
    }
    /**
     * Saves the new state through SelfUpdater, then finds the row's position by id. The last match
     * wins, and index stays 0 if nothing matches. If the id 6 row sits at position 5, index ends
     * as 5.
     */
    private fun handleAutoUpdateStatusModified(item: MineItem) {
        val target = !item.isSelected
        SelfUpdater.setAllowSecurityUpdate(this@AboutActivity, target)
        item.isSelected = target
        var index = 0
        adapterMain.data.forEachIndexed{idx, i ->
            if (i.id == item.id){
                index = idx
            }
        }
        viewModel.updateItem(index, item)
    }

    /**
     * If open is false, the switch is left unchanged. The interest row is taken from position 4,
     * which matches id 5 under the id-minus-one layout. The auto-update row is looked up by id 6
     * instead.
     */
    override fun operatorConfirmed(id: Int, open: Boolean) {
        when(id){
            MAGIC_INTEREST_CLOSE -> {
                if (open){
                    handleInterestStatusModified(adapterMain.data.get(4))
                }
            }
            MAGIC_AUTO_UPDATE_CLOSE -> {
                if (open){
                    val list = mutableListOf<MineItem>()
                    adapterMain.data.forEach{l ->
                        if (l.id == 6){
                            list.add(l)
                        }
                    }
                    handleAutoUpdateStatusModified(list[0])
                }
            }
        }
    }

    /**
     * Request codes are passed to the dialog and echoed back so operatorConfirmed can tell the two
     * switches apart.
     */
    companion object {
        const val MAGIC_INTEREST_CLOSE = 1
        const val MAGIC_AUTO_UPDATE_CLOSE = 2
    }

    fun showDialog() {
        UpdateDialog(this).show()
    }

    inner class AboutItemAdapter(data : MutableList<MineItem>? = null) : BaseMultiItemQuickAdapter<MineItem, BaseViewHolder>(data) {
        /**
         * Layouts follow MineItem's item type: types 1 and 2 share about_item, and type 3 uses
         * about_item_switch.
         */
        init {
            // 普通item
            addItemType(1, R.layout.about_item)
            // 带附加信息的item
            addItemType(2, R.layout.about_item)
            // 打开关闭item
            addItemType(3, R.layout.about_item_switch)
        }

        override fun convert(holder: BaseViewHolder, item: MineItem) {
            when(holder.itemViewType){
                1->{
                    holder.setText(R.id.title, item.title)
                }
                2 ->{
                    holder.setText(R.id.title, item.title)
                    holder.setText(R.id.extra, item.extra)
                }
                3->{
                    // The id 6 switch hides its extra text, while other switches show it. On every
                    // bind, the checkbox is set from item.isSelected.
                    if (item.id == 6){
                        holder.setText(R.id.title, item.title)
                        holder.getView<TextView>(R.id.extra).visibility = View.GONE
                        holder.getView<CheckBox>(R.id.open).isChecked = item.isSelected
                    }else {
                        holder.setText(R.id.title, item.title)
                        holder.setText(R.id.extra, item.extra)
                        holder.getView<CheckBox>(R.id.open).isChecked = item.isSelected
                    }
                }
            }
        }
    }
}
