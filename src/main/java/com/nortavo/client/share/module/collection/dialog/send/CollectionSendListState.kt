package com.nortavo.client.share.module.collection.dialog.send

import com.nortavo.client.share.base.mvvm.BaseViewState

/**
 * Holds no fields, so the dialog's updateUI has nothing to read.
 */
class CollectionSendListState : BaseViewState() {
}
