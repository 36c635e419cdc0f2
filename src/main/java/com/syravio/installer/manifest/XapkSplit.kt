/*
 * Immutable pair of strings, a file and an id, for one split entry.
 */
package com.syravio.installer.manifest

data class XapkSplit(
    val file: String,
    val id: String,
)
