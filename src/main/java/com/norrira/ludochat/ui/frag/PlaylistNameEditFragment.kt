/*
 * Drives the playlist rename page. The search box sends its text to PlaylistNameEditViewModel,
 * whose filteredPlaylists flow fills the adapter and picks the empty message. A tapped row opens
 * MusicNameModifyDialog, which reads the ViewModel's edit state and passes the new name back to
 * renamePlaylist. dismissSearchInput handles the keyboard, the search focus and a dismiss overlay
 * together, and runs before the dialog opens and on back.
 */
package com.norrira.ludochat.ui.frag

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomMusicNameEditLayoutBinding
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ui.dialog.MusicEditTarget
import com.norrira.ludochat.ui.dialog.MusicNameModifyDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.adapter.PlaylistNameEditListAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.PlaylistNameEditItem
import com.norrira.ludochat.view_model.PlaylistNameEditViewModel
import app.util2.KeyboardUtils
import kotlinx.coroutines.Dispatchers

/**
 * Renames playlists: the playlists page's rename entry opens it. It lists the playlists with a
 * search box, and a tap opens the name dialog; the page shares the song rename page's layout.
 */
class PlaylistNameEditFragment : YLBaseBindingFragment<RoomMusicNameEditLayoutBinding>() {

    /**
     * Scoped to this fragment, so the search query and edit state live as long as the page does.
     */
    val viewModel: PlaylistNameEditViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use in initWidgets, once a context is attached.
     */
    val adapter: PlaylistNameEditListAdapter by lazy { PlaylistNameEditListAdapter(fragmentSafeContext()) }

    override fun setView(): Int = R.layout.room_music_name_edit_layout

    override fun adjustNotch() {
        super.adjustNotch()
        // Using the status bar height as top padding keeps the page content below the status bar.
        mRootView.findViewById<ConstraintLayout>(R.id.clNameEdit)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.simpleTopBar.pageCenterTitle(contentRes = R.string.C_1520_0183)
        binding.simpleTopBar.pageStartMenu(R.drawable.room_icon_back, ::onBackClick)
        binding.rvNameEdit.layoutManager = FixLinearLayoutManager(fragmentSafeContext())
        binding.rvNameEdit.adapter = adapter
        (binding.rvNameEdit.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        adapter.setEmptyFullScreen(true)
        adapter.setOnItemClickListener { _, _, position ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                // The index check skips a position that no longer exists after the data changed.
                if (position in adapter.data.indices) showModifyDialog(adapter.data[position])
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                // The clear button shows only for non-blank text. Every edit, including blank
                // ones, goes to the ViewModel as the new query.
                binding.ivClear.isVisible = query.isNotBlank()
                viewModel.setSearchQuery(query)
            }
        })
        // viewInputDismiss covers the page while the box has focus, and a tap on it ends the
        // search input.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.viewInputDismiss.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.ivClear.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty query, which hides the clear
            // button and sends an empty query to the ViewModel.
            binding.etSearch.setText("")
            dismissSearchInput()
        }
        binding.viewInputDismiss.setOnClickListener { dismissSearchInput() }
    }

    override fun onPostInitViews() {
        super.onPostInitViews()
        observe(viewModel.filteredPlaylists, Dispatchers.Main) { state ->
            if (bindingOrNull == null || state.isLoading) return@observe
            // The empty message and icon depend on whether a search is active: a no-result pair
            // while searching, a no-music pair otherwise.
            adapter.setEmpty(
                getString3(if (state.isSearching) R.string.C_1470_0041 else R.string.C_1380_167),
                if (state.isSearching) R.drawable.room_music_search_music_no_result else R.drawable.room_music_no_local_music,
                R.color.room_color_9fb
            )
            adapter.setNewData(state.items)
            adapter.showEmptyIfNeeded()
        }
    }

    private fun onBackClick(view: ImageView) {
        dismissSearchInput()
        finish()
    }

    private fun dismissSearchInput() {
        // Once the view is gone there is no search box to clear.
        if (bindingOrNull == null) return
        binding.viewInputDismiss.visibility = View.GONE
        binding.etSearch.clearFocus()
        KeyboardUtils.hideKeyboardForView(getActivityContext(), binding.etSearch)
    }

    private fun showModifyDialog(item: PlaylistNameEditItem) {
        dismissSearchInput()
        // A result left from an earlier rename must not reach the new dialog.
        viewModel.resetEditState()
        // The dialog gets the playlist id, its current name and editStateFlow to watch, and its
        // callback sends the chosen name to renamePlaylist.
        MusicNameModifyDialog(
            this,
            item.id,
            MusicEditTarget.PLAYLIST,
            item.name,
            viewModel.editStateFlow
        ) { targetName ->
            viewModel.renamePlaylist(item.id, targetName)
        }.show()
    }
}
