/*
 * Keys that name which collection sub-state an update refreshes; DEFAULT has no sub-state.
 */
package com.nortavo.client.share.module.collection.main.viewModel

enum class ViewEvent {
    DEFAULT,
    REFRESH_THEME_LIST,
    REFRESH_THEME_INFO_REWARDS,
    COLLECT_REWARDS,
    REFRESH_STAR_BALANCE,
}
