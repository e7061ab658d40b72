/*
 * Lists the permission groups the app requests, each with a label, a description and its granted
 * state, and opens the system app-details page when a row is tapped. loadPermissions runs from
 * initData and resolves each requested permission to a group. It keeps one row per group that
 * PermissionViewModel has a label for, then hands the rows to the view model, whose observer from
 * initObserver feeds the adapter. On onRestart, refreshPermissionStates re-checks each row and
 * republishes the list only if a granted state changed.
 */
package com.eltavo.discount.ui.main.mine.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvirex.discount.R
import com.eltavo.discount.ui.main.mine.PermissionItem
import app.binding.ActivityPermissionBinding
import app.binding.PermissionItemBinding
import kotlin.LazyThreadSafetyMode

class PermissionActivity : PermissionActivityBase() {

    /**
     * The binding comes from calling the generated static inflate(LayoutInflater) by reflection;
     * NONE means no synchronization, so it must be first read on a single thread, which happens in
     * initView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPermissionBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityPermissionBinding
    }

    private val viewModel by viewModels<PermissionViewModel>()

    private val adapter = PermissionAdapter(R.layout.permission_item)

    @Override
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.getRoot())
        // Every row opens the same app-details screen, because onItemClick does not use the
        // position.
        adapter.setOnItemClickListener { a, _, position -> onItemClick(a, position) }
        binding.recyclerView.adapter = adapter

        binding.mineHeader.activity = this
        binding.mineHeader.tvTitle.setText(R.string.permission_settings)
    }

    @Override
    override fun onRestart() {
        super.onRestart()
        refreshPermissionStates()
    }

    @Override
    override fun initData() {
        loadPermissions()
    }

    @Override
    override fun initObserver() {
        viewModel.permissions.observe(this) {
            onItemsChanged(it)
        }
    }

    private fun onItemsChanged(items: List<PermissionItem>) {
        adapter.setList(items)
    }

    private fun loadPermissions() {
        try {
            val manager = packageManager
            // A missing package or other lookup failure is caught by the outer catch, leaving the
            // list unpublished.
            val packageName = manager.getPackageInfo(packageName, 0).packageName
            val packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            val permissions = packageInfo.requestedPermissions

            val items = mutableListOf<PermissionItem>()
            val tempGroups = mutableListOf<String>()
            // index is the permission's position in requestedPermissions and becomes the row id; a
            // null array throws here and is caught by the outer catch.
            permissions.forEachIndexed { index, permission ->
                try {

                    val pi = manager.getPermissionInfo(permission, 0)

                    var group = pi.group
                    if (group != null) {
                        // On Q and later a permission can report the UNDEFINED group; the view
                        // model's permissionGroups map supplies a group when it has one, otherwise
                        // UNDEFINED is kept.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && group == "android.permission-group.UNDEFINED"
                        ) {
                            group = viewModel.permissionGroups[permission] ?: group
                        }
                        if (!tempGroups.contains(group)) {
                            // An unknown group throws here; the inner catch skips only this
                            // permission.
                            val item = manager.getPermissionGroupInfo(group, 0)

                            // Groups with no label in the view model are skipped;
                            // return@forEachIndexed acts like continue.
                            val title = viewModel.groupLabels[group] ?: return@forEachIndexed
                            val desc = viewModel.groupDescriptions[group]
                                ?: item.loadDescription(manager).toString()
                            val permissionItem =
                                PermissionItem(index, title, desc).apply { extra = permission }

                            // The row's granted state comes from the first permission seen in its
                            // group, stored in extra, and later refreshes check only that
                            // permission.
                            if (checkSelfPermission(permissionItem.extra) == PackageManager.PERMISSION_GRANTED) {
                                permissionItem.isGranted = true
                            }
                            // The group is marked as seen only when a row is added, so a
                            // permission whose description is empty or the text "null" lets a
                            // later permission in the same group supply the row.
                            if (permissionItem.desc.isNotEmpty() && permissionItem.desc != "null") {
                                items.add(permissionItem)
                                tempGroups.add(group)
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
            // An empty result leaves any earlier list in place instead of publishing an empty one.
            if (items.size > 0) {
                viewModel.setPermissions(items)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
    }

    private fun refreshPermissionStates() {
        val items = viewModel.permissions.value
        val newItems = mutableListOf<PermissionItem>()
        var viewRefresh = false
        // newItems holds the same item objects, so isGranted is flipped on the rows already shown;
        // publishing a new list instance is what makes the observer rebind.
        items?.let { ls ->
            newItems.addAll(ls)
            ls.forEach {
                // Example: a row shown as not granted whose permission is now granted flips to
                // true, a granted row the user revoked flips to false, and unchanged rows trigger
                // nothing.
                if (!it.isGranted
                    && checkSelfPermission(
                        it.extra
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 当用户授予本地权限时
                    it.isGranted = true
                    viewRefresh = true
                } else if (it.isGranted
                    && checkSelfPermission(
                        it.extra
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // 当用户手动拒绝本地权限时
                    it.isGranted = false
                    viewRefresh = true
                }
            }
            // If nothing changed, nothing is published, so the adapter is not reset on every
            // restart.
            if (viewRefresh) {
                viewModel.setPermissions(newItems)
            }
        }
    }

    private inner class PermissionAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<PermissionItem>? = null
    ) :
        BaseQuickAdapter<PermissionItem, BaseDataBindingHolder<PermissionItemBinding>>(
            layoutResId,
            data
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<PermissionItemBinding>,
            item: PermissionItem
        ) {
            holder.setText(R.id.title, item.title)
            holder.setText(R.id.desc, item.desc)
            // dataBinding is null when the holder has no data binding, and then the granted state
            // is not bound.
            holder.dataBinding?.setGranted(item.isGranted)
        }
    }
}
