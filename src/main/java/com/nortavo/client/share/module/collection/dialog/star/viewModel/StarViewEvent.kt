/*
 * Names three star view events: initial load and exchange success or failure.
 */
package com.nortavo.client.share.module.collection.dialog.star.viewModel

enum class StarViewEvent {
    INIT,
    EXCHANGE_SUCCESS,
    EXCHANGE_FAILURE
}
