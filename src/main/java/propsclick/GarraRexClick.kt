package propsclick

import app.props.host.PropsDialogHost
import app.props.host.PropsShowable
import app.props.host.QueryTopicHolder
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.BallDialog
import com.norrira.ludochat.ui.dialog.DiceDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog
import com.norrira.ludochat.ui.dialog.PropsOtherDialog
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import com.raldelor.logtools.LogTools
import kotlinx.coroutines.Job
import tracking.EventReporter

/**
 * The props centre's click handler (GarraRexDialog): it keeps the dialogs a prop opens
 * ([PropsDialogHost]), the topic query state and the last tapped row ([selectedIndex], which the
 * H5 pages of [PropsShowable] redraw), and routes a tapped item by its type. A prop with child
 * items opens its own dialog for them; a tourist is asked to bind an account first.
 */
interface GarraRexClick : PropsDialogHost, QueryTopicHolder, PropsShowable {
    var selectedIndex: Int
    var clickJob: Job?

    override var currentPosition: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    fun onPropsItemClick(
        dialog: GarraRexDialog,
        item: GarraRexModel,
        propsType: PropsType,
        adapter: GarraRexItemAdapter,
        position: Int,
    ) {
        when (propsType) {
            PropsType.GAME_DICE -> openChildProps(dialog, item, "InRoom_funcenter_dice") { children ->
                getDiceDialog2()?.dismissDialog()
                DiceDialog(dialog.context, dialog.liveFragment).also {
                    setDiceDialog(it)
                    it.updateProps(children, item)
                    it.show()
                }
            }
            PropsType.GAME_LUCKY_NUMBER -> openChildProps(dialog, item, "InRoom_funcenter_luckynumber") { children ->
                getLuckyNumberDialog2()?.dismiss()
                LuckyNumberDialog(dialog.context, dialog.liveFragment).also {
                    setLuckyNumberDialog(it)
                    it.updateProps(children, item)
                    it.show()
                }
            }
            PropsType.GAME_BALL -> openChildProps(dialog, item, null) { children ->
                getBallDialog2()?.dismissDialog()
                BallDialog(dialog.context, dialog.liveFragment).also {
                    setBallDialog(it)
                    it.showProps(children, item)
                    it.show()
                }
            }
            PropsType.GAME_OTHER -> openChildProps(dialog, item, null) { children ->
                getOtherDialog2()?.dismissDialog()
                PropsOtherDialog(dialog.context, dialog.liveFragment).also {
                    setOtherDialog(it)
                    it.showProps(children, item)
                    it.show()
                }
            }
            // The H5 props pages an admin opens, each behind its own permission.
            PropsType.GAME_TREASURE_CHEST -> dialog.showH5Game(adapter, position, item, propsType, AdminPermission.TreasureChest)
            PropsType.GAME_VOTE -> dialog.showH5Game(adapter, position, item, propsType, AdminPermission.SetVote)
            PropsType.GAME_CROCODILE_DENTIST -> dialog.showH5Game(adapter, position, item, propsType, AdminPermission.CrocodileDentistGame)
            PropsType.GAME_XO_CHESS -> dialog.showH5Game(adapter, position, item, propsType, AdminPermission.XOChess)
            else -> LogTools.logDebug("GarraRexClick") { "onPropsItemClick: no action for $propsType" }
        }
    }

    /**
     * Closes the props centre and opens [open] with the item's children; nothing happens for an
     * item without children, and a tourist gets the bind-account dialog instead.
     */
    private fun openChildProps(
        dialog: GarraRexDialog,
        item: GarraRexModel,
        action: String?,
        open: (List<GarraRexModel>) -> Unit,
    ) {
        val children = item.children
        if (children.isNullOrEmpty()) return
        dialog.dismiss()
        if (isFeatureUnlocked()) {
            showBindFb()
            return
        }
        action?.let { EventReporter.logFirebaseEvent(it) }
        open(children)
    }
}
