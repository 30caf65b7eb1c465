/*
 * Lets the user scan device storage for audio, shows the folders found and opens an upload page
 * for a chosen folder. On the first onShow, and on each throttled press of the scan button,
 * startScan asks for storage or audio permission. If permission is granted, showScanDialog shows a
 * progress dialog, starts vm.scanMusic() and observes the returned LiveData through
 * folderObserver. onFoldersLoaded then closes the dialog and fills the adapter. Cancelling the
 * dialog removes the observer, so results that arrive later are ignored. Tapping a folder marks
 * its songs that are already in MusicController.allMusic and passes the folder's list in a Bundle
 * to UploadMusicFragment.
 */
package com.norrira.ludochat.ui.frag

import android.Manifest
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getContext4
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.model.MusicFolder
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.ui.dialog.MusicScanDialog
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.view.SimpleTopBar
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import storagepermission.StoragePermissionTask
import app.game.ServiceRegistry

class ScanLocalMusicFragment : YLBaseFragment() {
    private lateinit var vm: MusicViewModel
    private lateinit var baseAdapter: BaseAdapter<MusicFolder>
    private var scanDialog: MusicScanDialog? = null
    /**
     * Set to false on the first onShow, so the automatic scan runs only once per fragment
     * instance; later scans come only from the scan button.
     */
    private var needsScan = true

    /**
     * Kept as one stored instance so the cancel listener in showScanDialog can remove exactly the
     * observer that was added.
     */
    private val folderObserver = Observer<ArrayList<MusicFolder>> { folders ->
        onFoldersLoaded(folders)
    }

    /**
     * Built lazily on the first startScan and reused after that. API 33 and later asks for
     * READ_MEDIA_AUDIO, while older versions ask for both external storage permissions.
     */
    private val permissions by lazy {
        val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        StoragePermissionTask(*perms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this)[MusicViewModel::class.java]
    }

    override fun onShow() {
        super.onShow()
        if (needsScan) {
            needsScan = false
            startScan()
        }
    }

    override fun setView(): Int = R.layout.room_scan_local_music_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads the top of the layout by the status bar height so the top bar sits below the notch
        // area.
        mRootView.findViewById<ConstraintLayout>(R.id.cl_local_music)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun finish() {
        // Opens MusicHallFragment before this page closes, so every exit through finish, including
        // the back icon, goes to the music hall.
        ServiceRegistry.getInstance().getPreferences().navigateTo(
            MusicHallFragment::class.java
        )
        super.finish()
    }

    private fun setupContent() {
        val topBar = findViewById<SimpleTopBar>(R.id.simpleTopBar)!!
        topBar.pageCenterTitle(null, R.string.room_local_music)
        topBar.pageStartMenu(R.drawable.room_icon_back) { onBackClick(it) }

        findViewById<CustomTextView>(R.id.btScanMusic)
            .setOnClickListener { view -> onScanClick(view) }

        // If context is null here, no adapter is created and baseAdapter stays uninitialised,
        // which is why onFoldersLoaded checks isInitialized.
        context?.let { ctx ->
            val adapter = MusicFolderAdapter(ctx, R.layout.room_item_music_search)
            baseAdapter = adapter
            adapter.setEmptyFullScreen(true)
            adapter.setEmpty(
                getString3(R.string.room_no_local_music),
                R.drawable.room_music_nodata
            )
            // Starts with no data, so the list is empty until a scan returns.
            adapter.setNewData(null)
            adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                onFolderClick(adapter, view, position)
            }

            val recyclerView: RecyclerView = findViewById(R.id.rv_local_music)
            recyclerView.apply {
                layoutManager = FixLinearLayoutManager(ctx)
                this.adapter = adapter
            }
        }
    }

    private fun onBackClick(v: ImageView) {
        finish()
    }

    private fun onScanClick(v: View) {
        if (!ClickThrottle.tryClick()) return
        startScan()
    }

    private fun onFolderClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores positions outside the current data, for example a click that arrives after the
        // list was replaced.
        if (position in 0 until baseAdapter.data.size) {
            val bundle = Bundle()
            val music = baseAdapter.data[position]
            val musicList = music.musicList
            // Songs that are already in the music list are shown as uploaded and selected
            for (createAudio in musicList) {
                // Searches linearly for the song's audio id in allMusic. For a folder of 3 songs
                // where 2 ids match, those 2 get isUpload and isSelect set to true. The third
                // keeps whatever flags it already had, because flags are only ever set here and
                // never cleared.
                var index = -1
                for ((itIndex, audio) in MusicController.allMusic.withIndex()) {
                    if (createAudio.audio?.id == audio.id) {
                        index = itIndex
                        break
                    }
                }
                if (index >= 0) {
                    createAudio.isUpload = true
                    createAudio.isSelect = true
                }
            }
            // The changed list and a fixed source tag are passed to UploadMusicFragment under
            // these keys.
            bundle.putParcelableArrayList("UPLOAD_MUSIC_LIST", musicList)
            bundle.putString("SOURCE", "ScanLocalMusicPage")
            ServiceRegistry.getInstance().getPreferences().startPage(
                UploadMusicFragment::class.java, bundle
            )
        }
    }

    private fun onFoldersLoaded(folders: ArrayList<MusicFolder>) {
        // Dismissing runs the dismiss listener set in showScanDialog, which also sets scanDialog
        // back to null.
        scanDialog?.dismiss()
        if (this::baseAdapter.isInitialized) {
            baseAdapter.setNewData(folders)
            baseAdapter.showEmptyIfNeeded()
        }
    }

    private fun startScan() {
        permissions.request { granted ->
            if (granted) {
                showScanDialog()
            } else {
                baseAdapter.showEmptyIfNeeded()
            }
        }
    }

    private fun showScanDialog() {
        // Waits until the fragment is resumed before it shows the dialog or starts the scan.
        lifecycleScope.launchWhenResumed {
            // Reuses a dialog that is already showing, so a second trigger does not stack dialogs.
            if (scanDialog == null) {
                scanDialog = MusicScanDialog(
                    getContext4(),
                    this@ScanLocalMusicFragment
                ).apply {
                    setOnDismissListener { scanDialog = null }
                }
            }
            scanDialog?.show()

            // Each scan returns a new LiveData. It is observed with viewLifecycleOwner, so the
            // observation ends when the view is destroyed.
            val liveData = vm.scanMusic()
            liveData.observe(viewLifecycleOwner, folderObserver)
            // When the user cancels, the observer is detached so a late result cannot fill the
            // list, and the empty state is shown.
            scanDialog?.setOnCancelListener {
                liveData.removeObserver(folderObserver)
                baseAdapter.showEmptyIfNeeded()
            }
        }
    }

    class MusicFolderAdapter(context: Context, layoutResId: Int) :
        BaseAdapter<MusicFolder>(context, layoutResId) {
        override fun convert(helper: BaseViewHolder, item: MusicFolder?) {
            item?.let { folder ->
                helper.setText(R.id.tvFolderName, folder.folderName)
                val songCount = folder.musicList.size
                // Only counts above 1 use the plural label, so 0 and 1 both use the singular. For
                // example, 3 songs in /Music gives "3", the plural label, then ", /Music", with
                // the number and label joined directly.
                val songLabel = if (songCount > 1) {
                    getString3(R.string.room_songs)
                } else {
                    getString3(R.string.room_song)
                }
                helper.setText(R.id.tvFolderPath, "$songCount$songLabel, ${folder.folderPath}")
            }
        }
    }
}
