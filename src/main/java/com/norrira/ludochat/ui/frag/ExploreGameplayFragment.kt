/*
 * The gameplay page of the explore tab: a row of gameplay tags over the room list of the selected
 * tag (an ExploreGameplayListFragment per tag). The tags come from the parent's
 * GameplayTabViewModel; with none cached yet the empty view shows until the next show.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomExploreGameplayFragmentBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.adapter.ExploreGameplayTagAdapter
import com.norrira.ludochat.view_model.GameplayTabViewModel

class ExploreGameplayFragment : YLBaseBindingFragment<RoomExploreGameplayFragmentBinding>() {

    /** Shared with ExploreFragment, which starts the tab fetch. */
    private val gameplayTabViewModel: GameplayTabViewModel by viewModels(ownerProducer = { parentFragment ?: this })

    /**
     * One adapter lives as long as the fragment. Its data also serves as the "tags already shown"
     * flag that showTabs checks first.
     */
    private val tagAdapter = ExploreGameplayTagAdapter()

    /**
     * The list fragment of the selected tag. onLoadData, onShow, onHide and scroll listener
     * changes are forwarded to it.
     */
    private var currentList: ExploreGameplayListFragment? = null

    /**
     * Every listener added from outside is kept here so selectTag can attach it to each new list
     * fragment it creates.
     */
    private val scrollListeners = mutableListOf<RecyclerView.OnScrollListener>()

    override fun setView(): Int = R.layout.room_explore_gameplay_fragment

    override fun initWidgets() {
        super.initWidgets()
        binding.rvGameplayTag.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvGameplayTag.adapter = tagAdapter
        tagAdapter.setOnItemClickListener { _, _, position -> selectTag(position) }
        binding.psvGameplayEmpty.setEmptyText(R.string.C_1520_0154)
        showTabs()
    }

    /** Reads the cached tabs again when none were there at the last look. */
    private fun showTabs() {
        if (tagAdapter.data.isNotEmpty()) return
        // Tags are read from the ViewModel's cache, not fetched here, and ordered by their sort
        // field.
        val tabs = gameplayTabViewModel.gameplayTabs.sortedBy { it.sort }
        // With no tags, the tag row and list area hide and the empty view shows. The adapter stays
        // empty, so the next onShow tries again.
        if (tabs.isEmpty()) {
            binding.rvGameplayTag.hideView()
            binding.flGameplayList.hideView()
            binding.nsvGameplayEmpty.showView()
            binding.psvGameplayEmpty.showEmpty()
            return
        }
        binding.nsvGameplayEmpty.hideView()
        binding.rvGameplayTag.showView()
        binding.flGameplayList.showView()
        tagAdapter.setNewData(tabs)
        // The first tag is selected whenever the tags are first shown.
        selectTag(0)
    }

    private fun selectTag(position: Int) {
        // A position outside the adapter's data is ignored.
        val tab = tagAdapter.data.getOrNull(position) ?: return
        tagAdapter.selectedPosition = position
        // A full redraw is needed so the previously selected tag loses its highlight as well.
        tagAdapter.notifyDataSetChanged()
        // Each selection builds a fresh list fragment that replaces the previous one in
        // fl_gameplay_list, and commitAllowingStateLoss lets this run even after state is saved.
        val list = ExploreGameplayListFragment.newInstance(tab.tabId)
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_gameplay_list, list)
            .commitAllowingStateLoss()
        // A list's scroll listeners need its view, which exists only once its view lifecycle owner
        // turns non-null. That is when the stored listeners are attached.
        list.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            if (owner != null) scrollListeners.forEach { list.addScrollListener(it) }
        }
        currentList = list
    }

    override fun onLoadData() {
        currentList?.onLoadData()
    }

    override fun onShow() {
        super.onShow()
        // bindingOrNull is null when onShow arrives with no view, and then the tags are not
        // touched.
        if (bindingOrNull != null) showTabs()
        (currentList as YLBaseFragment?)?.onShow()
    }

    override fun onHide() {
        super.onHide()
        (currentList as YLBaseFragment?)?.onHide()
    }

    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        scrollListeners.add(listener)
        // The listener goes on the current list now, and through scrollListeners onto lists
        // created later.
        currentList?.addScrollListener(listener)
    }

    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        scrollListeners.remove(listener)
        currentList?.removeScrollListener(listener)
    }
}
