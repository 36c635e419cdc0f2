/*
 * Holds a query string and an array of FileFilter values as navigation arguments, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "query" and "filters". Both
 * readers need both keys present with non-null values and throw IllegalArgumentException
 * otherwise, so toBundle and fromBundle round-trip, and so do toSavedStateHandle and
 * fromSavedStateHandle. equals and hashCode are overridden because the data class defaults would
 * compare the array by reference.
 */
package app.presentation.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syravio.helper.FileFilter

data class FilterDialogArgs(
    val query: String,
    val filters: Array<FileFilter>
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("query", query)
        // The array is stored as a plain Parcelable array, and fromBundle casts each element back
        // to FileFilter.
        it.putParcelableArray("filters", filters)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterDialogArgs) return false

        if (query != other.query) return false
        // The filters are compared by content, as hashCode hashes them.
        if (!filters.contentEquals(other.filters)) return false

        return true
    }

    /**
     * Uses the filters' content hash, so two args that are equal by equals also get the same hash:
     * e.g. two separately built arrays holding equal filters hash alike.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + filters.contentHashCode()
        return result
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it.set("query", query)
        it.set("filters", filters)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterDialogArgs {
            // Set before reading so the Bundle can unmarshal the parcelled FileFilter elements
            // with this class's loader.
            bundle.classLoader = FilterDialogArgs::class.java.classLoader
            val query : String?
            if (bundle.containsKey("query")) {
                query = bundle.getString("query")
                if (query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val filters : Array<FileFilter>
            if (bundle.containsKey("filters")) {
                val __filters = bundle.getParcelableArray("filters")
                if (__filters != null) {
                    // getParcelableArray yields Array<Parcelable>, which cannot be cast whole to
                    // Array<FileFilter>, so each element is cast and copied into a new typed
                    // array; any element that is not a FileFilter throws ClassCastException here.
                    filters = Array(__filters.size) {
                        __filters[it] as FileFilter
                    }
                } else {
                    throw IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
            }
            return FilterDialogArgs(query, filters)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterDialogArgs {
            val query : String?
            if (savedStateHandle.contains("query")) {
                query = savedStateHandle.get<String?>("query")
                if (query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val filters : Array<FileFilter>
            if (savedStateHandle.contains("filters")) {
                // Read as Array<Parcelable> and retyped element by element, as in fromBundle,
                // since the stored value need not be a FileFilter array.
                val __filters = savedStateHandle.get<Array<Parcelable>?>(
                    "filters")
                if (__filters != null) {
                    filters = Array(__filters.size) {
                        __filters[it] as FileFilter
                    }
                } else {
                    throw IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
            }
            return FilterDialogArgs(query, filters)
        }
    }
}
