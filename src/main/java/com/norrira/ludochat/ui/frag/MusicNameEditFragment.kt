/*
 * Shows a list of songs that can be renamed, filtered by a search box, and opens a rename dialog
 * when a song is tapped. Each edit in etSearch goes to viewModel.setQuery, and the filteredItems
 * stream then refreshes the adapter, its empty view and the count label. A tap resets the view
 * model's edit state and opens MusicNameModifyDialog with that shared editState. The dialog's
 * callback sends the new name to updateMusicName. The back button, the clear button and the
 * overlay all close the search input and hide the keyboard.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.ui.dialog.MusicEditTarget
import com.norrira.ludochat.ui.dialog.MusicNameModifyDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ReportPageSwitchLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.adapter.MusicNameEditListAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicNameEditItem
import com.norrira.ludochat.view_model.MusicNameEditViewModel
import app.util2.KeyboardUtils
import tracking.EventReporter
import com.norrira.ludochat.databinding.RoomMusicNameEditLayoutBinding
import kotlinx.coroutines.Dispatchers

class MusicNameEditFragment :
    YLBaseBindingFragment<RoomMusicNameEditLayoutBinding>() {

    companion object {
        /**
         * Stores the playlist id under the "music_name_edit_playlist_id" key, for use as this
         * fragment's arguments.
         */
        fun createArgs(playlistId: Int): Bundle {
            return Bundle().apply {
                putInt("music_name_edit_playlist_id", playlistId)
            }
        }
    }

    val viewModel: MusicNameEditViewModel by viewModels()
    /**
     * Built on first access, which is in initWidgets, rather than when the fragment is
     * constructed.
     */
    val adapter: MusicNameEditListAdapter by lazy { createAdapter() }

    private fun createAdapter(): MusicNameEditListAdapter {
        return MusicNameEditListAdapter(fragmentSafeContext())
    }

    override fun setView(): Int {
        return R.layout.room_music_name_edit_layout
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads clNameEdit by the status bar height so the page content starts below the status
        // bar.
        mRootView.findViewById<ConstraintLayout>(R.id.clNameEdit)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initWidgets() {
        super.initWidgets()
        // Touch the view model so it is created before the views are bound.
        viewModel

        binding.simpleTopBar.pageCenterTitle(contentRes = R.string.C_1520_0183)
        binding.simpleTopBar.pageStartMenu(R.drawable.room_icon_back, ::onBackClick)

        binding.rvNameEdit.layoutManager = FixLinearLayoutManager(fragmentSafeContext())
        // Change animations are turned off on the next line, so updating an item redraws it in
        // place instead of cross-fading.
        binding.rvNameEdit.adapter = adapter
        (binding.rvNameEdit.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false
        adapter.setEmptyFullScreen(true)
        // Clicks go through NoMultiTouchClickUtil.noMultiTouchClick before onSongItemClickAt
        // resolves the position.
        adapter.setOnItemClickListener { _, _, position ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                onSongItemClickAt(position)
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs for every edit, including the empty text set by onClearSearchClick. ivClear
            // shows only for non-blank text, so a query of "  " hides it but is still sent to the
            // view model.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                binding.ivClear.isVisible = query.isNotBlank()
                viewModel.setQuery(query)
            }
        })
        // While the search box has focus, viewInputDismiss is visible, and tapping it ends the
        // search input.
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }
        binding.ivClear.setOnClickListener(::onClearSearchClick)
        binding.viewInputDismiss.setOnClickListener(::onDismissClick)
    }

    override fun onPostInitViews() {
        super.onPostInitViews()
        // States that are still loading are skipped, as is any state arriving after the view is
        // gone. The empty message and icon follow isSearching, so a search with no matches shows
        // the no-result image rather than the no-local-music one.
        observe(viewModel.filteredItems, Dispatchers.Main) { state ->
            if (bindingOrNull == null || state.isLoading) return@observe
            // The empty view is set before setNewData, so showEmptyIfNeeded uses the message for
            // the current state.
            adapter.setEmpty(
                getString3(if (state.isSearching) R.string.C_1470_0041 else R.string.C_1400_128),
                if (state.isSearching) R.drawable.room_music_search_music_no_result else R.drawable.room_music_no_local_music,
                R.color.room_color_9fb
            )
            adapter.setNewData(state.items)
            adapter.showEmptyIfNeeded()
            binding.tvItemCount.isVisible = true
            // The literal in the template is replaced with the item count. A null item list counts
            // as 0.
            binding.tvItemCount.text = getString3(R.string.C_1380_168)
                .replaceLiteral(state.items.orEmpty().size.toString())
        }
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        binding.viewInputDismiss.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

    private fun onClearSearchClick(view: View) {
        binding.etSearch.setText("")
        dismissSearchInput()
    }

    private fun onDismissClick(view: View) {
        dismissSearchInput()
    }

    private fun onBackClick(view: ImageView) {
        dismissSearchInput()
        finish()
    }

    private fun onSongItemClickAt(position: Int) {
        // The position may be stale if the data changed after the tap, so positions outside the
        // current data are ignored.
        if (position !in adapter.data.indices) return
        showModifyDialog(adapter.data[position])
    }

    private fun dismissSearchInput() {
        // Guards against calls made after the view binding has been released.
        if (bindingOrNull == null) return
        binding.viewInputDismiss.visibility = View.GONE
        binding.etSearch.clearFocus()
        KeyboardUtils.hideKeyboardForView(getActivityContext(), binding.etSearch)
    }

    fun showModifyDialog(item: MusicNameEditItem) {
        dismissSearchInput()
        // The edit state is reset first, so the dialog, which shares viewModel.editState, does not
        // start from the last rename's result.
        viewModel.resetEditState()
        MusicNameModifyDialog(
            this,
            item.id,
            MusicEditTarget.SONG,
            item.name,
            viewModel.editState
        ) { targetName ->
            renameSong(item, targetName)
        }.show()
    }

    private fun renameSong(item: MusicNameEditItem, targetName: String) {
        viewModel.updateMusicName(item.id, targetName)
    }

    override fun onHide() {
        // Builds the parameters for event 100117 and adds the room id. It then reports the event
        // and logs the same payload under ROOM_TRACKING before the base onHide runs.
        val extParam = newExtParamMap(100117)
        with(RoomIdMapExt) { extParam.putRoomId() }
        EventReporter.trackRoomEventType2(100117, null, extParam)
        LogTools.logDebug("ROOM_TRACKING", ReportPageSwitchLog(100117, null, extParam))
        super.onHide()
    }
}
