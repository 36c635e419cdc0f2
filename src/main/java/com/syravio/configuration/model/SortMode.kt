/*
 * The sort orders the explorer offers, each with a title and an icon; the ascending and descending
 * modes of one field share an icon.
 */
package com.syravio.configuration.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syravio.R

/**
 * The explorer's sort order; a menu item's id is its mode's ordinal.
 */
enum class SortMode(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    NameAsc(R.string.sort_name_asc, R.drawable.ic_sort_name),
    NameDesc(R.string.sort_name_desc, R.drawable.ic_sort_name),
    DateAsc(R.string.sort_date_asc, R.drawable.ic_sort_date),
    DateDesc(R.string.sort_date_desc, R.drawable.ic_sort_date),
    SizeAsc(R.string.sort_size_asc, R.drawable.ic_sort_size),
    SizeDesc(R.string.sort_size_desc, R.drawable.ic_sort_size);

    companion object {
        fun default() = NameAsc

        /**
         * getOrNull turns an out-of-range ordinal into null instead of throwing: 2 gives DateAsc,
         * while 6 or -1 gives null.
         */
        fun fromOrdinal(ordinal: Int) = entries.getOrNull(ordinal)
    }
}
