/*
 * Describes a package made of several files and lets it travel through an Android Parcel, using
 * the same field order and count-prefixed lists as the Apkm variant but with no verification
 * status. writeToParcel and ApksCreator.createFromParcel must stay in step field by field, because
 * a reader that is out of step misreads every field after the mismatch.
 */
package apkinfo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import packagefiles.ArchitecturePackageFile
import packagefiles.DpiPackageFile
import packagefiles.LanguagePackageFile
import packagefiles.PackageFile
import units.ByteSize

data class ApksPackageInfo(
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
	override val supportedLanguages: List<LanguagePackageFile.Language>,
) : MultiPackageInfo() {

	companion object {

		/**
		 * Kept as a plain static field so that Android's CREATOR lookup finds it when
		 * unparcelling.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ApksPackageInfo> = ApksCreator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.label)
		dest.writeString(this.filePath)
		dest.writeString(this.packageName)
		dest.writeInt(this.minSdk)
		dest.writeString(this.version)
		dest.writeInt(this.versionCode)
		// Paired with parcelableCreator<ByteSize>() in createFromParcel, which reads the same
		// inline layout.
		this.size.writeToParcel(dest, flags)
		dest.writeString(this.iconName)
		dest.writeInt(this.files.size)
		// Each file is written with its class name, so mixed PackageFile subtypes can be rebuilt.
		this.files.forEach { file: PackageFile -> dest.writeParcelable(file, flags) }
		dest.writeInt(this.supportedArchitectures.size)
		this.supportedArchitectures.forEach { architecture: ArchitecturePackageFile.Architecture -> dest.writeString(architecture.name) }
		dest.writeInt(this.supportedDpis.size)
		this.supportedDpis.forEach { dpi: DpiPackageFile.Dpi -> dest.writeString(dpi.name) }
		dest.writeInt(this.supportedLanguages.size)
		// Languages are the final field, so nothing is read after them.
		this.supportedLanguages.forEach { language: LanguagePackageFile.Language -> language.writeToParcel(dest, flags) }
	}

	class ApksCreator : Parcelable.Creator<ApksPackageInfo> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): ApksPackageInfo {
			val label: String = parcel.readString()!!
			val filePath: String = parcel.readString()!!
			val packageName: String = parcel.readString()!!
			val minSdk: Int = parcel.readInt()
			val version: String = parcel.readString()!!
			val versionCode: Int = parcel.readInt()
			val size: ByteSize = parcelableCreator<ByteSize>().createFromParcel(parcel)
			val iconName: String? = parcel.readString()
			// A count of 2 makes the loop run twice. A negative count makes the ArrayList
			// constructor throw IllegalArgumentException.
			var count: Int = parcel.readInt()
			// file entries are taken as read, without a null check
			val files: MutableList<PackageFile?> = ArrayList<PackageFile?>(count)
			while (count-- > 0) files += parcel.readParcelable<PackageFile>(ApksPackageInfo::class.java.classLoader)
			count = parcel.readInt()
			val architectures: MutableList<ArchitecturePackageFile.Architecture> = ArrayList<ArchitecturePackageFile.Architecture>(count)
			// A stored name that no longer matches a constant makes valueOf throw
			// IllegalArgumentException.
			while (count-- > 0) architectures += ArchitecturePackageFile.Architecture.valueOf(parcel.readString()!!)
			count = parcel.readInt()
			val dpis: MutableList<DpiPackageFile.Dpi> = ArrayList<DpiPackageFile.Dpi>(count)
			while (count-- > 0) dpis += DpiPackageFile.Dpi.valueOf(parcel.readString()!!)
			count = parcel.readInt()
			val languages: MutableList<LanguagePackageFile.Language> = ArrayList<LanguagePackageFile.Language>(count)
			// Each language is read through its own creator, matching language.writeToParcel in
			// writeToParcel.
			while (count-- > 0) languages += LanguagePackageFile.Language.CREATOR.createFromParcel(parcel)
			return ApksPackageInfo(
				label,
				filePath,
				packageName,
				minSdk,
				version,
				versionCode,
				size,
				iconName,
				files as List<PackageFile>,
				architectures,
				dpis,
				languages
			)
		}

		override fun newArray(size: Int): Array<ApksPackageInfo?> {
			return arrayOfNulls(size)
		}
	}
}
