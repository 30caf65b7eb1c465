package com.norrira.ludochat.jalmerio

/** The outcome of downloading one gift's video on its own. */
enum class DownloadSingleState {
    SUCCESS,
    FAILED,
    NOT_EXITS,
}
