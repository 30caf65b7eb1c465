package com.norrira.ludochat.view_model

/**
 * Where the announcement image's upload stands: picked and sending, the server's legality check,
 * and the end states.
 */
enum class UploadState {
    IDLE,
    UPLOADING,
    CHECK_LEGALITY_ING,
    SUCCESS,
    FAILED,
}
