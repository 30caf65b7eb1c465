/*
 * Declares the hooks a props dialog host implements for the item list. Each hook is an extension
 * on BasePropsDialog<*>, so its body runs with the dialog as receiver. Most item hooks take the
 * model, the GarraRexItemAdapter and the adapter position. onItemRendered and onItemPreview take
 * only the model, and onPropsTypeChanged takes a PropsType with the model and adapter but no
 * position. The interface gives no bodies, so every implementer supplies all hooks plus storage
 * for job.
 */
package com.norrira.ludochat.ui.dialog.props.ext.interactive

import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import app.dialogs.DialogHost
import app.dialogs.PermissionHost
import kotlinx.coroutines.Job

interface GarraRexCallbacks : PermissionHost, DialogHost {

    fun BasePropsDialog<*>.onDialogShown()

    fun BasePropsDialog<*>.onDialogReady()

    fun BasePropsDialog<*>.onAdapterReady(adapter: GarraRexItemAdapter)

    fun BasePropsDialog<*>.onItemSelected(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )

    fun BasePropsDialog<*>.onItemRendered(garraRexModel: GarraRexModel)

    fun BasePropsDialog<*>.onItemRefresh(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )

    fun BasePropsDialog<*>.onItemLoad(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )

    fun BasePropsDialog<*>.onItemUse(
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )

    fun BasePropsDialog<*>.onItemAction(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )

    /**
     * This is an abstract mutable property, so the implementer owns the Job and may leave it null.
     */
    var job: Job?

    fun BasePropsDialog<*>.onPropsTypeChanged(
        propsType: PropsType,
        garraRexModel: GarraRexModel,
        adapter: GarraRexItemAdapter,
    )

    fun BasePropsDialog<*>.onItemShown(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )

    fun BasePropsDialog<*>.onItemClickConfirm(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )

    fun BasePropsDialog<*>.onItemDoubleTap(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )

    fun BasePropsDialog<*>.onItemPreview(item: GarraRexModel)
}
