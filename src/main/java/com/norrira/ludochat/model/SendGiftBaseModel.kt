/*
 * Sealed parent, so every subclass must share its package and module.
 */
package com.norrira.ludochat.model

sealed class SendGiftBaseModel
