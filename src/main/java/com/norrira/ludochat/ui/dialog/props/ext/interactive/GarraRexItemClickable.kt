/*
 * Marks a host that handles a tap on one props item, receiving the model, the adapter and its
 * position with the dialog as receiver.
 */
package com.norrira.ludochat.ui.dialog.props.ext.interactive

import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import app.dialogs.DialogHost
import app.dialogs.PermissionHost
import app.dialogs.TopicQuery

interface GarraRexItemClickable : PermissionHost, TopicQuery, DialogHost {
    fun BasePropsDialog<*>.onPropsItemClick(
        item: GarraRexModel,
        adapter: GarraRexItemAdapter,
        position: Int,
    )
}
