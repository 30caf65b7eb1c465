/*
 * A Robolectric test that enters a room through RoomOpen.enter, taps the room's music button,
 * waits for the dialog with the play menu and taps that menu. It then waits until a
 * PlaylistsFragment with a view exists anywhere in the activity's fragment tree. Next, keyboard
 * plays three keyboard animations on the room's root view, shown, hidden and shown again. After
 * each one the test waits for the vMyPlaylists cover to become visible or gone. playlists returns
 * the first match found depth first, in fragment order.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norrira.ludochat.R
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * In a room entered from the hall, the music player's menu opens the music
 * hall; on its playlists page the search's cover shows while the keyboard is up and goes with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class MusicKeyboardTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    /**
     * firstNotNullOfOrNull stops at the first fragment, or child result, that is not null.
     */
    private fun playlists(manager: FragmentManager): Fragment? = manager.fragments.firstNotNullOfOrNull {
        if (it is PlaylistsFragment) it else playlists(it.childFragmentManager)
    }

    /** The keyboard's insets animation on the room's window, ending shown (height 800) or hidden. */
    private fun keyboard(root: View, shown: Boolean) {
        val ime = WindowInsets.Type.ime()
        // The animation is for the ime type, lasts 200 ms and has no interpolator.
        val animation = WindowInsetsAnimation(ime, null, 200)
        // Prepare, apply the final insets, then end: views that wait for the animation's end see
        // the keyboard's final state.
        root.dispatchWindowInsetsAnimationPrepare(animation)
        // The bottom inset is 800 when shown and 0 when hidden.
        root.dispatchApplyWindowInsets(WindowInsets.Builder().setVisible(ime, shown)
            .setInsets(ime, Insets.of(0, 0, 0, if (shown) 800 else 0)).build())
        root.dispatchWindowInsetsAnimationEnd(animation)
    }

    @Test
    fun thePlaylistsSearchCoverFollowsTheKeyboard() {
        val room = RoomOpen.enter(folder.newFolder())
        room.requireView().findViewById<View>(R.id.ivRoomMusic)!!.performClick()
        // There may be no dialog yet; the null-safe call keeps the wait polling instead of
        // throwing.
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_play_menu) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_play_menu)!!.performClick()
        var page: Fragment? = null
        // page is assigned inside the lambda so the fragment found survives the wait.
        RoomOpen.waitFor {
            page = playlists(room.requireActivity().supportFragmentManager)
            page?.view != null
        }
        val cover = page!!.requireView().findViewById<View>(R.id.vMyPlaylists)!!

        keyboard(room.requireView(), true)
        RoomOpen.waitFor { cover.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, cover.visibility)
        keyboard(room.requireView(), false)
        RoomOpen.waitFor { cover.visibility == View.GONE }
        assertEquals(View.GONE, cover.visibility)
        // Showing the keyboard again checks that the cover comes back after being hidden.
        keyboard(room.requireView(), true)
        RoomOpen.waitFor { cover.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, cover.visibility)
    }
}
