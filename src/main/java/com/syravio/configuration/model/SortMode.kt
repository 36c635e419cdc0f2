package com.syravio.configuration.model

/**
 * The explorer's sort order; a menu item's id is its mode's ordinal.
 */
enum class SortMode {
    NameAsc,
    NameDesc,
    DateAsc,
    DateDesc,
    SizeAsc,
    SizeDesc;

    companion object {
        fun default() = NameAsc

        fun fromOrdinal(ordinal: Int) = entries.getOrNull(ordinal)
    }
}
