/*
 * Tests the Sailfish engine under Robolectric against a local server that is started in a fresh
 * temporary folder before each test and stopped after it. The tests cover four behaviours: a log
 * line over the size limit is dropped while the next one is written, and a second init with an app
 * id already used throws. The custom-log write tag must follow the policy held by
 * ConfigurationManager, and OkHttp calls through the engine's interceptor must carry a traceparent
 * header. Each test uses its own app id, because init with an id that is already registered
 * throws; init fills the common arguments and points the file log at the given folder.
 */
package com.common.support.apm

import com.common.support.apm.base.Env
import com.common.support.apm.configuration.Configuration
import com.common.support.apm.configuration.specific.log.CustomLogConfig
import com.common.support.apm.otlp.biz.OtlpHttpEventListener
import com.common.support.apm.otlp.biz.OtlpInterceptor
import com.common.support.apm.xlog.FileLogConfig
import com.common.support.sailfish_commons.logmodels.CustomLogModel
import com.norrira.games.common.manager.ServerOverride
import java.io.File
import localserver.LocalServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A line over the size limit is dropped, an app id registers once, and HTTP calls join their trace. */
@RunWith(RobolectricTestRunner::class)
class SailfishTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        LocalServer.start(folder.newFolder("data"))
    }

    @After
    fun stop() {
        LocalServer.stop()
    }

    private fun init(appId: String, isMainApp: Boolean, logDir: File): SailfishEngine = Sailfish.init(
        context = RuntimeEnvironment.getApplication(),
        appId = appId,
        appKey = "key",
        appSecret = "secret",
        isMainApp = isMainApp,
        config = object : SailfishConfiguration {
            // The same Env.fat is passed to parentLogDir below, so the test looks in the directory
            // the engine writes to.
            override fun env() = Env.fat
            override fun fileLogConfig() = FileLogConfig(logDir.absolutePath, "t")
        },
        appServiceName = "test-service"
    )

    /**
     * Calls probe up to 200 times with a 100 ms pause after each miss, about 20 seconds in all,
     * and returns its first non-null value; if none comes, it fails with an AssertionError naming
     * what was awaited.
     */
    private fun <T : Any> await(what: String, probe: () -> T?): T {
        repeat(200) {
            probe()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun aLineOverTenKilobytesIsDroppedAndTheNextOneWritten() {
        val logDir = folder.newFolder("logs")
        val engine = init("apm-size", false, logDir)

        // The message is 3 + 11 × 1024 = 11267 characters, over the ten-kilobyte limit the test
        // name states, so this line must not reach the file; the small line after it must still be
        // written.
        engine.writeCustomLog(null, CustomLogModel().apply { message = "big" + "x".repeat(11 * 1024) }, 2)
        engine.writeCustomLog(null, CustomLogModel().apply { message = "small line" }, 2)

        // The write may land after writeCustomLog returns, so the test waits for the small line to
        // appear in any file of the log stream directory, then checks that same file's text for
        // the big line.
        val streamDir = File(FileLogConfig.parentLogDir("apm-size", Env.fat, logDir.absolutePath), "log")
        val text = await("the small line") {
            streamDir.listFiles()?.map { String(it.readBytes()) }?.firstOrNull { it.contains("small line") }
        }
        assertFalse(text.contains("bigxxx"))
    }

    @Test
    fun anAppIdRegistersOnce() {
        init("apm-once", false, folder.newFolder("logs"))
        // The second init must throw even though it names a different log folder, so the rule is
        // keyed on the app id alone.
        assertThrows(IllegalArgumentException::class.java) { init("apm-once", false, folder.newFolder("again")) }
    }

    @Test
    fun customLogWriteTagFollowsThePolicyWriteTag() {
        init("apm-tag", false, folder.newFolder("logs"))
        // Setting writeTag to 0.0 on the policy reached through ConfigurationManager must make a
        // new CustomLogConfig for the same id report false, so both read the same per-id
        // configuration.
        ConfigurationManager("apm-tag").logConfigData.customLogPolicy =
            Configuration.LogCategoryPolicy().apply { writeTag = 0.0 }
        assertFalse(CustomLogConfig("apm-tag").writeTag())
    }

    @Test
    fun appRequestsCarryTheTraceparentOfTheirSpan() {
        init("apm-http", false, folder.newFolder("logs"))
        var traceParent: String? = null
        // Interceptor order matters: OtlpInterceptor runs first, so the capturing interceptor
        // after it sees the header it added, and ServerOverride comes last, after the header has
        // been read.
        val client = OkHttpClient.Builder()
            .addInterceptor(OtlpInterceptor("apm-http"))
            .addInterceptor { chain -> traceParent = chain.request().header("traceparent"); chain.proceed(chain.request()) }
            .addInterceptor(ServerOverride.INSTANCE)
            .eventListenerFactory(OtlpHttpEventListener.get("apm-http"))
            .build()

        client.newCall(Request.Builder().url("https://api.example/ping").build()).execute().close()

        // The pattern is the W3C traceparent form: version 00, a 32-hex trace id, a 16-hex span id
        // and flags 00 or 01. The header value doubles as the failure message, so a mismatch shows
        // what was sent.
        assertTrue(traceParent.orEmpty(), traceParent.orEmpty().matches(Regex("00-[0-9a-f]{32}-[0-9a-f]{16}-0[01]")))
    }
}
