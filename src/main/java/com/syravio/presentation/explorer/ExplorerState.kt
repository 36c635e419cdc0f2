/*
 * Explorer screen state: loaded files or an error, both carrying the header to show.
 */
package com.syravio.presentation.explorer

sealed interface ExplorerState {
    val header: ExplorerHeader

    data class Success(
        override val header: ExplorerHeader,
        val files: List<ExplorerItem>
    ) : ExplorerState

    data class Error(override val header: ExplorerHeader) : ExplorerState
}
