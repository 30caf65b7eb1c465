/*
 * Gives default bodies for the PropsDialogHost item-click and props-action callbacks, passing the
 * receiving dialog as an explicit argument to dismissAndRefresh and openRocketChest, so
 * implementers get this behaviour without writing either callback.
 */
package garrarex

import app.dialogs.PropsDialogHost
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter

interface GarraRexListener : PropsDialogHost {
    override fun BasePropsDialog<*>.onItemClick(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        dismissAndRefresh(this, item, adapter, position)
    }

    override fun BasePropsDialog<*>.onPropsAction(
        propsType: PropsType,
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        openRocketChest(this, propsType, garraRexModel, adapter, position)
    }
}
