/*
 * Shows the user's playlists, lets them search the list, and creates new playlists. A view-model
 * stream refills the shared `MusicController.playlists` list, and the recycler adapter uses that
 * same list as its data. Typing in the search field swaps the adapter to the results of a
 * view-model search `LiveData`. Clearing the field drops that observer and puts the shared list
 * back. Player-state events mark the row whose id equals `MusicController.queueType` as playing.
 * The create dialog saves a name, reloads the playlists, opens the first one and closes itself.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.replaceX
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.PlaylistWithSong
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomPlaylistsLayoutBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.ui.dialog.MusicEditOptionsDialog
import com.norrira.ludochat.ui.dialog.MusicEditTarget
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.FixEditText
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import app.util2.KeyboardUtils
import app.eventbus.EventBus2
import tracking.EventReporter
import app.game.ServiceRegistry
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LiveData
import com.norrira.ludochat.ext_fun.setInvisible

/**
 * Uses the layout from `setView`. `initWidgets` must run before any observer fires, because every
 * handler touches the `lateinit` views and the adapter it assigns.
 */
class PlaylistsFragment : YLBaseBindingFragment<RoomPlaylistsLayoutBinding>() {

    /**
     * Used only as the denominator of the create dialog's counter text, for example "7/20" after
     * seven characters.
     */
    private val maxNameLength = 20
    private lateinit var editPlaylistsButton: CustomTextView
    private lateinit var myPlaylistsView: View
    private lateinit var playlistCountView: CustomTextView
    private lateinit var clearImage: ImageView
    private lateinit var searchEditText: EditText
    private lateinit var playlistsEditContainer: View
    private lateinit var createPlaylistsContainer: View
    private lateinit var playlistAdapter: BaseAdapter<PlaylistWithSong>
    /**
     * While true, text changes only hide the clear icon and run no search.
     */
    private var searchLocked = false
    /**
     * The search `LiveData` currently observed. It is kept so a new query, or a blank field, can
     * remove its observers before results from an older query overwrite the list.
     */
    private var searchResultsLive: LiveData<*>? = null

    /**
     * Scoped to this fragment. The create dialog also reaches it through the fragment it holds.
     */
    private val musicViewModel:MusicViewModel by viewModels()

    /**
     * Handles clicks for every view that `initWidgets` registers with `setOnClickListener(this)`.
     */
    override fun onViewTouched(v: View) {
        super.onViewTouched(v)
        when (v.id) {
            R.id.btCreatePlaylists -> {
                val resultParamMap = newExtParamMap(20267)
                EventReporter.trackRoomEventType1(20267, null, resultParamMap)
                LogTools.logError("ROOM_TRACKING", ReportClickEvent(20267, null, resultParamMap))
                // Shows the same lazily built dialog on every tap. Nothing happens if that dialog
                // is null.
                getPlaylistDialog()?.show()
            }

            // A tap on the search overlay closes it, drops focus and hides the keyboard.
            R.id.vMyPlaylists -> {
                clearSearchFocus()
            }

            R.id.btnEditPlaylists -> {
                clearSearchFocus()
                val resultParamMap = newExtParamMap(20268)
                EventReporter.trackRoomEventType1(20268, null, resultParamMap)
                LogTools.logError("ROOM_TRACKING", ReportClickEvent(20268, null, resultParamMap))
                // The options dialog gets two callbacks, rename and delete, and each one navigates
                // to its own fragment.
                context?.let {
                    MusicEditOptionsDialog(
                        it,
                        this,
                        MusicEditTarget.PLAYLIST,
                        { openNameEditFragment() },
                        { openDeleteFragment() }
                    ).show()
                }
            }

            R.id.ivClear -> {
                // Setting empty text fires `afterTextChanged` with blank input. That restores the
                // full list and controls before focus is cleared.
                searchEditText.setText("")
                clearSearchFocus()
            }
        }
    }

    /**
     * Hides the overlay explicitly, because the focus listener reacts only to gaining focus and
     * never hides it.
     */
    private fun clearSearchFocus() {
        myPlaylistsView.setGone()
        KeyboardUtils.hideKeyboardForView(getActivityContext(), searchEditText)
        searchEditText.clearFocus()
    }

    /**
     * Collects views from the binding and wires the adapter, search watcher and focus listener. It
     * starts observers and the playlist load last, after every `lateinit` field they use is set.
     */
    override fun initWidgets() {
        searchEditText = binding.etSearch
        playlistsEditContainer = binding.flPlaylistsEdit
        createPlaylistsContainer = binding.flCreatePlaylists
        val playlistsListView = binding.rvPlaylists
        myPlaylistsView = binding.vMyPlaylists
        clearImage = binding.ivClear
        playlistCountView = binding.tvPlaylistsNum
        editPlaylistsButton = binding.btnEditPlaylists
        editPlaylistsButton.setOnClickListener(this)
        clearImage.setOnClickListener(this)
        myPlaylistsView.setOnClickListener(this)
        context?.let {
            playlistsListView.layoutManager = FixLinearLayoutManager(it)
            // Passes `MusicController.playlists` itself, so the list that `loadPlaylists` refills
            // in place is the list the adapter shows.
            playlistAdapter = PlaylistAdapter(it, R.layout.room_item_playlists, MusicController.playlists)
            playlistAdapter.setOnItemClickListener { _, _, position ->
                if (!ClickThrottle.tryClick(600L) || position < 0) return@setOnItemClickListener
                if (position >= playlistAdapter.data.size) return@setOnItemClickListener
                openPlaylist(playlistAdapter.data[position])
            }

        }
        // The initial empty view's button opens the create dialog and reports the click. It is the
        // same action the blank-search branch later installs through `onEmptyClick`.
        playlistAdapter.setEmptyFullScreen(true)
        playlistAdapter.setEmpty(
            R.string.C_1380_167.getString3(),
            R.drawable.room_music_no_local_music,
            R.color.room_color_9fb
        ) {
            getPlaylistDialog()?.show()
            reportEmptyClick()
        }
        playlistAdapter.setEmptyBtnText(R.string.C_1380_169)
        playlistsListView.adapter = playlistAdapter
        (playlistsListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        findViewById<View>(R.id.btCreatePlaylists).setOnClickListener(this)

        // Set up search text watcher
        searchEditText.addTextChangedListener(object : TextWatcher {
            // Runs in two modes. Blank text restores the playlist view, and any other text runs a
            // search.
            override fun afterTextChanged(input: Editable?) {
                input ?: return
                if (searchLocked) { clearImage.setGone(); return }

                if (input.isBlank()) {
                    // Stops listening to the last search so late results cannot replace the
                    // restored list.
                    searchResultsLive?.removeObservers(viewLifecycleOwner)
                    searchResultsLive = null
                    clearImage.setGone()
                    playlistAdapter.setEmpty(
                        R.string.C_1380_167.getString3(),
                        R.drawable.room_music_no_local_music,
                        R.color.room_color_9fb
                    ) { onEmptyClick() }
                    createPlaylistsContainer.show()
                    editPlaylistsButton.show()
                    // Points the adapter back at the shared list and recomputes the count, empty
                    // view and containers.
                    playlistAdapter.setNewData(MusicController.playlists)
                    updateEmptyState()
                } else {
                    // A hidden clear icon marks the first non-blank text since the field was last
                    // blank, so the switch to search mode happens once. For example, typing "ab"
                    // switches mode and searches "a", then searches "ab" without switching again.
                    if (clearImage.visibility == View.GONE) {
                        clearImage.show()
                        playlistAdapter.setEmpty(
                            R.string.C_1380_230.getString3(),
                            R.drawable.room_music_search_music_no_result,
                            R.color.room_color_9fb
                        )
                        createPlaylistsContainer.setInvisible()
                        editPlaylistsButton.setInvisible()
                        playlistCountView.setGone()
                    }
                    searchPlaylists(input.toString())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // Handle focus change
        searchEditText.setOnFocusChangeListener { _, hasFocus -> onSearchFocusChanged(hasFocus) }

        // Shows the count of whatever the shared list already holds before the first load arrives.
        updateCountLabel(MusicController.playlists.size)
        observeEvents()
        loadPlaylists()
    }

    /**
     * Installed as the empty-view action whenever the search field turns blank.
     */
    private fun onEmptyClick() {
        reportEmptyClick()
        getPlaylistDialog()?.show()
    }

    private fun reportEmptyClick() {
        val resultParamMap = newExtParamMap(20266)
        EventReporter.trackRoomEventType1(20266, null, resultParamMap)
        LogTools.logError("ROOM_TRACKING", ReportClickEvent(20266, null, resultParamMap))
    }

    /**
     * The count label follows the matches, for example three results show 3. Zero results hide the
     * label and show the "no result" empty view set when search began.
     */
    private fun onSearchResults(results: List<PlaylistWithSong>) {
        playlistAdapter.setNewData(results)
        playlistAdapter.showEmptyIfNeeded()
        updateCountLabel(results.size)
    }

    private fun onSearchFocusChanged(gainFocus: Boolean) {
        if (gainFocus) myPlaylistsView.show()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Each emission replaces the shared list's contents in place with `clear` and `addAll` rather
     * than assigning a new list. The adapter and any other holder of `MusicController.playlists`
     * therefore keep seeing the same object.
     */
    private fun loadPlaylists() {
        observeViewLifecycle(musicViewModel.observePlaylists()) { songs ->
            MusicController.playlists.clear()
            MusicController.playlists.addAll(songs)
            playlistAdapter.setNewData(MusicController.playlists)
            updateEmptyState()
        }
    }

    /**
     * The target fragment receives the playlist id and name under the keys "PLAYLIST_ID" and
     * "PLAYLIST_NAME".
     */
    private fun openPlaylist(playlist: PlaylistWithSong) {
        ServiceRegistry.getInstance().preferences.startPage(
            SinglePlaylistFragment::class.java,
            Bundle().apply {
                putInt("PLAYLIST_ID", playlist.playlist.id)
                putString("PLAYLIST_NAME", playlist.playlist.name)
            }
        )
    }

    private fun openDeleteFragment() {
        ServiceRegistry.getInstance().preferences.navigateTo(PlaylistDeleteFragment::class.java)
    }

    private fun openNameEditFragment() {
        ServiceRegistry.getInstance().preferences.navigateTo(PlaylistNameEditFragment::class.java)
    }

    /**
     * All three observers are bound to `viewLifecycleOwner`, so they stop when the view is
     * destroyed. The room event "38" toggles the overlay, "42" recomputes the empty state, and
     * player-state changes refresh the playing flags.
     */
    private fun observeEvents() {
        EventBus2.observeRoom("38")
            .observe(viewLifecycleOwner) { onMyPlaylistsToggle(it) }
        EventBus2.observeRoom("42")
            .observe(viewLifecycleOwner) { onPlaylistsChanged(it) }
        MusicController.getPlayerStateLive().observe(viewLifecycleOwner) {
            onPlayerStateChanged(it)
        }
    }

    private fun onMyPlaylistsToggle(data: Any?) {
        // Payloads that are not `Boolean` are ignored.
        if (data !is Boolean) return
        if (!data) myPlaylistsView.setGone() else myPlaylistsView.show()
    }

    private fun onPlaylistsChanged(data: Any?) {
        updateEmptyState()
    }

    private fun onPlayerStateChanged(data: MusicPlayerState?) {
        refreshPlayingState()
    }

    fun updateCountLabel(count: Int) {
        // Hidden at zero. Otherwise the template has the count substituted through `replaceX`.
        playlistCountView.setVisibility(if (count > 0) View.VISIBLE else View.GONE)
        val template = R.string.C_1380_168.getString3()
        playlistCountView.text = template.replaceX(count.toString())
    }

    /**
     * Works on whatever the adapter holds, which is the shared list or the current search results.
     * With no rows, the create and edit containers are hidden.
     */
    fun updateEmptyState() {
        playlistAdapter.showEmptyIfNeeded()
        updateCountLabel(playlistAdapter.data.size)
        if (playlistAdapter.data.size > 0) {
            createPlaylistsContainer.show()
            playlistsEditContainer.show()
        } else {
            createPlaylistsContainer.setGone()
            playlistsEditContainer.setGone()
        }
    }

    /**
     * Sets `isPlaying` on each shown item by comparing its id with `MusicController.queueType`. It
     * then rebinds every row so `convert` redraws the description and icon.
     */
    fun refreshPlayingState() {
        // playlistAdapter is only assigned inside context?.let in initWidgets; player-state
        // updates arriving before that return here.
        if (!::playlistAdapter.isInitialized) return
        for (item in playlistAdapter.data) {
            item.playlist.isPlaying = MusicController.queueType == item.playlist.id
        }
        playlistAdapter.notifyDataSetChanged()
    }

    fun searchPlaylists(query: String) {
        // Only one search observer is live at a time. The previous query's observers are removed
        // before the new `LiveData` is stored and observed.
        searchResultsLive?.removeObservers(viewLifecycleOwner)
        val live = musicViewModel.searchPlaylists(query)
        searchResultsLive = live
        live.observe(viewLifecycleOwner) { results ->
            onSearchResults(results)
        }
    }

    /**
     * Binds each playlist row. It reads playing state directly from `MusicController`, so a row
     * reflects that state only when it is rebound.
     */
    class PlaylistAdapter(
        context: Context,
        layoutId: Int,
        data: ArrayList<PlaylistWithSong>
    ) : BaseAdapter<PlaylistWithSong>(context, layoutId, data) {

        /**
         * Null items leave the row untouched.
         */
        override fun convert(viewHolder: BaseViewHolder,item: PlaylistWithSong?) {
            item?: return
            val nameView = viewHolder.getView<TextView>(R.id.tvPlaylistName)
            nameView.text = item.playlist.name
            val descView = viewHolder.getView<TextView>(R.id.tvPlaylistDes)
            val playingIcon = viewHolder.getView<LudoSVGAView>(R.id.ivPlaying)

            // The playing playlist's row shows the current song's name, or an empty name if there
            // is none, and starts with a static drawable. The SVGA animation replaces that
            // drawable only while the player state is `STATE_PLAYING`.
            if (MusicController.queueType == item.playlist.id) {
                val musicName = MusicController.currentMusic.value?.displayName ?: ""
                descView.text =
                    R.string.C_1380_183.getString3()
                        .replaceX(musicName)
                playingIcon.setImageDrawable(
                    getMirroredDrawable(R.drawable.room_icon_music_item_bg)
                )
                playingIcon.show()
                if (MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PLAYING) {
                    // Decoding is asynchronous and runs again on every bind of the playing row.
                    // `isDetach` stops a late result from being drawn after the adapter has been
                    // detached.
                    SVGAParser(mContext).decodeFromAssets("room_music.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            if (isDetach) return
                            playingIcon.setImageDrawable(SVGADrawable(svgaVideoEntity))
                            playingIcon.startAnimation()
                        }

                        override fun onError() {
                        }
                    })
                } else {
                    playingIcon.stopAnimation(false)
                }
            } else {
                // A row that is not playing hides and stops the icon and shows its song count in a
                // fixed color.
                playingIcon.setGone()
                playingIcon.stopAnimation()
                descView.text =
                    R.string.C_1380_223.getString3()
                        .replaceX(item.songCount.toString())
                descView.setTextColor(getColor(R.color.color_3b7))
            }
        }
    }

    /**
     * Returns null when the fragment has no context.
     */
    private fun createPlaylistDialog(): CreatePlaylistDialog? {
        return context?.let { CreatePlaylistDialog(it, this) }
    }

    /**
     * Built on the first call and reused afterwards. A null produced then stays cached for the
     * fragment's lifetime.
     */
    private val createDialogLazy by lazy { createPlaylistDialog() }
    fun getPlaylistDialog(): GeneralDialog? {
        return createDialogLazy
    }

    override fun setView(): Int = R.layout.room_playlists_layout

    /**
     * Dialog that names a new playlist, reached through `getPlaylistDialog`. It calls back into
     * the fragment's view model and navigation.
     */
    class CreatePlaylistDialog(context: Context, fragment: PlaylistsFragment)
        : GeneralDialog(context, fragment, 0) {

        private var nameEditText: FixEditText? = null
        /**
         * Set while a save coroutine runs, so repeated taps cannot create duplicate playlists.
         */
        private var saving = false
        init {
            setTitle(R.string.C_1380_170.getString3())
            centerContent()
            val contentView = inflateContent(R.layout.room_create_playlists_dialog) as ViewGroup
            val limitView = contentView.findViewById<TextView>(R.id.tvPlaylistLimit)
            nameEditText = contentView.findViewById(R.id.etPlaylistName)
            // The dialog closes itself once the playlist is created.
            val saveButton = setConfirm(R.string.C_1380_172.getString3(), autoDismiss = false) { onSaveClick(fragment) }
            // Save starts disabled and grey because the name field opens empty.
            saveButton.isEnabled = false
            saveButton.background = getMirroredDrawable(R.drawable.room_btn_gray_bg)
            saveButton.setTextColor(getColor(R.color.color_7a))
            nameEditText?.let { editText ->
                // Each time the dialog opens the name field is emptied and focused with the keyboard up
                setOnShowListener {
                    editText.setText("")
                    editText.postDelayed({
                        editText.requestFocus()
                        KeyboardUtils.showKeyboard(editText, editText.context)
                    }, 300L)
                }
                dialog.bindEditText(editText)
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(input: Editable?) {
                        input ?: return
                        // Whitespace-only input counts as blank. For example, "abc" shows "3/20"
                        // and enables save, while "   " shows "0/20" and disables it.
                        if (!input.isBlank()) {
                            limitView.text = "${input.length}/${fragment.maxNameLength}"
                            saveButton.isEnabled = true
                            saveButton.background = getMirroredDrawable(R.drawable.room_btn_yellow_bg)
                            saveButton.setTextColor(getColor(R.color.color_a72))
                            return
                        }
                        limitView.text = "0/${fragment.maxNameLength}"
                        saveButton.isEnabled = false
                        saveButton.background = getMirroredDrawable(R.drawable.room_btn_gray_bg)
                        saveButton.setTextColor(getColor(R.color.color_7a))
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }
                })
            }
        }

        fun getNameEditText(): FixEditText? {
            return nameEditText
        }

        /**
         * Hides the keyboard and drops focus before the dialog window goes away.
         */
        override fun dismiss() {
            nameEditText?.let {
                it.clearFocus()
                KeyboardUtils.hideKeyboardIfActive(it, it.context)
            }
            super.dismiss()
        }

        private fun onSaveClick(fragment: PlaylistsFragment) {
            // Rejects a blank name or a save already in flight.
            if (nameEditText?.text?.isBlank() == true) return
            if (saving) return
            saving = true
            val resultParamMap = newExtParamMap(20269)
            EventReporter.trackRoomEventType1(20269, null, resultParamMap)
            LogTools.logError("ROOM_TRACKING", ReportClickEvent(20269, null, resultParamMap))
            // Runs in the fragment's view lifecycle scope, so the work is cancelled if the view is
            // destroyed. `invokeOnCompletion` clears `saving` after success, failure or
            // cancellation.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Surrounding whitespace is trimmed from the saved name.
                val playlistId = fragment.musicViewModel.createPlaylist(getNameEditText()?.text.toString().trim())
                LogTools.logError("mira") {
                    "PlaylistsFragment-\u6b4c\u5355\u521b\u5efa\u6210\u529f\uff1a\u6b4c\u5355ID\uff1a$playlistId"
                }
                // Reloads the playlists and opens the first one, if any, before closing the
                // dialog.
                val playlists = fragment.musicViewModel.loadPlaylists()
                if (playlists.isNotEmpty()) {
                    fragment.openPlaylist(playlists[0])
                }
                dismiss()
            }.invokeOnCompletion { saving = false }
        }
    }
}
