/*
 * Gives default bodies that route dialog item events into top-level functions, passing the dialog
 * as an explicit argument. The confirm functions later call usePropsWithPermission back on the
 * dialog, and its default body ends in useProp.
 */
package com.norrira.ludochat.ui.dialog.props.ext.interactive

import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import app.dialogs.PropsDialogHost

interface PropsClickHandler : PropsDialogHost {
    /**
     * The model is not inspected here, and a selection always goes to the fruit-game confirm.
     */
    fun BasePropsDialog<*>.onPropsItemSelected(
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    ) {
        confirmFruitProps(this, garraRexModel, adapter, position)
    }

    /**
     * A tap goes to the thunder-game confirm, which may stop with a toast instead of using the
     * prop.
     */
    fun BasePropsDialog<*>.onPropsItemTap(
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    ) {
        confirmThunderProps(this, garraRexModel, adapter, position)
    }

    /**
     * Overriding this changes the last step of both confirm paths, since they reach useProp only
     * through this method.
     */
    fun BasePropsDialog<*>.usePropsWithPermission(
        propsType: PropsType,
        adminPermission: AdminPermission,
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    ) {
        useProp(this, propsType, adminPermission, garraRexModel, adapter, position)
    }
}
