/*
 * Describes the entries a file explorer lists, which are either directories or package files. Both
 * kinds share a name, a path and an optional highlight range.
 */
package com.syravio.presentation.explorer

import ranges.HighlightRange
import units.ByteSize
import units.Timestamp

sealed interface ExplorerItem {
    val name: String
    val path: String
    val highlightRange: HighlightRange?

    data class Directory(
        override val name: String,
        override val path: String,
        override val highlightRange: HighlightRange?
    ) : ExplorerItem

    /**
     * Only package entries carry an extension, a size and a date. Directories have none of these.
     */
    data class Package(
        override val name: String,
        override val path: String,
        override val highlightRange: HighlightRange?,
        val extension: String,
        val size: ByteSize,
        val date: Timestamp,
    ) : ExplorerItem
}
