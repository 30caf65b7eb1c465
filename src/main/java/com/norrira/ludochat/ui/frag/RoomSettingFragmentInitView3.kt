/*
 * Suspend callback that hands each received list of SettingItem lists, with the held adapter, to
 * setAdapterData.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.view.recyclerview.BaseAdapter

internal class RoomSettingFragmentInitView3(
    private val adapter: BaseAdapter<List<SettingItem>>
) : suspend (List<List<SettingItem>>) -> Unit {
    override suspend operator fun invoke(it: List<List<SettingItem>>) = setAdapterData(adapter, it)
}
