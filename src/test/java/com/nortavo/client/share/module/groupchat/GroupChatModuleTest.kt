/*
 * Starts a loopback HttpServer on a free port, points ServerOverride at it and logs in as ME. Only
 * the group-chat calls are answered: GetGroupMessages returns seqs 2 and 1, and GroupConfirm
 * returns code 1000, with both requests recorded. A body made only of lowercase hex digits is
 * decoded from hex and answered in hex; any other body is handled as raw bytes. The test calls
 * updateGroupChatMsg, waits for a confirmation, then checks the recorded pull and confirm, the
 * stored messages and the conversation row.
 */
package com.nortavo.client.share.module.groupchat

import android.os.Looper
import app.session.UserManager
import app.util2.AppContextHolder
import com.norrira.games.common.manager.ServerOverride
import com.norrira.games.user.data.LoginInfo
import com.nortavo.client.share.di.groupChatModule
import com.nortavo.client.share.di.groupChatDB
import com.nortavo.client.share.module.groupchat.chatpage.data.TextChatMsg
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatDataCenter
import com.nortavo.groupchat.proto.GetGroupMessagesRequest
import com.nortavo.groupchat.proto.GetGroupMessagesResponse
import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.GroupConfirmRequest
import com.nortavo.groupchat.proto.GroupConfirmResponse
import com.nortavo.groupchat.proto.GroupMessage
import com.nortavo.groupchat.proto.TextContent
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A group-chat push makes the module pull the group's new messages over the gateway, store them in
 * the group-chat database (readable in order, text decoded), count the others' messages as unread, and confirm
 * the new seq to the server.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatModuleTest {

    private lateinit var server: HttpServer
    /**
     * Copy-on-write lists, because the server thread adds requests while the test thread reads
     * them.
     */
    private val pulls = CopyOnWriteArrayList<GetGroupMessagesRequest>()
    private val confirms = CopyOnWriteArrayList<GroupConfirmRequest>()

    /**
     * hex writes two lowercase digits per byte, for example byte 10 as "0a". unhex reads the pairs
     * back and needs an even-length string.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    private fun unhex(text: String) = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    /**
     * msg_id is 900 + seq, so seq 2 gets 902, and created_at grows with seq.
     */
    private fun message(seq: Long, sender: Long, text: String) = GroupMessage(
        group_id = GROUP, seq = seq, msg_id = 900 + seq, sender_id = sender, msg_type = 1, created_at = 1000 * seq,
        content = GroupChatMessageContent(text = TextContent(text = text)).encode().toByteString(),
    )

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port, which is read back from server.address for the
        // override.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            // ISO-8859-1 maps each byte to one char and back, so raw binary bodies survive the
            // trip through a String.
            val raw = String(ex.requestBody.readAllBytes(), Charsets.ISO_8859_1)
            val isHex = raw.isNotEmpty() && raw.all { it in "0123456789abcdef" }
            val body = if (isHex) unhex(raw) else raw.toByteArray(Charsets.ISO_8859_1)
            // The running app makes its own requests too; only the group chat's are answered.
            val answer: ByteArray? = when {
                path.endsWith("groupchatservice/GetGroupMessages") -> {
                    pulls.add(GetGroupMessagesRequest.ADAPTER.decode(body))
                    // Messages are returned out of seq order (2 before 1), so the ordered
                    // read-back checks the storage order. new_seq = 2 is the seq the confirmation
                    // should name.
                    GetGroupMessagesResponse(code = 1000, new_seq = 2,
                        messages = listOf(message(2, OTHER, "second"), message(1, ME, "first"))).encode()
                }
                path.endsWith("groupchatservice/GroupConfirm") -> {
                    confirms.add(GroupConfirmRequest.ADAPTER.decode(body))
                    GroupConfirmResponse(code = 1000).encode()
                }
                else -> null
            }
            if (answer == null) {
                // Length -1 sends the status with no body.
                ex.sendResponseHeaders(404, -1)
            } else {
                val out = if (isHex) hex(answer).toByteArray() else answer
                ex.sendResponseHeaders(200, out.size.toLong())
                ex.responseBody.write(out)
            }
            ex.close()
        }
        server.start()
        ServerOverride.set("127.0.0.1:" + server.address.port, null)
        UserManager.getInstance().login(LoginInfo().apply {
            // The login's token is "t6501".
            id = ME.toInt(); loginType = LoginInfo.LOGIN_TYPE_TOURIST; token = "t$ME"
        })
    }

    @After
    fun stop() {
        server.stop(0)
        // Clears the override so later tests go to their normal server.
        ServerOverride.set(null, null)
    }

    /**
     * Up to 400 rounds, each advancing the main looper 50 ms and sleeping 25 ms, before failing
     * with the awaited item's name.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun aPushPullsStoresAndConfirmsTheNewMessages() {
        groupChatModule.updateGroupChatMsg(GROUP)
        await("the confirmation") { confirms.isNotEmpty() }

        assertEquals(GROUP, pulls[0].group_id)
        // The first pull starts from seq 0, since nothing was stored before.
        assertEquals(0L, pulls[0].min_seq)
        assertEquals(2L, confirms[0].target_seq)
        runBlocking {
            val stored = GroupChatDataCenter.getGroupChatMsgList(GROUP, 50)
            // Read back in ascending seq order, even though the server sent 2 then 1.
            assertEquals(listOf(1L, 2L), stored.map { it.seq })
            assertEquals(listOf("first", "second"), stored.map { (it as TextChatMsg).text })
            val conversation = groupChatDB.db.groupChatConversationDao().get(GROUP)!!
            // Only seq 2 is from OTHER; seq 1 was sent by ME.
            assertEquals("only the other member's message is unread", 1, conversation.unreadCount)
            assertEquals(2L, conversation.pullSeq)
            // 902 = 900 + 2, the msg_id of the newest message.
            assertEquals(902L, conversation.lastMsgId)
        }
    }

    companion object {
        const val GROUP = 5501L
        const val ME = 6501L
        const val OTHER = 7001L
    }
}
