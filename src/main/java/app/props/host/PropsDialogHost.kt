/*
 * Declares the contract for storing and reading the props dialogs one slot at a time. Each dialog
 * type has a nullable setter, and most have a getter ending in 2 that returns whatever was last
 * stored. PropsDialogHolder implements it, so callers can hold the host interface instead of the
 * holder.
 */
package app.props.host

import com.norrira.ludochat.ui.dialog.ActivityPreviewListDialog
import com.norrira.ludochat.ui.dialog.BallDialog
import com.norrira.ludochat.ui.dialog.ClockDialog
import com.norrira.ludochat.ui.dialog.BirthdayPartyDialog
import com.norrira.ludochat.ui.dialog.CreateInterviewDialog
import com.norrira.ludochat.ui.dialog.SingingCreateDialog
import com.norrira.ludochat.ui.dialog.CreateTopicDialog
import com.norrira.ludochat.ui.dialog.DiceDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog
import com.norrira.ludochat.ui.dialog.PropsOtherDialog
import com.norrira.ludochat.ui.dialog.props.FunCenterDialog

/**
 * Every setter takes a nullable dialog, so passing null is how a caller empties a slot. Getters
 * return null until a setter has stored something.
 */
interface PropsDialogHost {
    fun setLuckyNumberDialog(dialog: LuckyNumberDialog?)
    fun setDiceDialog(dialog: DiceDialog?)
    fun setMorePropsDialog(dialog: FunCenterDialog?)
    fun getBirthdayPartyDialog2(): BirthdayPartyDialog?
    fun getOtherDialog2(): PropsOtherDialog?
    fun getSingingDialog2(): SingingCreateDialog?
    fun getTimingDialog2(): ClockDialog?
    fun getInterviewDialog2(): CreateInterviewDialog?
    fun getMorePropsDialog2(): FunCenterDialog?
    fun getDiceDialog2(): DiceDialog?
    fun setBirthdayPartyDialog(dialog: BirthdayPartyDialog?)
    fun getLuckyNumberDialog2(): LuckyNumberDialog?
    fun setTimingDialog(dialog: ClockDialog?)
    fun setCreateTopicDialog(dialog: CreateTopicDialog?)
    fun getCreateTopicDialog2(): CreateTopicDialog?
    fun setInterviewDialog(dialog: CreateInterviewDialog?)
    fun setBallDialog(dialog: BallDialog?)
    fun getBallDialog2(): BallDialog?
    fun setActivityPreviewListDialog(dialog: ActivityPreviewListDialog?)
    fun setOtherDialog(dialog: PropsOtherDialog?)
    fun setSingingDialog(dialog: SingingCreateDialog?)
}
