/*
 * Checks the security-detection path in two ways, with a fixed screen qualifier and
 * ShadowBoundServices applied to both tests. The first runs the whole program start through
 * HallStart, after which the stored security model string that signs the app's requests must hold
 * the detectors' results. The second runs AdbDetector alone and must see an enabled ADB setting
 * both in its result and in the core model built from SecModel. The local server is stopped after
 * each test.
 */
package com.common.support.zeuswithatd

import android.content.Context
import android.provider.Settings
import app.game.ServiceRegistry
import com.common.support.atd.DetectResult
import com.common.support.atd.base.toSecCoreModel
import com.common.support.atd.detectors.AdbDetector
import com.common.support.sailfish_commons.logmodels.SecModel
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.NavigationController
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start runs ATD with Zeus, and its detectors fill the security model that signs the app's requests. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class ZeusWithATDTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        LocalServer.stop()
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theStartsDetectorsSignTheAppsRequests() {
        HallStart.open(folder.newFolder(), mapOf())

        // The preferences' copy is the one that signs the app's requests.
        val signed = ServiceRegistry.getInstance().preferences.secModelString
        assertTrue(signed, signed.contains("\"matchModify\":false"))
        // Nothing in the default Robolectric settings enables ADB, so the start's detector must
        // record it as off.
        assertTrue(signed, signed.contains("adb=false"))
        assertTrue(NavigationController.getInstance().buildRiskJson(1).contains("deviceInfo"))
    }

    @Test
    fun enabledAdbIsReportedToTheApiAndTheCoreModel() {
        // Robolectric keeps Settings.Global in memory, so the 1 written here is the value the
        // detector reads.
        Settings.Global.putInt(context.contentResolver, Settings.Global.ADB_ENABLED, 1)
        val secModel = SecModel()
        val result = DetectResult()

        AdbDetector(context).detect(secModel, result)

        assertEquals(1, result.a30)
        // The core model is derived from the same SecModel the detector filled, so the flag must
        // carry over through toSecCoreModel.
        assertTrue(secModel.toSecCoreModel().adb)
    }
}
