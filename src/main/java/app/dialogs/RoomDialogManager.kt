/*
 * Implements DialogHost by holding one nullable reference for each room dialog type, eleven in
 * all. Each public property is backed by its own private WeakProperty instance, so assigning a
 * dialog or reading it back always goes through that holder rather than a plain field. Callers set
 * a property when they create a dialog and read it later to reach the same instance.
 */
package app.dialogs

import com.norrira.ludochat.ui.dialog.ActivityPreviewListDialog
import com.norrira.ludochat.ui.dialog.BallDialog
import com.norrira.ludochat.ui.dialog.ClockDialog
import com.norrira.ludochat.ui.dialog.CreateBirthdayPartyDialog
import com.norrira.ludochat.ui.dialog.CreateInterviewDialog
import com.norrira.ludochat.ui.dialog.CreateSingingDialog
import com.norrira.ludochat.ui.dialog.CreateTopicDialog
import com.norrira.ludochat.ui.dialog.DiceDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog
import com.norrira.ludochat.ui.dialog.PropsOtherDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.props.MorePropsDialog

class RoomDialogManager : DialogHost {

    /**
     * Each holder serves exactly one property below and is never exposed. Two properties must not
     * share a holder, or they would read and overwrite each other's dialog.
     */
    private val _birthdayPartyDialog = WeakProperty<CreateBirthdayPartyDialog>()
    private val _singingDialog = WeakProperty<CreateSingingDialog>()
    private val _interviewDialog = WeakProperty<CreateInterviewDialog>()
    private val _createTopicDialog = WeakProperty<CreateTopicDialog>()
    private val _ballDialog = WeakProperty<BallDialog>()
    private val _luckyNumberDialog = WeakProperty<LuckyNumberDialog>()
    private val _otherDialog = WeakProperty<PropsOtherDialog>()
    private val _timingDialog = WeakProperty<ClockDialog>()
    private val _diceDialog = WeakProperty<DiceDialog>()
    private val _morePropsDialog = WeakProperty<MorePropsDialog>()
    private val _activityPreviewListDialog = WeakProperty<ActivityPreviewListDialog>()

    /**
     * Kotlin's by delegation forwards every get and set to the matching holder's getValue and
     * setValue. What a read returns after a write therefore depends on WeakProperty, not on this
     * class.
     */
    override var activityPreviewListDialog: ActivityPreviewListDialog? by _activityPreviewListDialog
    override var diceDialog: DiceDialog? by _diceDialog
    override var timingDialog: ClockDialog? by _timingDialog
    override var otherDialog: PropsOtherDialog? by _otherDialog
    override var luckyNumberDialog: LuckyNumberDialog? by _luckyNumberDialog
    override var ballDialog: BallDialog? by _ballDialog
    override var createTopicDialog: CreateTopicDialog? by _createTopicDialog
    override var morePropsDialog: MorePropsDialog? by _morePropsDialog
    override var interviewDialog: CreateInterviewDialog? by _interviewDialog
    override var singingDialog: CreateSingingDialog? by _singingDialog
    override var birthdayPartyDialog: CreateBirthdayPartyDialog? by _birthdayPartyDialog

}
