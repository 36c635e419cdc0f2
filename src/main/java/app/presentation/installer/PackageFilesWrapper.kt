/*
 * Wraps a list of PackageFile so it can be parcelled as one value: writeToParcel writes the count
 * and then each file, and FilesCreator reads the count and then that many files back in the same
 * order. CREATOR publishes FilesCreator under the field name that Android parceling looks up.
 */
package app.presentation.installer

import android.os.Parcel
import android.os.Parcelable
import packagefiles.PackageFile

@JvmInline
value class PackageFilesWrapper(
    val files : List<PackageFile>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(files.size)
        files.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    object FilesCreator : Parcelable.Creator<PackageFilesWrapper> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): PackageFilesWrapper {
            // The count written first tells the loop how many files follow, e.g. 3 means three
            // readParcelable calls.
            var i = source.readInt()
            val fileList = ArrayList<PackageFile?>(i)
            while (i != 0) {
                // The wrapper's class loader is used to instantiate each PackageFile.
                val file = source.readParcelable<PackageFile>(PackageFilesWrapper::class.java.classLoader)
                fileList.add(file)
                i--
            }
            return PackageFilesWrapper(fileList as List<PackageFile>)
        }

        override fun newArray(size: Int): Array<PackageFilesWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = FilesCreator
    }
}
