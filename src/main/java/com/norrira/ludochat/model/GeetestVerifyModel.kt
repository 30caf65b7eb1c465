/*
 * Immutable holder for five Geetest captcha result strings, all required and non-null.
 */
package com.norrira.ludochat.model

data class GeetestVerifyModel(
    val captcha_id: String,
    val lot_number: String,
    val pass_token: String,
    val gen_time: String,
    val captcha_output: String
)
