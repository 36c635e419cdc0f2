/*
 * Immutable value holding three strings that describe one expansion entry in a manifest.
 */
package com.syravio.installer.manifest

data class XapkExpansion(
    val file: String,
    val installLocation: String,
    val installPath: String,
)
