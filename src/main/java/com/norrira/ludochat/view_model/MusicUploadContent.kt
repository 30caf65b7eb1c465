/*
 * Pairs a list of selectable music items with their list content type.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.MusicSelectModel

data class MusicUploadContent (val type: ListContentType, val list: List<MusicSelectModel>)
