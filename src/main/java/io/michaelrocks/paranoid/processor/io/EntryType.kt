/*
 * Lists three entry kinds: class, file and directory.
 */
package io.michaelrocks.paranoid.processor.io

enum class EntryType {
  CLASS,
  FILE,
  DIRECTORY
}
