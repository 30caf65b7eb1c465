package com.norrira.ludochat.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.GuessWhatAnswerDialog
import com.norrira.ludochat.ui.dialog.GuessWhatResultDialog
import com.norrira.ludochat.ui.dialog.SelectWordDialog
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.ludochat.view.adapter.SelectWordsAdapter
import com.norrira.proto.Message10104
import com.norrira.proto.TalkGuessRequest
import com.norrira.proto.TalkGuessRound
import com.norrira.proto.TalkGuessUser
import com.norrira.proto.TalkGuessWord
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The guess-what round in a room entered from the hall: the room socket's round messages (head 10104) open the
 * round user's word picker, whose pick goes out with the word's id, then the answer, whose like goes out, then the
 * game's result, shown once, whose guess-again starts a new game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class GuessWhatRoundTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    private fun word(word: String, id: Int) = TalkGuessWord.newBuilder().setWord(word).setId(id).build()

    private fun round(status: Int) = Message10104.newBuilder().setCode(1000).setStatus(status).setUuid("g1")
        .setRound(TalkGuessRound.newBuilder().setRound(1).setLefttime(60).setWord(word("Lion", 12)))
        .setRounduser(TalkGuessUser.newBuilder().setUserid(100001).setUsername("Me"))

    @Test
    fun theRoundOpensThePickerThenTheAnswerThenTheResult() {
        val data = folder.newFolder()
        File(data, "room/10000").mkdirs()
        File(data, "room/10000/10104.bin").writeBytes(round(1)
            .addWords(word("Cat", 11)).addWords(word("Lion", 12)).addWords(word("Owl", 13)).build().toByteArray())
        // The room answers the pick with the answer reveal (status 4).
        File(data, "room/10104.bin").writeBytes(round(4).build().toByteArray())
        val room = RoomOpen.enter(data)
        RoomOpen.waitFor { HallStart.showing(SelectWordDialog::class.java) != null }
        val words = HallStart.showing(SelectWordDialog::class.java)!!.findViewById<RecyclerView>(R.id.rvSelectWord)!!
        assertEquals(listOf("Cat", "Lion", "Owl"), (words.adapter as SelectWordsAdapter).data.map { it.word })
        words.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        RoomOpen.waitFor { HallStart.showing(GuessWhatAnswerDialog::class.java) != null }
        val pick = TalkGuessRequest.parseFrom(LocalServer.roomRequests(10104)[0])
        assertEquals(3, pick.operate)
        assertEquals(12, pick.wordid)

        val answer = HallStart.showing(GuessWhatAnswerDialog::class.java)!!
        assertEquals("Lion", answer.findViewById<TextView>(R.id.tvAnswer)!!.text.toString())
        // The room answers the like with the game's end (status 6) and its scores.
        val me = TalkGuessUser.newBuilder().setUserid(100001).setUsername("Me").setScore(3).build()
        File(data, "room/10104.bin").writeBytes(round(6).setUser(me).addUsers(me).build().toByteArray())
        answer.findViewById<View>(R.id.ivLike)!!.performClick()
        RoomOpen.waitFor { HallStart.showing(GuessWhatResultDialog::class.java) != null }
        assertEquals(8, TalkGuessRequest.parseFrom(LocalServer.roomRequests(10104)[1]).operate)
        assertNotNull(HallStart.showing(GuessWhatResultDialog::class.java))
        assertTrue(room.roomVM.guessWhatResultState!!.value!!.isShowed)

        // The game's own player guesses again: a new game is started.
        HallStart.showing(GuessWhatResultDialog::class.java)!!.findViewById<View>(R.id.tvGuessWhatAgain)!!.performClick()
        RoomOpen.waitFor { LocalServer.roomRequests(10104).size > 2 }
        assertEquals(1, TalkGuessRequest.parseFrom(LocalServer.roomRequests(10104)[2]).operate)
    }
}
