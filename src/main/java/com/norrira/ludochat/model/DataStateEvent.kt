/*
 * Lists three data state events: initialized, first load and setting update.
 */
package com.norrira.ludochat.model

enum class DataStateEvent {
    INITIALIZED, LOAD_FIRST, UPDATE_SETTING
}
