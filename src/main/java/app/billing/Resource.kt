/*
 * Wraps a value being fetched: still loading, loaded with a value, or failed with an integer code,
 * where Loading and ResourceError fit any T through Nothing.
 */
package app.billing

sealed interface Resource<out T> {

    data object Loading : Resource<Nothing>

    @JvmInline
    value class ResourceSuccess<T>(val value: T) : Resource<T> {
        override fun toString() = "Success(value=$value)"
    }

    @JvmInline
    value class ResourceError(val code: Int) : Resource<Nothing> {
        override fun toString() = "Error(code=$code)"
    }

}
