package com.norrira.ludochat.view_model.youtube

/**
 * What checkCreateVideoGame decides for a create request.
 */
enum class CreateVideoGameCheckResult {
    Allowed,
    NoPermission,
    AlreadyStarted,
}
