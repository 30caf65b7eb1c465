/*
 * Shows the music folders found by a scan from MusicViewModel, one row per folder with its name,
 * song count and path. A scan starts on the first onShow or when the right-hand title text is
 * tapped. It goes through l11lIIll111II, whose success lambda opens a MusicScanDialog and observes
 * the LiveData returned by vm.scanMusic(). The observer closes the dialog and fills the adapter.
 * Tapping a folder pops the tracker stack back to UploadMusicFragment and posts that folder on an
 * EventBus channel.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.setVisible
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.lib.event.bus.EventBus
import com.norrira.games.tracker.ActivityTracker
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.currentContext
import com.norrira.ludochat.model.MusicFolder
import com.norrira.ludochat.ui.dialog.MusicScanDialog
import com.norrira.ludochat.utils.CommonDialogUtils
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import com.norrira.yallagames.StringDecoder
import com.chad.library.adapter.base.BaseViewHolder
import permissions.dispatcher.ktx.l11lIIll111II
import permissions.dispatcher.ktx.lll1lIIIIlIII
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getStatusBarHeight

class LocalMusicFragment : YLBaseFragment() {
    init {
        setThemeBg(true)
    }

    /**
     * Set back to null when the dialog is dismissed, so showScanDialog builds a fresh dialog only
     * when none is open.
     */
    private var scanDialog: MusicScanDialog? = null
    private lateinit var baseAdapter: BaseAdapter<MusicFolder>

    private lateinit var vm: MusicViewModel

    /**
     * Limits the automatic scan to the first onShow. onCameraNeverAskAgain sets it to true again
     * from its dialog action.
     */
    private var isFirstLoading = true

    override fun adjustNotch() {
        super.adjustNotch()
        // Adds top padding equal to the status bar height so the layout starts below it.
        mRootView.findViewById<ConstraintLayout>(R.id.cl_local_music)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun setView() = R.layout.room_local_music_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated, so vm exists by the time any scan runs.
        vm = ViewModelProvider(this).get(MusicViewModel::class.java)
    }

    private fun initView() {
        requireView().findViewById<CustomTextView>(R.id.tv_music_title)?.let {
            it.text = getString3(R.string.room_local_music)
        }
        requireView().findViewById<ImageView>(R.id.iv_music_back)?.let {
            it.setOnClickListener(this)
        }

        requireView().findViewById<CustomTextView>(R.id.tv_music_title_right).let {
            it.text = getString3(R.string.room_local_music_Scan)
            it.setVisible()
            it.setOnClickListener(this)
        }
        // The adapter is assigned only when a context is present. Otherwise baseAdapter stays
        // uninitialized, which is why musicFolderObserver checks isInitialized.
        context?.let {
            baseAdapter = object : BaseAdapter<MusicFolder>(
                it,
                R.layout.room_item_music_search
            ) {
                override fun convert(helper: BaseViewHolder, item: MusicFolder?) {
                    if (item == null) return
                    helper.setText(R.id.tvFolderName, item.folderName)
                    val count = item.musicList.size
                    // Counts above 1 use room_songs. For example, 0 or 1 gives room_song and 3
                    // gives room_songs.
                    val song =
                        getString3(if (count > 1) R.string.room_songs else R.string.room_song)
                    helper.setText(
                        R.id.tvFolderPath,
                        "$count$song" + StringDecoder.decode("") + item.folderPath
                    )
                }

            }
            baseAdapter.setEmptyFullScreen(true)
            baseAdapter.setEmpty(
                getString3(R.string.room_no_local_music),
                R.drawable.room_music_nodata
            )
            // Starts with no data until the first scan result arrives.
            baseAdapter.setNewData(null)
            // The position indexes baseAdapter.data. The tracker stack is popped to
            // UploadMusicFragment before the folder is posted.
            baseAdapter.setOnItemClickListener { _, _, position ->
                ActivityTracker.getInstance()
                    .stack()
                    .popTo(UploadMusicFragment::class.java)
                EventBus.instance.channel(StringDecoder.decode(""))
                    .post(baseAdapter.data[position])
            }
            requireView().findViewById<RecyclerView>(R.id.rv_local_music)?.let { rv ->
                rv.layoutManager = FixLinearLayoutManager(it)
            }
            requireView().findViewById<RecyclerView>(R.id.rv_local_music)?.let { rv ->
                rv.adapter = baseAdapter
            }
        }

    }

    override fun onShow() {
        super.onShow()
        if (isFirstLoading) {
            isFirstLoading = false
            scanMusic()
        }
    }


    /**
     * Receives the clicks from the back icon and the right title, since initView registers this
     * fragment as their listener.
     */
    override fun onNoDoubleClick(v: View) {
        super.onNoDoubleClick(v)
        when (v.id) {
            R.id.iv_music_back -> finish()

            R.id.tv_music_title_right -> scanMusic()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 权限被拒绝
     */
    private fun onCameraNeverAskAgain() {

        val dialog = CommonDialogUtils.permissionDeniedDlg(
            activityContext,
            content = getString3(R.string.room_record_storage_permission)
        ) {
            // Resets the first-load flag, then calls lll1lIIIIlIII with an empty lambda.
            isFirstLoading = true
            lll1lIIIIlIII { }
        }

        // Declining the dialog leaves the list as is and lets the adapter show its empty state.
        dialog.setRefuse(clickOkListener = {
            baseAdapter.showEmptyIfNeeded()
        })
    }

    /**
     * 权限申请的解释，直接继续
     */
    private fun onCameraShowRationale(request: l1ll1IIII.l11lIIll111II.l11lIIll111II) {
        // Calls the request's l11lIIll111II at once.
        request.l11lIIll111II()
    }

    /**
     * Runs for every value the scan LiveData emits: it closes the scan dialog, replaces the
     * adapter data and calls showEmptyIfNeeded.
     */
    private val musicFolderObserver = Observer<ArrayList<MusicFolder>> {
        scanDialog?.dismiss()
        if (::baseAdapter.isInitialized) {
            baseAdapter.setNewData(it)
            baseAdapter.showEmptyIfNeeded()
        }


    }

    private fun scanMusic() {

        // Both onPermissionDenied and onNeverAskAgain route to onCameraNeverAskAgain. Only the
        // trailing lambda starts the actual scan.
        l11lIIll111II(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = { onCameraNeverAskAgain() },
            onNeverAskAgain = ::onCameraNeverAskAgain
        ) {
            showScanDialog()
        }
    }

    private fun showScanDialog() {
        if (scanDialog == null) {
            scanDialog = MusicScanDialog(currentContext, this)
            scanDialog?.setOnDismissListener {
                scanDialog = null
            }
        }

        scanDialog?.show()
        // Each call to showScanDialog gets new data from vm.scanMusic(). It is observed with
        // viewLifecycleOwner, so observation stops when the view is destroyed.
        val data = vm.scanMusic()
        data.observe(viewLifecycleOwner, musicFolderObserver)
        // Cancelling removes the observer so later results no longer reach the list, then shows
        // the empty state. Each call replaces the previous cancel listener.
        scanDialog?.setOnCancelListener {
            data.removeObserver(musicFolderObserver)
            baseAdapter.showEmptyIfNeeded()
        }


    }

}
