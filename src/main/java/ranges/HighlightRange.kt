package ranges

/** The part of a name that matches the filter query: characters [start] until [end], exclusive. */
data class HighlightRange(val start: Int, val end: Int)
