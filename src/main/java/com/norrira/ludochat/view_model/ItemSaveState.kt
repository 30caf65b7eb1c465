/*
 * Represents an item save as idle, or saving, failed or succeeded for an integer item id.
 */
package com.norrira.ludochat.view_model

sealed class ItemSaveState {
    data class Saving(val itemId: Int) : ItemSaveState()
    data class Success(val itemId: Int, val name: String) : ItemSaveState()
    data class Failed(val itemId: Int) : ItemSaveState()
    data object Idle : ItemSaveState()
}
