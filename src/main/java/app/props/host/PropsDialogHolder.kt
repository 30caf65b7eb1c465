/*
 * Implements PropsDialogHost by keeping one slot per props dialog type. Every slot is a property
 * delegated to WeakProperty, so each setter's assignment and each getter's read pass
 * through that delegate rather than a plain field. The overridden methods only forward to those
 * properties. The slots are independent, so storing one dialog never touches another.
 */
package app.props.host

import com.norrira.ludochat.ui.dialog.ActivityPreviewListDialog
import com.norrira.ludochat.ui.dialog.BallDialog
import com.norrira.ludochat.ui.dialog.ClockDialog
import com.norrira.ludochat.ui.dialog.BirthdayPartyDialog
import com.norrira.ludochat.ui.dialog.CreateInterviewDialog
import com.norrira.ludochat.ui.dialog.SingingCreateDialog
import com.norrira.ludochat.ui.dialog.CreateTopicDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.DiceDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog
import com.norrira.ludochat.ui.dialog.PropsOtherDialog
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog

class PropsDialogHolder : PropsDialogHost {
    /**
     * A separate delegate instance is created for each property, so the eleven slots keep separate
     * state. The type argument fixes which dialog class a slot accepts. Their JVM setters are named
     * apart from the host's public setXxxDialog members.
     */
    @set:JvmName("storeLuckyNumberDialog")
    private var luckyNumberDialog by WeakProperty<LuckyNumberDialog>()
    @set:JvmName("storeDiceDialog")
    private var diceDialog by WeakProperty<DiceDialog>()
    @set:JvmName("storeMorePropsDialog")
    private var morePropsDialog by WeakProperty<GarraRexDialog>()
    @set:JvmName("storeBirthdayPartyDialog")
    private var birthdayPartyDialog by WeakProperty<BirthdayPartyDialog>()
    @set:JvmName("storeTimingDialog")
    private var timingDialog by WeakProperty<ClockDialog>()
    @set:JvmName("storeCreateTopicDialog")
    private var createTopicDialog by WeakProperty<CreateTopicDialog>()
    @set:JvmName("storeInterviewDialog")
    private var interviewDialog by WeakProperty<CreateInterviewDialog>()
    @set:JvmName("storeBallDialog")
    private var ballDialog by WeakProperty<BallDialog>()
    @set:JvmName("storeActivityPreviewListDialog")
    private var activityPreviewListDialog by WeakProperty<ActivityPreviewListDialog>()
    @set:JvmName("storeOtherDialog")
    private var otherDialog by WeakProperty<PropsOtherDialog>()
    @set:JvmName("storeSingingDialog")
    private var singingDialog by WeakProperty<SingingCreateDialog>()

    /**
     * Assigning null here also goes through the delegate, which is how the host clears a stored
     * dialog.
     */
    override fun setLuckyNumberDialog(dialog: LuckyNumberDialog?) {
        luckyNumberDialog = dialog
    }

    override fun setDiceDialog(dialog: DiceDialog?) {
        diceDialog = dialog
    }

    override fun setMorePropsDialog(dialog: GarraRexDialog?) {
        morePropsDialog = dialog
    }

    /**
     * Getters with the 2 suffix only read the delegated property. They return null until the
     * matching setter stores a dialog, or after null has been stored.
     */
    override fun getBirthdayPartyDialog2(): BirthdayPartyDialog? = birthdayPartyDialog
    override fun getOtherDialog2(): PropsOtherDialog? = otherDialog

    override fun getSingingDialog2(): SingingCreateDialog? = singingDialog
    override fun getTimingDialog2(): ClockDialog? = timingDialog
    override fun getInterviewDialog2(): CreateInterviewDialog? = interviewDialog
    override fun getMorePropsDialog2(): GarraRexDialog? = morePropsDialog
    override fun getDiceDialog2(): DiceDialog? = diceDialog

    override fun setBirthdayPartyDialog(dialog: BirthdayPartyDialog?) {
        birthdayPartyDialog = dialog
    }

    override fun getLuckyNumberDialog2(): LuckyNumberDialog? = luckyNumberDialog

    override fun setTimingDialog(dialog: ClockDialog?) {
        timingDialog = dialog
    }

    override fun setCreateTopicDialog(dialog: CreateTopicDialog?) {
        createTopicDialog = dialog
    }

    /**
     * Reads the same delegated slot that setCreateTopicDialog writes, so a dialog set there is the
     * one returned here.
     */
    override fun getCreateTopicDialog2(): CreateTopicDialog? = createTopicDialog

    override fun setInterviewDialog(dialog: CreateInterviewDialog?) {
        interviewDialog = dialog
    }

    override fun setBallDialog(dialog: BallDialog?) {
        ballDialog = dialog
    }

    override fun getBallDialog2(): BallDialog? = ballDialog

    override fun setActivityPreviewListDialog(dialog: ActivityPreviewListDialog?) {
        activityPreviewListDialog = dialog
    }

    /**
     * Stores the PropsOtherDialog that getOtherDialog2 reads back.
     */
    override fun setOtherDialog(dialog: PropsOtherDialog?) {
        otherDialog = dialog
    }

    override fun setSingingDialog(dialog: SingingCreateDialog?) {
        singingDialog = dialog
    }
}
