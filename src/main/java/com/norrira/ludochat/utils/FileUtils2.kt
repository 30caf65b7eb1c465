/*
 * Null-safe file helpers: a null, empty or all-whitespace path yields no File, and existence
 * checks treat a missing File as not existing.
 */
package com.norrira.ludochat.utils

import java.io.File

object FileUtils2 {
    fun createFileOrNull(filePath: String): File? =
        if (isBlankPath(filePath)) null else File(filePath)

    fun isExistingFile(file: File?): Boolean =
        file != null && file.exists()

    fun isExistingPath(filePath: String): Boolean =
        isExistingFile(createFileOrNull(filePath))

    fun isBlankPath(value: String?): Boolean {
        if (value == null) {
            return true
        }
        for (index in value.indices) {
            if (!Character.isWhitespace(value[index])) {
                return false
            }
        }
        return true
    }
}
