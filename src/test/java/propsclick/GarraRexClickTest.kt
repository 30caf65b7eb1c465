/*
 * Exercises GarraRexClick.onPropsItemClick for the timer, PK, lottery and guess-what props. The
 * click handler is an anonymous object that gets its dialog-holding and topic-query parts by
 * delegation, so the dialog it opens can be read back through getTimingDialog2. Room state lives
 * in singletons: RoomStateStore's stopwatch and rank values, and the games that GameManager keeps
 * per type. Each test sets that state before a click, and the @After hook resets it. Outcomes are
 * read from Robolectric's toast and dialog shadows after the main looper runs.
 */
package propsclick

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import app.props.host.PropsDialogHolder
import app.state.ActivityStack
import app.props.host.PropsDialogHost
import app.props.host.QueryTopicHolder
import app.props.host.TopicQueryStateImpl
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.PKGame
import com.norrira.proto.TalkGuessUser
import com.norrira.ludochat.ui.dialog.CreateGuessWhatDialog
import com.norrira.ludochat.ui.dialog.CreatePKDialog
import org.robolectric.shadows.ShadowDialog
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A tap on the props centre's timer opens the timer dialog with the item's
 * options; while another user runs a stopwatch, the centre only shows the tip.
 * The PK prop names the owner of an open PK, and a member gets no lottery; the
 * guess-what prop sets up a game unless another user runs one.
 */
@RunWith(RobolectricTestRunner::class)
class GarraRexClickTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own handler, with
     * selectedIndex at -1 and no clickJob.
     */
    private val click = object : GarraRexClick, PropsDialogHost by PropsDialogHolder(),
        QueryTopicHolder by TopicQueryStateImpl() {
        override var selectedIndex = -1
        override var clickJob: Job? = null
    }

    /**
     * A resumed plain Activity; the dialogs are built against it and it is pushed on the activity
     * stack for the tips.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun clear() {
        // Clearing the stopwatch and rank keeps one test's running timer or room role from leaking
        // into the next.
        RoomStateStore.stopWatchLive.value = null
        RoomStateStore.rankLive.value = null
        // The room's games outlive a test in the JVM: each test starts with none open.
        GameManager.providerGameStateFlowAndInitial<PKGame>(Game.GameType.GAME_PK)
        GameManager.providerGameStateFlowAndInitial<GuessWhatGame>(Game.GameType.GAME_GUESS_WHAT)
        // Removes the activity each test pushes, so the stack does not keep one entry per test
        // run.
        ActivityStack.getInstance().remove(activity)
    }

    @Test
    fun theTimerOpensUnlessAnotherUserRunsOne() {
        // The room's activities stand on the activity stack, which the tips read their text from.
        ActivityStack.getInstance().push(activity)
        val centre = GarraRexDialog(activity, LiveRoomFragment())
        val timer = GarraRexModel(shopType = 7, shopName = "Timer",
            children = listOf(GarraRexModel(shopType = 7), GarraRexModel(shopType = 7)))
        val adapter = GarraRexItemAdapter(activity, listOf(timer))

        // A started stopwatch owned by another user id: the click must show the tip and open no
        // timer dialog.
        RoomStateStore.stopWatchLive.value = StopWatchState(StopWatchState.START, 0L, userId = 424242L)
        click.onPropsItemClick(centre, timer, PropsType.GAME_TIMING, adapter, 0)
        // idleFor also runs delayed main-thread posts within 100 ms, so a dialog opened a little
        // late would still be caught by the null check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNull(click.getTimingDialog2())
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.C_1340_149),
            com.norrira.games.base.R.id.tv_toast))

        // With no stopwatch, the same click takes the other path and must open the timer dialog.
        RoomStateStore.stopWatchLive.value = null
        click.onPropsItemClick(centre, timer, PropsType.GAME_TIMING, adapter, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val clock = click.getTimingDialog2()!!
        assertTrue(clock.isShowing())
        // The title must be the tapped model's shopName; the two children carry no name.
        assertEquals("Timer", clock.findView<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun anOpenPkIsNamedAndAMemberGetsNoLottery() {
        ActivityStack.getInstance().push(activity)
        val centre = GarraRexDialog(activity, LiveRoomFragment())
        val adapter = GarraRexItemAdapter(activity, emptyList())
        // The PK click runs with host rank; the lottery part below lowers it to member.
        RoomStateStore.rankLive.value = RoomIdentity.ROOM_HOST

        // Another user's open PK: its owner is named and no set-up opens.
        GameManager.providerGameStateFlowAndInitial<PKGame>(Game.GameType.GAME_PK)
        // state 1 with another user's id and name makes this PK open and owned by someone else;
        // the tip must name that owner.
        GameManager.setGame(Game.GameType.GAME_PK) { PKGame().apply { state = 1; userid = 424242L; username = "Mona" } }
        click.onPropsItemClick(centre, GarraRexModel(shopType = 18), PropsType.GAME_PK, adapter, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The expected tip is the string with its XXX placeholder replaced by the owner's name.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.C_1400_024).replace("XXX", "Mona"),
            com.norrira.games.base.R.id.tv_toast))
        // getLatestDialog may return null, and null !is CreatePKDialog is true, so having no
        // dialog at all also passes this check.
        assertTrue(ShadowDialog.getLatestDialog() !is CreatePKDialog)

        // A plain member has no right to a lottery.
        RoomStateStore.rankLive.value = RoomIdentity.ROOM_MEMBER
        click.onPropsItemClick(centre, GarraRexModel(shopType = 15), PropsType.GAME_LOTTERY, adapter, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.C_1380_243),
            com.norrira.games.base.R.id.tv_toast))
    }

    @Test
    fun theGuessWhatPropSetsUpAGameUnlessAnotherUserRunsOne() {
        ActivityStack.getInstance().push(activity)
        val centre = GarraRexDialog(activity, LiveRoomFragment())
        val adapter = GarraRexItemAdapter(activity, emptyList())
        RoomStateStore.rankLive.value = RoomIdentity.ROOM_HOST
        val guessWhat = GarraRexModel(shopType = 25)

        // No guess-what game is set at this point, so the click must open the set-up dialog.
        click.onPropsItemClick(centre, guessWhat, PropsType.GAME_GUESS_WHAT, adapter, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ShadowDialog.getLatestDialog() is CreateGuessWhatDialog)
        // Closed so that the set-up dialog is not still showing when the second click runs.
        ShadowDialog.getLatestDialog().dismiss()

        GameManager.providerGameStateFlowAndInitial<GuessWhatGame>(Game.GameType.GAME_GUESS_WHAT)
        GameManager.setGame(Game.GameType.GAME_GUESS_WHAT) {
            // An open game run by another user: the second click must only show the tip, with XXX
            // replaced by that user's name as for the PK.
            GuessWhatGame().apply { state = 1; user = TalkGuessUser.newBuilder().setUserid(424242L).setUsername("Mona").build() }
        }
        click.onPropsItemClick(centre, guessWhat, PropsType.GAME_GUESS_WHAT, adapter, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.C_1450_0288).replace("XXX", "Mona"),
            com.norrira.games.base.R.id.tv_toast))
    }
}
