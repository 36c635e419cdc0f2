/*
 * Carries the metadata of one multi-file package and flattens it into an Android Parcel so it can
 * be passed between components. writeToParcel writes the scalar fields first, then each list as a
 * count followed by its elements. XapkPackageInfoCreator.createFromParcel reads the same values
 * back in exactly the same order and rebuilds the object. Any change to field order or encoding in
 * one method must be made in the other too, or every later read lands on the wrong data.
 */
package apkinfo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import units.ByteSize
import packagefiles.ArchitecturePackageFile
import packagefiles.DpiPackageFile
import packagefiles.LanguagePackageFile
import packagefiles.PackageFile

data class XapkPackageInfo(
    override val label: String,
    override val filePath: String,
    override val packageName: String,
    override val minSdk: Int,
    override val version: String,
    override val versionCode: Int,
    override val size: ByteSize,
    override val iconName: String?,
    override val files: List<PackageFile>,
    override val supportedArchitectures: List<ArchitecturePackageFile.Architecture>,
    override val supportedDpis: List<DpiPackageFile.Dpi>,
    override val supportedLanguages: List<LanguagePackageFile.Language>
) : MultiPackageInfo() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(filePath)
        dest.writeString(packageName)
        dest.writeInt(minSdk)
        dest.writeString(version)
        dest.writeInt(versionCode)
        // ByteSize writes its own fields here, and the creator reads them back at this same
        // position through the parcelize-generated creator.
        size.writeToParcel(dest, flags)
        // iconName may be null: writeString accepts null and readString returns it as null, so no
        // separate presence marker is needed.
        dest.writeString(iconName)

        // Each list is written as its length and then its elements. For example, two files give 2
        // followed by two parcelables, and the reader loops exactly that many times.
        dest.writeInt(files.size)
        for (file in files) {
            // writeParcelable stores the concrete class name with the data, so the reader can
            // rebuild the right PackageFile subtype.
            dest.writeParcelable(file, flags)
        }
        dest.writeInt(supportedArchitectures.size)
        for (arch in supportedArchitectures) {
            // Enum constants are stored by name, so reading depends on the names staying the same;
            // valueOf throws IllegalArgumentException for an unknown name.
            dest.writeString(arch.name)
        }
        dest.writeInt(supportedDpis.size)
        for (dpi in supportedDpis) {
            dest.writeString(dpi.name)
        }
        dest.writeInt(supportedLanguages.size)
        for (language in supportedLanguages) {
            // Language writes itself without a class name, so the reader must call
            // Language.CREATOR directly rather than readParcelable.
            language.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XapkPackageInfo> = XapkPackageInfoCreator()
    }

    class XapkPackageInfoCreator : Parcelable.Creator<XapkPackageInfo> {
        override fun createFromParcel(parcel: Parcel): XapkPackageInfo {
            val label = parcel.readString()
            val filePath = parcel.readString()
            val packageName = parcel.readString()
            val minSdk = parcel.readInt()
            val version = parcel.readString()
            val versionCode = parcel.readInt()
            val size = parcelableCreator<ByteSize>().createFromParcel(parcel)
            val iconName = parcel.readString()

            val filesSize = parcel.readInt()
            val files = ArrayList<PackageFile>(filesSize)
            for (i in 0 until filesSize) {
                // The class loader lets Parcel resolve the PackageFile subclass named in the
                // stream, and !! turns a null entry into a NullPointerException.
                files.add(parcel.readParcelable<PackageFile>(XapkPackageInfo::class.java.getClassLoader())!!)
            }
            val abisSize = parcel.readInt()
            val architectures = ArrayList<ArchitecturePackageFile.Architecture>(abisSize)
            for (i in 0 until abisSize) {
                architectures.add(ArchitecturePackageFile.Architecture.valueOf(parcel.readString()!!))
            }
            val densitySize = parcel.readInt()
            val densities = ArrayList<DpiPackageFile.Dpi>(densitySize)
            for (i in 0 until densitySize) {
                densities.add(DpiPackageFile.Dpi.valueOf(parcel.readString()!!))
            }
            val languagesSize = parcel.readInt()
            val languages = ArrayList<LanguagePackageFile.Language>(languagesSize)
            for (i in 0 until languagesSize) {
                languages.add(LanguagePackageFile.Language.CREATOR.createFromParcel(parcel))
            }
            // Required strings were read as nullable, so !! fails with NullPointerException if the
            // parcel held null in any of them.
            return XapkPackageInfo(
                label!!, filePath!!,
                packageName!!, minSdk, version!!,
                versionCode, size, iconName,
                files, architectures, densities, languages
            )
        }

        override fun newArray(size: Int): Array<XapkPackageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
