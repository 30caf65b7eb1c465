/*
 * Shows a tab strip above a ViewPager2 that holds one task-list page per task id, for either daily
 * or challenge tasks. readArguments picks the id list for the requested period and the starting
 * id, and initWidgets builds the tabs and pages from that list. A tab click moves the pager, and
 * the page callback writes the new id back into taskId and highlights its tab. This keeps taskId,
 * taskIds and both views in step. The selected id is kept across recreation through the
 * saved-state bundle.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragMemberTaskCompletionPageBinding
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.obtainContext
import com.norrira.ludochat.model.ChallengeTaskCompletionTabModel
import com.norrira.ludochat.model.DailyTaskCompletionTabModel
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.adapter.ChallengeTaskCompletionTabAdapter
import com.norrira.ludochat.view.adapter.DailyTaskCompletionTabAdapter
import com.norrira.ludochat.view.adapter.MemberTaskCompletionTabAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.norrira.ludochat.view.viewpager.base.vp2.SimpleViewPagerAdapter

class MemberTaskCompletionPageFragment : YLBaseBindingFragment<RoomFragMemberTaskCompletionPageBinding>() {
    /**
     * Selected task id, kept within taskIds by readArguments and the page callback; null when
     * taskIds is empty.
     */
    private var taskId: Int? = null
    private var daily: Boolean = true
    /**
     * Hides the tab strip; true only for task type 2 in period 1 with the "locked" flag set.
     */
    private var taskLocked: Boolean = false
    private var taskIds: List<Int> = emptyList()
    private var tabAdapter: MemberTaskCompletionTabAdapter<*>? = null


    companion object {

        /**
         * Builds new arguments from the mappings of source plus the period, and later every child
         * page receives these same arguments.
         */
        fun create(source: Bundle, periodType: Int) =
            MemberTaskCompletionPageFragment().apply {
                arguments = Bundle(source).apply {
                    putInt("period_type", periodType)
                }
            }
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)

        val source = requireArguments()
        val taskType = source.getInt("task_type")
        // Defaults to 1, so the current-period ids are read first when no period is given.
        val periodType = source.getInt("period_type", 1)
        daily = taskType == 1
        taskLocked = taskType == 2 && periodType == 1 && source.getBoolean("locked")
        taskIds = source.getIntArray(if (periodType == 1) "current_ids" else "previous_ids")?.toList().orEmpty()
        // Fall back to the other period's task list when this one is empty
        if (taskIds.isEmpty()) {
            taskIds = source.getIntArray(if (periodType == 1) "previous_ids" else "current_ids")?.toList().orEmpty()
        }

        // A taskId already set, such as one restored in onCreate, wins over the argument; getInt
        // gives 0 when "task_id" is absent.
        val checkingId = taskId ?: source.getInt("task_id")
        // Example: with ids [3, 5], a wanted id of 7 becomes 3, an id of 5 stays 5, and an empty
        // list gives null.
        taskId = checkingId.takeIf { it in taskIds } ?: taskIds.firstOrNull()
    }

    override fun initWidgets() {
        super.initWidgets()
        // Read before the views are set up, because the page callback registered in setupPager
        // overwrites taskId whenever a page is selected.
        val initTaskId = taskId
        setupTabs()
        setupPager()
        scrollToTask(initTaskId)
    }

    private fun setupTabs() {
        binding.taskTabs.visibility = if (taskLocked) View.GONE else View.VISIBLE
        tabAdapter = createTabAdapter(daily)
        with(binding.taskTabs) {
            layoutManager = LinearLayoutManager(obtainContext(), LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            adapter = tabAdapter
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(obtainContext())
                    .size((if (daily) 24 else 10).dp)
                    .colorResId(R.color.transparent)
                    .showLastDivider(false)
                    .build()
            )
        }
    }

    private fun setupPager() {
        with(binding.taskPager) {
            // Swiping is off, so pages change only through setCurrentItem from tab clicks or
            // scrollToTask.
            isUserInputEnabled = false
            adapter = SimpleViewPagerAdapter(childFragmentManager, this@MemberTaskCompletionPageFragment.lifecycle).apply {
                // Pages are added in taskIds order, so a pager position equals the id's index in
                // taskIds.
                taskIds.forEach { id -> add { createTaskFragment(id) } }
            }
            registerOnPageChangeCallback(pageChangeListener)
        }
    }

    private fun createTaskFragment(taskId: Int) =
        MemberTaskCompletionListFragment.newInstance(requireArguments(), taskId)

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // getOrNull yields null instead of throwing if a position has no matching id.
            taskId = taskIds.getOrNull(position)
            tabAdapter?.select(taskId)
        }
    }

    fun createTabAdapter(daily: Boolean): MemberTaskCompletionTabAdapter<*> {
        val onTabClick: (Int) -> Unit = { id -> selectTask(id) }

        return if (daily) {
            val icons = listOf(
                R.drawable.room_member_mic_icon,
                R.drawable.room_member_message_icon,
                R.drawable.room_member_share_icon,
                R.drawable.room_member_gift_diamond_icon,
                R.drawable.room_member_gift_gold_icon,
                R.drawable.room_member_like_icon,
            )
            val tabs = taskIds.map { id ->
                DailyTaskCompletionTabModel(
                    id = id,
                    icon = icons.getOrElse(id - 1) { icons.first() },
                )
            }
            DailyTaskCompletionTabAdapter(
                context = obtainContext(), items = tabs, hitId = taskId, onClick = onTabClick
            )
        } else {
            val tabs = taskIds.map { id ->
                ChallengeTaskCompletionTabModel(
                    id = id,
                    title = getString3(R.string.C_1530_0016).replaceX(id.toString()),
                )
            }
            ChallengeTaskCompletionTabAdapter(
                context = obtainContext(), items = tabs, hitId = taskId, onClick = onTabClick
            )
        }
    }

    fun scrollToTask(taskId: Int?) {
        // An id that is missing or null gives -1 from indexOf, which is raised to 0 so the first
        // page is shown.
        val index = taskIds.indexOf(taskId).coerceAtLeast(0)
        binding.taskPager.setCurrentItem(index, false)
        binding.taskTabs.scrollToPosition(index)
    }

    private fun selectTask(taskId: Int) {
        // Ids not in taskIds are ignored. bindingOrNull skips the pager move when no view exists.
        val index = taskIds.indexOf(taskId)
        if (index >= 0) {
            this.taskId = taskId
            bindingOrNull?.taskPager?.setCurrentItem(index, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState?.containsKey("task_id") == true) {
            taskId = savedInstanceState.getInt("task_id")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when taskId is null, so the containsKey check in onCreate leaves
        // taskId unset.
        taskId?.let { outState.putInt("task_id", it) }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        bindingOrNull?.apply {
            // The callback is a field of this fragment, so it is unregistered here, and both
            // adapters are dropped along with the view.
            taskPager.unregisterOnPageChangeCallback(pageChangeListener)
            taskPager.adapter = null
            taskTabs.adapter = null
        }
        tabAdapter = null
        super.onDestroyView()
    }

    override fun setView() = R.layout.room_frag_member_task_completion_page
}
