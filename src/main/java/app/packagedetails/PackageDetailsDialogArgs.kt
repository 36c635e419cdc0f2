/*
 * Converts the dialog's one required navigation argument, a PackageInstallSource stored under the
 * key "source", between a typed object and a Bundle or SavedStateHandle. toBundle and
 * toSavedStateHandle write the value as Parcelable when the type implements it, otherwise as
 * Serializable. fromBundle and fromSavedStateHandle read it back under the same key, so that key
 * must match on both sides. A missing key or a null value throws IllegalArgumentException. A type
 * implementing neither interface throws UnsupportedOperationException.
 */
package app.packagedetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syravio.installer.source.PackageInstallSource
import java.io.Serializable

public data class PackageDetailsDialogArgs(
    public val source: PackageInstallSource
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the runtime value, so every call takes the same
        // branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(PackageInstallSource::class.java)) {
            result.putParcelable("source", (source as Parcelable))
        } else if (Serializable::class.java.isAssignableFrom(PackageInstallSource::class.java)) {
            result.putSerializable("source", (source as Serializable))
        } else {
            // This is reached only if PackageInstallSource implements neither Parcelable nor
            // Serializable.
            throw UnsupportedOperationException(
                    "${PackageInstallSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
        }

        return result
    }

    /**
     * Uses the same branching as toBundle, but stores the value into a new SavedStateHandle under
     * the same key.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PackageInstallSource::class.java)) {
            result.set("source", (source as Parcelable))
        } else if (Serializable::class.java.isAssignableFrom(PackageInstallSource::class.java)) {
            result.set("source", (source as Serializable))
        } else {
            throw UnsupportedOperationException(
                    "${PackageInstallSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
        }

        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PackageDetailsDialogArgs {
            // Sets the class loader so that a Parcelable stored under "source" can be unmarshalled
            // into this app's classes.
            bundle.classLoader = PackageDetailsDialogArgs::class.java.classLoader
            val __source : PackageInstallSource?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PackageInstallSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackageInstallSource::class.java)) {
                    // When the key is present but holds null, the cast yields null, and the
                    // non-null property makes the code reject that case just below.
                    __source = bundle.get("source") as PackageInstallSource?
                    if (__source == null) {
                        throw IllegalArgumentException(
                                "Argument \"source\" is marked as non-null but was passed a null value."
                            )
                    }
                } else {
                    throw UnsupportedOperationException(
                            "${PackageInstallSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                }

            } else {
                // Covers the key being absent entirely, which differs from the present-but-null
                // case handled above.
                throw IllegalArgumentException(
                        "Required argument \"source\" is missing and does not have an android:defaultValue"
                    )
            }

            return PackageDetailsDialogArgs(__source)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PackageDetailsDialogArgs {
            // Mirrors fromBundle with the same key, checks and exceptions, but reads through
            // SavedStateHandle and sets no class loader.
            val __source : PackageInstallSource?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(PackageInstallSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackageInstallSource::class.java)) {
                    __source = savedStateHandle.get<PackageInstallSource?>("source")
                    if (__source == null) {
                        throw IllegalArgumentException(
                                "Argument \"source\" is marked as non-null but was passed a null value"
                            )
                    }
                } else {
                    throw UnsupportedOperationException(
                            "${PackageInstallSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                }

            } else {
                throw IllegalArgumentException(
                        "Required argument \"source\" is missing and does not have an android:defaultValue"
                    )
            }

            // The checks above guarantee __source is non-null here, so it smart-casts to the
            // non-null constructor parameter.
            return PackageDetailsDialogArgs(__source)
        }
    }
}
