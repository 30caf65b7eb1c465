/*
 * Shows a list of music items passed in through the arguments and lets the user search, select
 * rows one by one or all at once, and then either add the chosen songs to a playlist or upload
 * them, depending on the source page. readArguments fills the view model with the music list,
 * source page and playlist id, and initWidgets wires the search box, the list and the buttons.
 * initData starts loading and subscribes to view-model flows that push the list, the select-all
 * state and the add-button state back into the views. The adapter holds each row's selection, and
 * every change there is followed by viewModel.updateSelectState so the flows can catch up.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import debug.DebugFlags
import com.jeremyliao.liveeventbus.LiveEventBus
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.SongPlaylistDBModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.databinding.RoomUploadMusicBinding
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.adapter.UploadedMusicListAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.ListContentType
import com.norrira.ludochat.view_model.UploadMusicViewModel
import tracking.EventReporter
import tracking.ToastUtil
import app.util2.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import com.norrira.ludochat.R

class UploadMusicFragment : YLBaseBindingFragment<RoomUploadMusicBinding>(),
    TextView.OnEditorActionListener {

    companion object

    /**
     * Empty-state type last applied to the adapter, so applyContentType only reconfigures the
     * empty view when the type changes; it starts null, so the first empty list configures it.
     */
    private var contentType: ListContentType? = null

    private val viewModel by viewModels<UploadMusicViewModel>()
    /**
     * Created lazily because it needs requireContext; a row click flips that row's selection and
     * then asks the view model to refresh the derived selection state.
     */
    private val mAdapter by lazy {
        UploadedMusicListAdapter(requireContext()).also { aliasAdapter ->
            aliasAdapter.setOnItemClickListener { adapter1, view, position ->
                aliasAdapter.reverseSelect(position)
                viewModel.updateSelectState()
            }
            aliasAdapter.setEmptyFullScreen(true)
        }
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads the root layout by the status bar height so the top bar is not drawn under it.
        mRootView.findViewById<ConstraintLayout>(R.id.cl_upload_music)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            R.id.ivClear -> {
                // Clearing the text fires afterTextChanged with an empty string, which hides
                // ivClear and resets the search query in the view model.
                binding.etSearch.setText("")
                hideSearchInput()
            }
            R.id.viewInputDismiss -> {
                hideSearchInput()
            }
            R.id.llSelectAll -> {
                // Select-all taps are ignored while the view model reports work in progress.
                if (viewModel.isProcessing) return
                if (viewModel.sourcePage == SourcePage.PlaylistPage) {
                    val params = newExtParamMap(20273)
                    EventReporter.reportEvent(20273, null, params)
                    LogTools.logDebug("ROOM_TRACKING", true) { "reportClick eventId=20273 params=$params" }
                }
                // Passes whether every item is currently selected, so the adapter can flip the
                // whole list in one call before the view model recomputes its state.
                mAdapter.reverseAllSelect(viewModel.isAllSelected())
                viewModel.updateSelectState()
            }
            R.id.btn_add_music -> {
                addSelectedMusic()
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadData()
        initObserver()
    }

    override fun readArguments(args: Bundle?) {
        super.readArguments(args)
        if (args != null) {
            // A missing list becomes an empty one; toList copies the parcelled list into the view
            // model.
            val list = args.getParcelableArrayList<MusicSelectModel>("UPLOAD_MUSIC_LIST")
            viewModel.allMusics = list?.toList() ?: mutableListOf()
            // An absent or empty SOURCE leaves the view model's current sourcePage untouched.
            args.getString("SOURCE")?.takeIf { it.isNotEmpty() }?.let {
                // Invalid names only fall back to the default when runtime exceptions are caught
                val result = if (DebugFlags.catchExceptions) {
                    // With catching enabled, an unknown name such as "Foo" yields a failure and
                    // getOrDefault falls back to ScanLocalMusicPage; otherwise valueOf throws
                    // IllegalArgumentException.
                    runCatching { SourcePage.valueOf(it) }
                } else {
                    Result.success(SourcePage.valueOf(it))
                }
                viewModel.sourcePage = result.getOrDefault(SourcePage.ScanLocalMusicPage)
            }
            // Defaults to -1 when absent, which addSelectedMusic rejects for the playlist path.
            viewModel.playlistId =
                args.getInt("PLAYLIST_ID", -1)
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.simpleTopBar.pageCenterTitle(contentRes = R.string.room_local_music)
        binding.simpleTopBar.pageStartMenu(
            R.drawable.room_icon_back,
            menuBlock = {
                hideSearchInput()
                finish()
            })

        binding.rvMusicAdd.layoutManager = FixLinearLayoutManager(requireContext())
        binding.rvMusicAdd.adapter = mAdapter
        with(binding.rvMusicAdd) {
            val defaultItemAnimator = itemAnimator
            if (defaultItemAnimator is SimpleItemAnimator) {
                // Turning off change animations stops rows from cross-fading each time a selection
                // toggle rebinds them.
                defaultItemAnimator.supportsChangeAnimations = false
            }
        }

        binding.etSearch.setOnEditorActionListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The watcher can fire after the view binding is released, so it bails out in
                    // that case.
                    if (bindingOrNull == null) return
                    val text = s.trim().toString()
                    // The query is trimmed first, so whitespace-only input hides the clear icon
                    // and is sent as an empty query.
                    binding.ivClear.isVisible = text.isNotBlank()
                    viewModel.updateSearchQuery(text)
                }
            }
        })

        // Only shows the dismiss overlay; hiding it is left to hideSearchInput and the "38" bus
        // event.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.viewInputDismiss.setVisible()
            }
        }

        binding.ivClear.setOnClickListener(this)
        binding.viewInputDismiss.setOnClickListener(this)
        binding.llSelectAll.setOnClickListener(this)
        binding.btnAddMusic.setOnClickListener(this)

        // The button label follows sourcePage, so that value must already be set when the widgets
        // are initialised.
        when(viewModel.sourcePage){
            SourcePage.PlaylistPage-> binding.btnAddMusic.text = getStringById(R.string.C_1380_179)
            SourcePage.ScanLocalMusicPage-> binding.btnAddMusic.text = getStringById(R.string.room_Upload)
        }
    }

    /**
     * Hides the overlay and the keyboard and drops focus from the search box; it does nothing once
     * the binding is gone.
     */
    fun hideSearchInput() {
        if (bindingOrNull == null) return
        binding.viewInputDismiss.setGone()
        KeyboardUtils.hideKeyboardForView(activityContext, binding.etSearch)
        binding.etSearch.clearFocus()
    }

    private fun initObserver() {
        // Replaces the adapter data on every emission; the empty view is configured only for an
        // empty list, whose type picks the message.
        observe(viewModel.listFlow, Dispatchers.Main) { item ->
            if (bindingOrNull == null) return@observe
            val contentType = item.type
            val musicList = item.list
            val isEmpty = musicList.isEmpty()
            mAdapter.setNewData(musicList)
            if (isEmpty) {
                applyContentType(contentType)
            }
            mAdapter.showEmptyIfNeeded()
            // INVISIBLE rather than GONE keeps the bottom bar's space in the layout while the list
            // is empty.
            binding.llUpload.visibility =
                if (isEmpty) View.INVISIBLE else View.VISIBLE
        }

        observe(viewModel.allSelectedFlow, Dispatchers.Main) {
            if (bindingOrNull == null) return@observe
            binding.ivSelectAll.setImageResource(if (it) R.drawable.room_music_add_selected else R.drawable.room_music_add_unselect)
        }

        // The add button is enabled and styled yellow only while the flow reports a selected item
        // that is not yet uploaded; otherwise it is disabled and gray.
        observe(viewModel.hasUnuploadedSelectionFlow, Dispatchers.Main) {
            if (bindingOrNull == null) return@observe
            if (it) {
                binding.btnAddMusic.isEnabled = true
                binding.btnAddMusic.setTextColor(getColorById(R.color.color_a60))
                binding.btnAddMusic.background =
                    getMirroredDrawable(R.drawable.room_btn_yellow_bg)
            } else {
                binding.btnAddMusic.isEnabled = false
                binding.btnAddMusic.setTextColor(getColorById(R.color.color_7a))
                binding.btnAddMusic.background = getMirroredDrawable(R.drawable.room_btn_gray_bg)
            }
        }

        // Only Boolean values on this bus key toggle the dismiss overlay; any other payload is
        // ignored.
        LiveEventBus.get<Any>("38")
            .observe(viewLifecycleOwner) { value ->
                if (value is Boolean && bindingOrNull != null) {
                    binding.viewInputDismiss.isVisible = value
                }
            }

    }

    /**
     * Builds the request from the adapter's current data, so it sees the filtered list shown on
     * screen and the selection stored in it.
     */
    private fun addSelectedMusic() {
        val musicList = mAdapter.data
        if (musicList.isEmpty()) return
        when (viewModel.sourcePage) {
            SourcePage.PlaylistPage -> {
                val params = newExtParamMap(20272)
                EventReporter.reportEvent(20272, null, params)
                LogTools.logDebug("ROOM_TRACKING", true) { "reportClick eventId=20272 params=$params" }

                val playlistID = viewModel.playlistId
                // A negative id, including the -1 default, throws when exceptions are not being
                // caught and otherwise aborts silently.
                if (playlistID < 0) {
                    val error = IllegalArgumentException("playlistID:$playlistID may not be < 0")
                    if (!DebugFlags.catchExceptions) throw error
                    return
                }

                val selectedList = mutableListOf<SongPlaylistDBModel>()
                musicList.forEach {
                    val now = System.currentTimeMillis()
                    // Only rows that are selected and not already uploaded are sent.
                    if (it.isSelect && !it.isUpload) {
                        // Rows without audio or with an id of zero or less are skipped; an audio
                        // id of 0, for example, is dropped.
                        val songId = it.audio?.id ?: -1
                        if (songId > 0) {
                            val songPlaylistDBModel = SongPlaylistDBModel()
                            songPlaylistDBModel.songId = songId
                            songPlaylistDBModel.playlistId = playlistID
                            songPlaylistDBModel.uId = AccountManager.selfUid
                            songPlaylistDBModel.cTime = now
                            selectedList.add(songPlaylistDBModel)
                        }
                    }
                }
                if (selectedList.isNotEmpty()) {
                    // The toast, the "55" bus post of true and finish run whenever the result is
                    // emitted, whatever its value.
                    viewModel.insertSongPlaylist(selectedList).observe(viewLifecycleOwner) {
                        ToastUtil.showShort(getStringById(R.string.C_1380_180))
                        LiveEventBus.get<Boolean>("55").post(true)
                        finish()
                    }
                }

            }
            SourcePage.ScanLocalMusicPage -> {
                val selectedList = mutableListOf<MusicSelectModel>()
                musicList.forEach {
                    if (it.isSelect && !it.isUpload) {
                        selectedList.add(it)
                    }
                }
                if (selectedList.isNotEmpty()) {
                    // Only a true result counts as success; anything else shows the failure toast
                    // and keeps the fragment open so the user can retry.
                    viewModel.addMusic(selectedList).observe(viewLifecycleOwner) {
                        if (it == true) {
                            ToastUtil.showShort(getStringById(R.string.room_upload_success))
                            MusicController.apply {
                                // After a successful upload, a paused player is moved to the
                                // stopped state.
                                if (MusicController.getPlayerState() == MusicPlayerState.STATE_PAUSED) {
                                    MusicController.updateMusicState(MusicPlayerState.STATE_STOPPED)
                                }
                            }
                            EventReporter.logFirebaseEvent("InRoom_music_addmusic")
                            finish()
                        } else {
                            ToastUtil.showShort(getStringById(R.string.C_1380_281))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the empty-view text, image and colour for the initial load or for a search with no
     * hits; any other type leaves the empty view as it was, though contentType is still recorded.
     */
    private fun applyContentType(type: ListContentType) {
        if (type != contentType) {
            when (type) {
                ListContentType.INITIALIZATION -> {
                    mAdapter.setEmpty(
                        getStringById(R.string.C_1400_128),
                        R.drawable.room_music_no_local_music,
                        R.color.room_color_9fb
                    )
                }
                ListContentType.SEARCH_RESULT -> {
                    mAdapter.setEmpty(
                        getStringById(R.string.C_1470_0041),
                        R.drawable.room_music_search_music_no_result,
                        R.color.room_color_9fb
                    )
                }
                else -> Unit
            }
        }

        contentType = type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazily created view model here forces it to exist from onCreate, before any
        // view callback touches it.
        viewModel
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Reacts to the search or go IME actions or to an Enter key event; anything else returns
        // false so the default handling runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH
            && actionId != EditorInfo.IME_ACTION_GO
            && event?.keyCode != KeyEvent.KEYCODE_ENTER
        ) return false
        if (bindingOrNull == null) return false
        val text = bindingOrNull?.etSearch?.text?.trim()?.toString()
        // A blank query such as "   " trims to empty and returns false, leaving the keyboard open;
        // a non-blank one is applied and the input is hidden.
        if (!text.isNullOrBlank()) {
            viewModel.updateSearchQuery(text)
            hideSearchInput()
            return true
        }
        return false
    }

    /**
     * The SOURCE argument is matched against these names with valueOf, so renaming an entry
     * changes which strings are accepted.
     */
    enum class SourcePage {
        PlaylistPage,
        ScanLocalMusicPage
    }


    override fun setView() = R.layout.room_upload_music
}
