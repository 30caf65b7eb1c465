/*
 * Serializable rule with an enable flag and optional text, nested in two holder classes.
 */
package com.norrira.yallagames.manage.config

import java.io.Serializable

class ClipDataConfigConsumer {
    class ClipDataConfig {
        data class Rule(
            val enable: Boolean,
            val txt: String?
        ) : Serializable
    }
}
