package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The consume details sheet, as the system puts it back after a configuration change or process
 * death: made through its no-arg constructor, with no room page given, it still opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class ConsumeDetailsDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theSheetRecreatedWithoutItsRoomPageOpens() {
        val hall = HallStart.open(folder.newFolder(), mapOf())
        val sheet = ConsumeDetailsDialog()
        sheet.show(hall.supportFragmentManager, "consume")
        RoomOpen.waitFor { sheet.view != null }
        assertTrue(sheet.isAdded && sheet.view != null)
    }
}
