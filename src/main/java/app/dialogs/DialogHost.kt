/*
 * Declares how a host exposes its dialog instances: some as read-write properties, some only
 * through setter functions, and some as read-only properties that the implementer provides.
 * Nothing here creates, shows or dismisses a dialog.
 */
package app.dialogs

import com.norrira.ludochat.ui.dialog.ActivityPreviewListDialog
import com.norrira.ludochat.ui.dialog.BirthdayPartyDialog
import com.norrira.ludochat.ui.dialog.CreateInterviewDialog
import com.norrira.ludochat.ui.dialog.CreateTopicDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog2
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog3
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog4
import com.norrira.ludochat.ui.dialog.SingingCreateDialog
import com.norrira.ludochat.ui.dialog.TimingDialog
import com.norrira.ludochat.ui.dialog.props.FunCenterDialog

/**
 * Dialog references kept by the host.
 */
interface DialogHost {

    var settingsDialog: LuckyNumberDialog4

    /**
     * Write-only here; seatPreviewDialog has the same type, but the interface itself does not make
     * it return what this setter received.
     */
    fun setSeatDialog(dialog: LuckyNumberDialog2)

    fun setGarraRexDialog(dialog: FunCenterDialog)

    var rankDialog: BirthdayPartyDialog

    var bottomDialog: LuckyNumberDialog

    var giftDialog: SingingCreateDialog

    var ownerDialog: TimingDialog

    val garraRexDialog3: FunCenterDialog

    val seatPreviewDialog: LuckyNumberDialog2

    var menuDialog: CreateInterviewDialog

    fun setCreateTopicDialog(dialog: CreateTopicDialog)

    val createTopicDialog2: CreateTopicDialog

    var topicDialog: LuckyNumberDialog3

    fun setActivityPreviewDialog(dialog: ActivityPreviewListDialog)
}
