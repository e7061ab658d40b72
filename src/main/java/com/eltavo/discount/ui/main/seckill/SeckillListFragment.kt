/*
 * Shows the goods of one seckill time slot in a list and lets the user toggle a calendar reminder
 * for each good. initView takes the slot from the parent fragment's shared view model using the
 * "id" argument, hands its start time to the adapter, then re-marks every good's reminder flag
 * each time the reminder DataStore emits. A reminder tap asks for calendar permissions, rewrites
 * the stored map from start time to good ids, replaces the slot's calendar event, and redraws the
 * tapped row. adapter.startTime is set in initView, and the reminder callback reads it.
 */
package com.eltavo.discount.ui.main.seckill

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.StatsTracker
import app.binding.FragmentSeckillListBinding
import com.ixvirex.discount.R
import com.eltavo.discount.data.source.remote.response.seckill.today.Good
import com.eltavo.discount.ui.main.search.ReminderInfo
import com.eltavo.discount.ui.main.search.openDetail
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import permissions.Permissions

@AndroidEntryPoint
class SeckillListFragment :
    Hilt_SeckillListFragment<FragmentSeckillListBinding>(R.layout.fragment_seckill_list) {
    /**
     * Scoped to the parent fragment, so every list fragment under it reads the same planList.
     */
    private val viewModel: SeckillViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var reminderInfoStore: DataStore<ReminderInfo>
    /**
     * Toggles the tapped good: its id is added to the slot's set if absent and removed if present.
     */
    private val onActionReminder: (Good) -> Unit = { model ->

        Permissions.with(this).permissions(
            android.Manifest.permission.READ_CALENDAR,
            android.Manifest.permission.WRITE_CALENDAR
        ).setRationale(getString(R.string.calendar_permission_target))
            .execute { result ->
                if (result.all {
                        it.value
                    }) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.READ_CALENDAR
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.WRITE_CALENDAR
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return@execute
                    }

                    // add to calendar and datastore
                    lifecycleScope.launchWhenCreated {
                        // The stored map and its sets are copied into new mutable containers, and
                        // the result is written back through reminder.copy, so the previous
                        // reminder value is not edited in place.
                        reminderInfoStore.updateData { reminder ->
                            val data = LinkedHashMap<Long, HashSet<String>>()
                            reminder.data.forEach { entry ->
                                data[entry.key] = HashSet(entry.value)
                            }

                            val tips = getString(R.string.reminder_format)
                            val title = getString(R.string.reminder_title)
                            // Set in initView from the slot's start time, which is also the key of
                            // the stored map.
                            val startTime = adapter.startTime

                            if (data.containsKey(startTime)) {
                                val set = data[startTime]!!
                                // The slot's event is removed first and re-added only while ids
                                // remain. For example, with ids {a, b}, tapping a leaves {b} and
                                // re-adds the event with a count of 1; tapping b after that
                                // empties the set, drops the key and adds no event.
                                CalendarHelper.removeEvent(
                                    requireContext(), title, toLocalTime(startTime)
                                )

                                if (set.contains(model.id)) {
                                    set.remove(model.id)
                                    if (set.isEmpty()) {
                                        data.remove(startTime)
                                    } else {
                                        //show info of remove set
                                        showReminderNotice(title, tips, set, startTime)
                                    }
                                } else {
                                    set.add(model.id)
                                    //show info of add set
                                    showReminderNotice(title, tips, set, startTime)
                                }
                            } else {
                                val set = HashSet<String>()
                                set.add(model.id)
                                data[startTime] = set
                                showReminderNotice(title, tips, set, startTime)
                            }

                            // Read after the map changes, so the flag is true after an add and
                            // false after a removal.
                            model.isAddedReminder = data[startTime]?.contains(model.id) ?: false

                            adapter.notifyItemChanged(adapter.currentList.indexOf(model))

                            //update data of store
                            return@updateData reminder.copy(data = data)
                        }
                    }
                }
            }
    }
    /**
     * Opens the good's detail page, then logs the click with the good's id.
     */
    private val onActionShop: (Good) -> Unit = { model ->
        openDetail(
            requireContext(), model.chanType, model.id, model.searchId
        )
        StatsTracker.logSeckillGoodClick(model.id)
    }

    /**
     * Moves the time earlier by the refresh interval; with a start of 10:00 and a 5-minute
     * interval, the event lands at 9:55.
     */
    private fun toLocalTime(millis: Long): Long {
        return millis - SeckillRefreshInterval.refreshIntervalMillis
    }

    /**
     * The text shows the set size and the unshifted start time, while the event itself is placed
     * at the shifted time from toLocalTime.
     */
    private fun showReminderNotice(title: String, tips: String, set: HashSet<String>, millis: Long) {
        val tipsFormat = String.format(
            tips, set.size, android.text.format.DateFormat.format(
                getString(R.string.time_format_1),
                millis
            )
        )
        CalendarHelper.addEvent(
            requireContext(), title, tipsFormat, toLocalTime(millis)
        )
    }

    /**
     * Built at construction time; the lambdas above only read this field when they are invoked,
     * after it has been assigned.
     */
    private val adapter = GoodsListAdapter(onActionShop, onActionReminder)
    override fun initView(binding: FragmentSeckillListBinding) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // planList must already hold a value, and the "id" argument is used as an index into
            // it.
            val item = viewModel.planList.value!!.get(requireArguments().getInt("id"))
            binding.apply {
                rcList.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@SeckillListFragment.adapter
                }

                adapter.hideReminder = viewModel.isWithinSeckillWindow(item.startTime)
                adapter.startTime = item.startTime

                // Runs for as long as the view lifecycle lasts. Every emission resets the flag on
                // all goods, so a good whose id is missing from the stored set goes back to false.
                reminderInfoStore.data.collectLatest { reminder ->
                    if (reminder.data.containsKey(item.startTime)) {
                        item.goods.forEach {
                            it.isAddedReminder = reminder.data[item.startTime]?.contains(it.id) ?: false
                        }
                    } else {
                        item.goods.forEach {
                            it.isAddedReminder = false
                        }
                    }
                    adapter.submitList(item.goods)

                    // Switches between the list and the no-goods image and text, based on whether
                    // the slot has any goods.
                    if (item.goods.isNotEmpty()) {
                        rcList.visibility = View.VISIBLE
                        ivNogoods.visibility = View.GONE
                        tvNogoods.visibility = View.GONE
                    } else {
                        rcList.visibility = View.GONE
                        ivNogoods.visibility = View.VISIBLE
                        tvNogoods.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


}
