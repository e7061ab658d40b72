/*
 * Shows a settings screen with two lists of setting items supplied by a view model, and routes
 * each tap by the item's numeric id to a dialog, another activity, a web page or a cache clean-up.
 * Data loading, observing and view setup are split across three overrides from the base class. The
 * observers push each emitted list into its own adapter. The logout button follows the stored
 * login info: it is visible only while the phone is not blank. Cache clean-up measures and then
 * deletes the internal cache and, when storage is mounted, the external cache, then reports the
 * freed megabytes.
 */
package com.eltavo.discount.ui.main.mine.settings

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.datastore.core.DataStore
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.eltavo.discount.ui.main.life.CancelAccountDialogFragment
import com.eltavo.discount.ui.main.life.LogoutDialogFragment
import com.eltavo.discount.ui.main.mine.MineSettingItem
import com.eltavo.discount.ui.main.search.LoginInfo
import app.analytics.StatsTracker
import app.binding.ActivitySettingsBinding
import miratra.MiraTraLauncher
import java.io.File
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsActivity : SettingsActivityBase() {

    // Inflates the binding through its static inflate(LayoutInflater) method
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The binding class's inflate method is static, so it is invoked with a null receiver; the
        // lazy delegate inflates on first access from whichever override touches the binding
        // first.
        ActivitySettingsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySettingsBinding
    }

    val viewModel by viewModels<SettingsViewModel>()

    /**
     * This field is lateinit, so it must be injected before initObserver reads loginInfo.data;
     * otherwise that access throws.
     */
    @Inject
    lateinit var loginInfo: DataStore<LoginInfo>

    /**
     * Both lists use separate instances of the same adapter, and each click handler indexes only
     * its own adapter's data.
     */
    private val settingsAdapter = SettingsAdapter()
    private val linksAdapter = SettingsAdapter()

    override fun initData() {
        // The subtitle is the installed versionName of this package, read with no extra flags.
        viewModel.setSubtitle(packageManager.getPackageInfo(packageName, 0).versionName)
        viewModel.loadSettingsList()
        viewModel.loadPrivacyItems()
    }

    override fun initObserver() {
        viewModel.settingItems.observe(this) {
            submitSettingsList(it)
        }
        viewModel.privacyItems.observe(this) {
            submitLinksList(it)
        }

        // Collection is suspended while the lifecycle is below CREATED, and collectLatest drops
        // the previous block when a newer LoginInfo arrives.
        lifecycleScope.launchWhenCreated {
            loginInfo.data.collectLatest {
                // For example, a phone of "   " is blank, so the button is hidden.
                binding.btLogout.visibility = if (it.phone.isNotBlank()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        settingsAdapter.setOnItemClickListener(this::onSettingsItemClick)
        linksAdapter.setOnItemClickListener(this::onLinksItemClick)

        binding.btLogout.setOnClickListener(this::onLogoutClick)
        binding.rvMenu.adapter = settingsAdapter
        binding.rvSecondary.adapter = linksAdapter
        binding.mineHeader.run {
            setActivity(this@SettingsActivity)
            tvTitle.setText(R.string.settings)
        }
    }

    override fun onPause() {
        super.onPause()
        StatsTracker.settingsPageEnd()
    }

    override fun onResume() {
        super.onResume()
        StatsTracker.settingsPageStart()
    }

    private fun submitSettingsList(list: List<MineSettingItem>?) {
        settingsAdapter.setList(list)
    }

    private fun submitLinksList(list: List<MineSettingItem>?) {
        linksAdapter.setList(list)
    }

    private fun onSettingsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only ids 7, 1, 2 and 3 are handled here; any other id in this list does nothing.
        when (settingsAdapter.data[position].id) {
            7 -> {
                CancelAccountDialogFragment().show(supportFragmentManager, "CancelAccountDialogFragment")
            }
            1 -> {
                startActivity(Intent(this, PermissionActivity::class.java))
                StatsTracker.permissionClick()
            }
            2 -> {
                // Falls back to clearing the app cache when the cleaner can't be opened
                val intent = MiraTraLauncher.createIntent(this, 0)
                // resolveActivity returns null when no installed activity can handle the intent,
                // which sends control to the local clean-up below.
                if (intent != null && intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The size is measured before deleting, on the IO dispatcher, so the toast
                        // reports how much was removed. For example, 3145728 bytes gives 3145728 /
                        // 1024 / 1024 = 3.0 MB.
                        val beforeSize = withContext(Dispatchers.IO) {
                            val size = getCacheSize()
                            clearCache()
                            size
                        }
                        ToastUtils.showShort(getString(R.string.clear_cache_result, beforeSize / 1024.0 / 1024.0))
                    }
                }
                // The click is tracked whether the cleaner was launched or the cache was cleared
                // here.
                StatsTracker.clearCacheClick()
            }
            3 -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
        }
    }

    private fun onLinksItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (linksAdapter.data[position].id) {
            4 -> {
                WebActivity.start(this, WebActivity.appPrivilegeUrl)
            }
            5 -> {
                // The user id is appended only when CommunicationManager reports support;
                // otherwise the base URL is used as is.
                val infoListUrl = WebActivity.personInfoListUrl +
                        if (CommunicationManager.isSupportHmsAndVip()) viewModel.getUserId() else ""
                WebActivity.start(this, infoListUrl)
            }
            6 -> {
                WebActivity.start(this, WebActivity.thirdPartyUrl)
            }
        }
    }

    private fun onLogoutClick(view: View) {
        LogoutDialogFragment().show(supportFragmentManager, "LogoutDialogFragment")
    }

    private fun clearCache() {
        val internalCacheDir: File = cacheDir
        deleteRecursively(internalCacheDir)

        // The external cache is touched only while storage is mounted, and externalCacheDir may be
        // null.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            externalCacheDir?.let { deleteRecursively(it) }
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. The walk
     * stops at the first failure and returns false, and the root directory itself is deleted last.
     */
    private fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            file.listFiles()?.forEach { child ->
                if (!deleteRecursively(child)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    private fun getCacheSize(): Long {
        var size = getFileSize(cacheDir)

        // The same mount check as in clearCache keeps the measured set equal to the deleted set.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += externalCacheDir?.let { getFileSize(it) } ?: 0
        }

        return size
    }

    private fun getFileSize(file: File): Long {
        return if (file.isDirectory) {
            var size: Long = 0
            // listFiles returns null on an I/O error, so that directory then counts as zero bytes.
            file.listFiles()?.forEach { child ->
                size += getFileSize(child)
            }
            size
        } else {
            file.length()
        }
    }

    /**
     * The view type comes from each item's type: type 1 uses the feedback layout with only a
     * title, and type 2 uses the settings layout with a title and extra text.
     */
    inner class SettingsAdapter(data: MutableList<MineSettingItem>? = null) :
        BaseMultiItemQuickAdapter<MineSettingItem, BaseViewHolder>(data) {
        init {
            addItemType(1, R.layout.feedback_item)
            addItemType(2, R.layout.settings_item)
        }

        override fun convert(holder: BaseViewHolder, item: MineSettingItem) {
            holder.setText(R.id.title, item.title)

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
}
