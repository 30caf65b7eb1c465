package com.norrira.ludochat.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shared Gson reads primitive fields that the server sends as text, as numbers or as null
 * (this build is a release build).
 */
@RunWith(RobolectricTestRunner::class)
class GsonProviderTest {

    class Reply {
        var online: Boolean = false
        var count: Int = 7
    }

    @Test
    fun primitivesSentAsTextOrNullAreRead() {
        val reply = GsonProvider.getGson().fromJson("""{"online":"1","count":""}""", Reply::class.java)
        assertTrue(reply.online)
        assertEquals(0, reply.count)
    }
}
