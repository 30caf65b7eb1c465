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
import com.norrira.ludochat.ui.dialog.props.FunCenterDialog

class PropsDialogHolder : PropsDialogHost {
    /**
     * A separate delegate instance is created for each property, so the eleven slots keep separate
     * state. The type argument fixes which dialog class a slot accepts.
     */
    private var luckyNumberDialog by WeakProperty<LuckyNumberDialog>()
    private var diceDialog by WeakProperty<DiceDialog>()
    private var morePropsDialog by WeakProperty<FunCenterDialog>()
    private var birthdayPartyDialog by WeakProperty<BirthdayPartyDialog>()
    private var timingDialog by WeakProperty<ClockDialog>()
    private var createTopicDialog by WeakProperty<CreateTopicDialog>()
    private var interviewDialog by WeakProperty<CreateInterviewDialog>()
    private var ballDialog by WeakProperty<BallDialog>()
    private var activityPreviewListDialog by WeakProperty<ActivityPreviewListDialog>()
    private var otherDialog by WeakProperty<PropsOtherDialog>()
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

    override fun setMorePropsDialog(dialog: FunCenterDialog?) {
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
    override fun getMorePropsDialog2(): FunCenterDialog? = morePropsDialog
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
