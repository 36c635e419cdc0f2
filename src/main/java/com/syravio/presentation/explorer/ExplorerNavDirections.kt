/*
 * Builds typed navigation actions from the explorer screen to the filter dialog, package details
 * and the subscription dialog. Callers go through the companion factories. Each factory returns a
 * data class that holds its arguments and the action id from the navigation graph. Its arguments
 * getter packs those values into a Bundle. Equality, hashing and text form are written out per
 * action, so two actions with the same arguments compare equal.
 */
package com.syravio.presentation.explorer

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.syravio.R
import com.syravio.helper.FileFilter
import com.syravio.installer.source.PackageInstallSource

import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the factories and
 * action types.
 */
class ExplorerNavDirections private constructor() {
  public companion object {
    public fun toFilterDialog(query: String, filters: Array<FileFilter>): NavDirections =
        FilterDialogAction(query, filters)

    public fun toPackageDetails(source: PackageInstallSource): NavDirections =
        PackageDetailsAction(source)

    public fun toSubscriptionDialog(shouldCloseWhenSubscribed: Boolean = false): NavDirections =
        SubscriptionDialogAction(shouldCloseWhenSubscribed)
  }

  public data class FilterDialogAction(
    public val query: String,
    public val filters: Array<FileFilter>,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_explorer_fragment_to_filterDialog


    /**
     * A new Bundle is built on every read, and its keys are the argument names under which the
     * values are stored.
     */
    override public val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("query", this.query)
            // putParcelableArray takes an array of Parcelable, so this line compiles only while
            // FileFilter is Parcelable.
            result.putParcelableArray("filters", this.filters)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterDialogAction) return false
        if (query != other.query) return false
        // The filters are compared by content, as hashCode below hashes them.
        if (!filters.contentEquals(other.filters)) return false
        return true
      }

    /**
     * This hash agrees with the content-based equals. For example, query "a" with an empty filters
     * array gives 31 * 97 + 1 = 3008, whichever array instance is passed.
     */
    public override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + filters.contentHashCode()
        return result
      }

    public override fun toString(): String {
        // contentToString prints the filter elements rather than the array's identity.
        return "ActionExplorerFragmentToFilterDialog(query=$query, filters=${filters.contentToString()})"
      }
  }

  public data class PackageDetailsAction(
    public val source: PackageInstallSource,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_explorer_fragment_to_package_details


    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared type PackageInstallSource, not on the runtime object,
            // so the same branch runs on every read. If neither interface applies, the exception
            // is thrown when arguments is read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(PackageInstallSource::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PackageInstallSource::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            } else {
                throw UnsupportedOperationException(PackageInstallSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageDetailsAction) return false
        // Equality rests entirely on PackageInstallSource's own equals.
        if (source != other.source) return false
        return true
      }

    public override fun hashCode(): Int {
        var result = source.hashCode()
        return result
      }

    public override fun toString(): String {
        return "ActionExplorerFragmentToPackageDetails(source=$source)"
      }
  }

  public data class SubscriptionDialogAction(
    public val shouldCloseWhenSubscribed: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_explorer_fragment_to_subscription_dialog


    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The flag is always written, so a destination reading this key gets false when the
            // factory's default is used.
            result.putBoolean("shouldCloseWhenSubscribed", this.shouldCloseWhenSubscribed)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionDialogAction) return false
        if (shouldCloseWhenSubscribed != other.shouldCloseWhenSubscribed) return false
        return true
      }

    public override fun hashCode(): Int {
        var result = shouldCloseWhenSubscribed.hashCode()
        return result
      }

    public override fun toString(): String {
        return "ActionExplorerFragmentToSubscriptionDialog(shouldCloseWhenSubscribed=$shouldCloseWhenSubscribed)"
      }
  }
}
