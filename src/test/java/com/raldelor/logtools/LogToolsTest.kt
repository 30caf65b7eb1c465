/*
 * Configures LogTools with a switch that is always on and a printer that records only the "Room"
 * tag. The test logs one line at each of the four levels and expects them in call order as DEBUG,
 * INFO, WARN and ERROR.
 */
package com.raldelor.logtools

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each level reaches the printer under its own priority. */
@RunWith(RobolectricTestRunner::class)
class LogToolsTest {

    /**
     * Filled by the printer set below, in the order the lines were printed.
     */
    private val printed = mutableListOf<Triple<Int, String, String>>()

    @After
    fun reset() {
        // Turns the switch off and installs a printer that does nothing, so later tests print
        // nothing through this one.
        LogTools.configure({ false }, { _, _, _ -> })
    }

    @Test
    fun eachLevelIsPrintedUnderItsOwnPriority() {
        // other threads of the app may log too; keep this test's lines
        LogTools.configure({ true }, { level, tag, msg -> if (tag == "Room") printed += Triple(level, tag, msg) })

        LogTools.logDebug("Room") { "debug line" }
        LogTools.logInfo("Room") { "info line" }
        LogTools.warn("Room") { "warn line" }
        LogTools.logError("Room") { "error line" }

        assertEquals(
            listOf(
                Triple(Log.DEBUG, "Room", "debug line"),
                Triple(Log.INFO, "Room", "info line"),
                Triple(Log.WARN, "Room", "warn line"),
                Triple(Log.ERROR, "Room", "error line"),
            ),
            printed,
        )
    }
}
