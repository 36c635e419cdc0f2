/*
 * Holds a storage location as a label for display and its path.
 */
package app.explorer

data class ExplorerStorage(val displayName: String, val path: String)
