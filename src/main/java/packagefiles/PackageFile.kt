package packagefiles

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import units.ByteSize

/**
 * One file inside a split package: the base APK, a configuration split (architecture, density or
 * language), a feature split, or an OBB file. [path] is the file's entry in the package's zip.
 */
sealed class PackageFile : Parcelable {
    abstract val path: String
    abstract val size: ByteSize

    /** The last part of [path], the name the file is installed under. */
    val name: String get() = path.substringAfterLast('/')

    /** The text the file list shows for the file. */
    val displayName: String get() = name
}

@Parcelize
data class BasePackageFile(override val path: String, override val size: ByteSize) : PackageFile()

/** A feature split, or any APK that is neither the base nor a configuration split. */
@Parcelize
data class DynamicFeaturePackageFile(override val path: String, override val size: ByteSize) : PackageFile()

@Parcelize
data class ArchitecturePackageFile(
    override val path: String,
    override val size: ByteSize,
    val architecture: Architecture,
) : PackageFile() {
    /** The ABIs by the names the system gives them in Build.SUPPORTED_ABIS. */
    enum class Architecture(val code: String) {
        /**
         * of compares these codes after turning hyphens into underscores, so both spellings must
         * map to one constant.
         */
        ARMEABI("armeabi"), ARMEABI_V7A("armeabi-v7a"), ARM64_V8A("arm64-v8a"), X86("x86"), X86_64("x86_64"),
        MIPS("mips"), MIPS64("mips64");

        companion object {
            /** Takes a name as split files write it ("arm64_v8a") or as the system does ("arm64-v8a"). */
            fun of(name: String): Architecture? =
                entries.firstOrNull { it.code.replace('-', '_') == name.replace('-', '_') }
        }
    }
}

@Parcelize
data class DpiPackageFile(
    override val path: String,
    override val size: ByteSize,
    val dpi: Dpi,
) : PackageFile() {
    /** The screen densities that split files are named after, with their dots per inch. */
    enum class Dpi(val dpi: Int) {
        /**
         * The numbers give distances between densities: xxhdpi (480) is 240 from hdpi and 320 from
         * mdpi.
         */
        LDPI(120), MDPI(160), TVDPI(213), HDPI(240), XHDPI(320), XXHDPI(480), XXXHDPI(640);

        companion object {
            /**
             * Matches the constant's name in any case, so "xxhdpi" gives XXHDPI; a density not
             * listed here gives null.
             */
            fun of(name: String): Dpi? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}

@Parcelize
data class LanguagePackageFile(
    override val path: String,
    override val size: ByteSize,
    val language: Language,
) : PackageFile() {
    val languageCode: String get() = language.code

    /** A language by its code, as split file names and package manifests give it ("en", "de"). */
    data class Language(val code: String) : Parcelable {
        /**
         * No file descriptors are written.
         */
        override fun describeContents() = 0

        /**
         * Writes only the code; createFromParcel reads that one string back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(code)

        /**
         * Named CREATOR so Kotlin emits the static CREATOR field that Parcelable looks up.
         */
        companion object CREATOR : Parcelable.Creator<Language> {
            fun of(code: String) = Language(code)

            // writeToParcel always writes a non-null code, so a parcel it wrote reads back a
            // string.
            override fun createFromParcel(source: Parcel) = Language(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Language>(size)
        }
    }
}

@Parcelize
data class ObbPackageFile(
    override val path: String,
    override val size: ByteSize,
    val type: ObbType,
) : PackageFile() {
    /** The expansion files the system knows: main.<version>.<package>.obb and patch.<version>.<package>.obb. */
    enum class ObbType(val prefix: String) {
        MAIN("main."), PATCH("patch.");

        companion object {
            /**
             * Looks only at the file name, so a folder named main. does not count; any other name
             * gives null.
             */
            operator fun get(path: String): ObbType? =
                entries.firstOrNull { path.substringAfterLast('/').startsWith(it.prefix) }
        }
    }
}
