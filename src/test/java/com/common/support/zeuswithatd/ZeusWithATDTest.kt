package com.common.support.zeuswithatd

import android.content.Context
import android.provider.Settings
import com.common.support.atd.DetectResult
import com.common.support.atd.base.toSecCoreModel
import com.common.support.atd.detectors.AdbDetector
import com.common.support.firebreak.Env
import com.common.support.sailfish_commons.logmodels.SecModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J-SEC-ATD: ATD starts with Zeus and its detectors fill the security model. */
@RunWith(RobolectricTestRunner::class)
class ZeusWithATDTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun startAtdRunsTheDetectors() {
        val initResult = InitResult()
        ZeusWithATD.init(context, "", Env.fat, initResult)
        assertEquals(InitResult.INIT_RESULT_OK, initResult.atdCode)

        val secModel = ZeusWithATD.startAtd(context)

        assertTrue(secModel.modifyS.contains("\"matchModify\":false"))
        assertFalse(secModel.adb)
    }

    @Test
    fun enabledAdbIsReportedToTheApiAndTheCoreModel() {
        Settings.Global.putInt(context.contentResolver, Settings.Global.ADB_ENABLED, 1)
        val secModel = SecModel()
        val result = DetectResult()

        AdbDetector(context).detect(secModel, result)

        assertEquals(1, result.a30)
        assertTrue(secModel.toSecCoreModel().adb)
    }

    @Test
    fun theCoreModelCarriesTheFactoryAndAndroidIdFlags() {
        val secModel = SecModel()
        secModel.isFactory = true
        secModel.aidMode = "{\"m\":true}"

        val core = secModel.toSecCoreModel()

        assertTrue(core.factory)
        assertTrue(core.isModifyAid)
    }
}
