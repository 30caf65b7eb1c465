/*
 * Holds two sidebar tests. The first enters a served room, resets the shared MusicController and
 * adds two songs through MusicViewModel. It polls until both the add result and a current song
 * exist, then taps the music entry and inspects the latest dialog. The second needs no server:
 * roomScreen() builds a bare activity around a LiveRoomFragment's layout, RoomCenterUiController
 * binds to it, and a response fed to getActivitiesList fills the banner. MusicController state
 * outlives a single test, so it is reset before and after use.
 */
package com.norrira.ludochat.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import app.util2.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomActivitiesListModel.RightData
import com.norrira.ludochat.roomchat.case_.getActivitiesList
import com.norrira.ludochat.view.ActivesBannerView
import com.norrira.ludochat.view.GeneralActive
import com.norrira.ludochat.view.PassPermit
import com.norrira.ludochat.model.Audio
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.robolectric.annotation.Config
import com.norrira.ludochat.view_model.MusicViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * In a room entered from the hall, the sidebar's music entry opens the music player,
 * which shows the song my room music is on (the player, not the empty "add music" view, while I
 * have songs).
 */
@RunWith(RobolectricTestRunner::class)
class RoomCenterUiControllerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Advances the main looper by one second of virtual time, which runs posted tasks and short
     * delays.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Each song gets a real empty file in the temporary folder so that its path exists. Reusing an
     * id fails, because newFile throws when the name already exists.
     */
    private fun song(id: Int) = MusicSelectModel(Audio().apply {
        this.id = id
        title = "Song $id"
        path = folder.newFile("song$id.mp3").path
        duration = 180
    })

    @After
    fun stop() {
        LocalServer.stop()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
    fun theMusicEntryOpensThePlayerOnTheCurrentSong() {
        val room = RoomOpen.enter(folder.newFolder())
        MusicController.resetData()
        idle()
        var added: Boolean? = null
        MusicViewModel().addMusic(listOf(song(31), song(32))).observeForever { added = it }
        // The add result and the current song arrive off the main thread, so the loop alternates
        // looper idling with short real sleeps and gives up after ten seconds. If added is still
        // null at that point, the assert fails.
        val end = System.currentTimeMillis() + 10_000
        while ((added == null || MusicController.currentMusic.value == null) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(true, added)

        room.requireView().findViewById<View>(R.id.ivRoomMusic)!!.performClick()
        idle()

        val player = ShadowDialog.getLatestDialog()
        assertNotNull(player)
        assertEquals(true, player.isShowing)
        // Song 31 was added first, and the player is expected to open on it.
        assertEquals("Song 31", player.findViewById<TextView>(R.id.tv_current_music_name)!!.text.toString())
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.ll_music_player)!!.visibility)
        assertEquals(View.GONE, player.findViewById<View>(R.id.fl_empty_music)!!.visibility)
        MusicController.resetData()
        idle()
    }

    /**
     * The room's activity list, as the room login fetches it, shows on the
     * sidebar's banner, its pass permit first.
     */
    @Test
    fun theRoomsActivityListShowsOnTheSidebarBanner() {
        // No room entry runs in this test, so the app context holder is set by hand.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val fragment = roomScreen()
        RoomCenterUiController(fragment).initView()

        val list = RoomActivitiesListModel(
            dataRightCarousel = arrayListOf(RightData(id = "lucky", type = 1), RightData(id = "rank", type = 7)),
            permitIcon = RightData(id = "pass")
        )
        // The code-200 response goes straight through getActivitiesList. With the permit plus two
        // carousel rows, the banner should hold 3 entries, with the permit first.
        ApiResponse(code = 200, data = list).getActivitiesList(true)
        idle()

        val banner = fragment.requireView().findViewById<ActivesBannerView>(R.id.activesBannerView)!!
        val shown = (banner.recyclerView.adapter as BaseQuickAdapter<*, *>).data
        assertEquals(3, shown.size)
        assertEquals("pass", (shown[0] as PassPermit).data.rightData!!.id)
        assertEquals(listOf("lucky", "rank"), shown.drop(1).map { (it as GeneralActive).id })
    }

    /** The room screen: the fragment's room layout (its body holds the sidebar), started. */
    private fun roomScreen(): LiveRoomFragment {
        val room = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LiveRoomFragment()
        // The binding is set directly and the activity shows its root, so the fragment has views
        // without any FragmentManager transaction.
        fragment._binding = RoomLayoutRoomBinding.inflate(LayoutInflater.from(room))
        room.setContentView(fragment.getRoomBinding().root)
        // requireView reads Fragment's private mView field, so reflection points it at the layout
        // root. Without this, requireView would throw.
        Fragment::class.java.getDeclaredField("mView").apply { isAccessible = true }.set(fragment, fragment.getRoomBinding().root)
        (fragment.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        return fragment
    }
}
