/*
 * Describes a package made of several files, together with its signature verification result, and
 * lets it travel through an Android Parcel. writeToParcel writes each field in a fixed sequence
 * and puts an element count before every list. ApkmCreator.createFromParcel reads the fields back
 * in exactly that sequence, so any change to one method must be made to the other as well.
 * Architecture and dpi lists travel as their constant names. Sizes, languages, files and the
 * verification status use their own parcel logic.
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

data class ApkmPackageInfo(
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
	val signatureVerification: InstallStatus
) : MultiPackageInfo() {

	companion object {

		/**
		 * Android looks up a static field named CREATOR when unparcelling, and JvmField exposes it
		 * as a plain static field instead of a companion getter.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ApkmPackageInfo> = ApkmCreator()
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
		// ByteSize writes its fields inline with no type header, so the reader must call the
		// ByteSize creator at this same position.
		this.size.writeToParcel(dest, flags)
		dest.writeString(this.iconName)
		// The count written here tells the reader how many entries to read before the next field
		// begins.
		dest.writeInt(this.files.size)
		this.files.forEach { file: PackageFile -> dest.writeParcelable(file, flags) }
		dest.writeInt(this.supportedArchitectures.size)
		// Only the constant name is stored, so renaming an Architecture constant makes parcels
		// written before the rename unreadable.
		this.supportedArchitectures.forEach { architecture: ArchitecturePackageFile.Architecture -> dest.writeString(architecture.name) }
		dest.writeInt(this.supportedDpis.size)
		this.supportedDpis.forEach { dpi: DpiPackageFile.Dpi -> dest.writeString(dpi.name) }
		dest.writeInt(this.supportedLanguages.size)
		this.supportedLanguages.forEach { language: LanguagePackageFile.Language -> language.writeToParcel(dest, flags) }
		// writeParcelable records the concrete class name before the data, which lets
		// readParcelable choose the right creator.
		dest.writeParcelable(signatureVerification, flags)
	}

	class ApkmCreator : Parcelable.Creator<ApkmPackageInfo> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): ApkmPackageInfo {
			val label: String = parcel.readString()!!
			val filePath: String = parcel.readString()!!
			val packageName: String = parcel.readString()!!
			val minSdk: Int = parcel.readInt()
			val version: String = parcel.readString()!!
			val versionCode: Int = parcel.readInt()
			val size: ByteSize = parcelableCreator<ByteSize>().createFromParcel(parcel)
			val iconName: String? = parcel.readString()
			// count-- > 0 tests before it decrements, so a count of 3 runs the body with 3, 2 and
			// 1 and reads exactly three entries, while 0 reads none.
			var count: Int = parcel.readInt()
			// file entries are taken as read, without a null check
			val files: MutableList<PackageFile?> = ArrayList<PackageFile?>(count)
			while (count-- > 0) files += parcel.readParcelable<PackageFile>(ApkmPackageInfo::class.java.classLoader)
			count = parcel.readInt()
			val architectures: MutableList<ArchitecturePackageFile.Architecture> = ArrayList<ArchitecturePackageFile.Architecture>(count)
			// valueOf throws IllegalArgumentException if the stored name matches no constant.
			while (count-- > 0) architectures += ArchitecturePackageFile.Architecture.valueOf(parcel.readString()!!)
			count = parcel.readInt()
			val dpis: MutableList<DpiPackageFile.Dpi> = ArrayList<DpiPackageFile.Dpi>(count)
			while (count-- > 0) dpis += DpiPackageFile.Dpi.valueOf(parcel.readString()!!)
			count = parcel.readInt()
			val languages: MutableList<LanguagePackageFile.Language> = ArrayList<LanguagePackageFile.Language>(count)
			// This read pairs with language.writeToParcel in writeToParcel, so the two must keep
			// the same layout.
			while (count-- > 0) languages += LanguagePackageFile.Language.CREATOR.createFromParcel(parcel)
			// The !! throws NullPointerException if a null status was parcelled.
			val signatureVerification: InstallStatus = parcel.readParcelable(ApkmPackageInfo::class.java.classLoader)!!
			return ApkmPackageInfo(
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
				languages,
				signatureVerification
			)
		}

		override fun newArray(size: Int): Array<ApkmPackageInfo?> {
			return arrayOfNulls(size)
		}
	}
}
