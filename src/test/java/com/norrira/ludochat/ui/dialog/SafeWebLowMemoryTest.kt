package com.norrira.ludochat.ui.dialog

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import com.norrira.ludochat.R
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.proto.InitConfigReply
import com.norrira.proto.InitConfigReplyData
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * A web page opened in a room entered from the hall closes, with a notice, when
 * the page's periodic memory check finds the device low on memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class SafeWebLowMemoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theOpenPageClosesWhenMemoryRunsLow() {
        val data = folder.newFolder()
        // The room's parameter config lets room links open in the built-in browser.
        File(data, "http/RpcResourceService.ResourceService/InitConfig.bin").apply { parentFile!!.mkdirs() }
            .writeBytes(InitConfigReply.newBuilder().setCode(200)
                .setData(InitConfigReplyData.newBuilder().setH5BrowserSwitch(1)).build().toByteArray())
        val room = RoomOpen.enter(data)
        runBlocking { ParamConfigReader.readHotRegionFilterEnabled(); ParamConfigProvider.obtainParamConfig() }
        assertTrue(ParamConfigReader.readH5BrowserEnabled())

        // The app's own web host, which the dialog always allows.
        room.safeWebFloatingView.showSafeWebDialog(HostConfig2.host1004, room)
        val fragments = room.requireActivity().supportFragmentManager
        assertTrue((fragments.findFragmentByTag(SafeWebDialog::class.java.simpleName) as SafeWebDialog).isDialogShow())

        val activityManager = room.requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { lowMemory = true })
        // The page checks the memory once a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        RoomOpen.waitFor { fragments.findFragmentByTag(SafeWebDialog::class.java.simpleName) == null }
        assertNull(fragments.findFragmentByTag(SafeWebDialog::class.java.simpleName))
        // The room may show toasts of its own meanwhile: the one asked for is among those shown.
        // The notice is posted as the page closes and shows a moment later.
        val text = room.getString(R.string.C_1460_0057)
        val told = { shadowOf(RuntimeEnvironment.getApplication()).shownToasts.joinToString("|") { HallStart.texts(it.view) } }
        RoomOpen.waitFor { told().contains(text) }
        assertTrue(told(), told().contains(text))
    }
}
