package app.config2

import android.util.Log
import app.coroutine.RwsLogger
import com.raldelor.logtools.LogTools
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A module logger prefixes its tag and names the calling thread, and stays silent while logging is off. */
@RunWith(RobolectricTestRunner::class)
class BaseLoggerTest {

    private val printed = mutableListOf<Triple<Int, String, String>>()

    @After
    fun reset() {
        app.util2.Logger2.enabled = false
        LogTools.configure({ false }, { _, _, _ -> })
    }

    @Test
    fun moduleLoggerPrefixesTagAndAppendsThread() {
        app.util2.Logger2.enabled = true
        // other threads of the app may log too; keep this module's lines
        LogTools.configure({ true }, { level, tag, msg -> if (tag.startsWith("RWS_")) printed += Triple(level, tag, msg) })

        RwsLogger.logError("Connect") { "socket closed" }

        assertEquals(
            listOf(Triple(Log.ERROR, "RWS_Connect", "socket closed thread:" + Thread.currentThread().name)),
            printed,
        )
    }

    @Test
    fun disabledLoggerNeitherPrintsNorBuildsTheMessage() {
        LogTools.configure({ true }, { level, tag, msg -> if (tag.startsWith("RWS_")) printed += Triple(level, tag, msg) })
        var built = false

        RwsLogger.logInfo("Connect") { built = true; "never" }

        assertTrue(printed.isEmpty())
        assertEquals(false, built)
    }
}
