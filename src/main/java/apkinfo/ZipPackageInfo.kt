/*
 * Carries the metadata of one zip-based multi-file package and writes it to and reads it from an
 * Android Parcel, using the same field order and encoding as XapkPackageInfo. writeToParcel emits
 * the scalar fields, then four length-prefixed lists. ZipPackageInfoCreator consumes them in
 * identical order, so both methods must change together.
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

data class ZipPackageInfo(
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
        // ByteSize serializes itself in place, and the reader rebuilds it at the same position
        // with the parcelize creator.
        size.writeToParcel(dest, flags)
        dest.writeString(iconName)

        // The count comes first so the reader can size its ArrayList and know when the file
        // entries end. An empty list writes just 0 and reads back empty.
        dest.writeInt(files.size)
        for (file in files) {
            dest.writeParcelable(file, flags)
        }
        dest.writeInt(supportedArchitectures.size)
        for (arch in supportedArchitectures) {
            // Only the enum name is written, and the reader maps it back with valueOf, which
            // throws if the name matches no constant.
            dest.writeString(arch.name)
        }
        dest.writeInt(supportedDpis.size)
        for (dpi in supportedDpis) {
            dest.writeString(dpi.name)
        }
        dest.writeInt(supportedLanguages.size)
        for (language in supportedLanguages) {
            // Languages are written without a type tag and read back through Language.CREATOR in
            // the same order.
            language.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZipPackageInfo> = ZipPackageInfoCreator()
    }

    class ZipPackageInfoCreator : Parcelable.Creator<ZipPackageInfo> {
        override fun createFromParcel(parcel: Parcel): ZipPackageInfo {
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
                // readParcelable needs a class loader to load the concrete PackageFile type
                // recorded by writeParcelable; a null entry fails at !!.
                files.add(parcel.readParcelable<PackageFile>(ZipPackageInfo::class.java.getClassLoader())!!)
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
            // label, filePath, packageName and version are required here, so a null read for any
            // of them throws NullPointerException before the object is built.
            return ZipPackageInfo(
                label!!, filePath!!,
                packageName!!, minSdk, version!!,
                versionCode, size, iconName,
                files, architectures, densities, languages
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<ZipPackageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
