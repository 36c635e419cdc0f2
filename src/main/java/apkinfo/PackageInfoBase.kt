/*
 * Common fields of a parsed package; parentPath and fileName split filePath at its last platform
 * separator, each computed once on first access.
 */
package apkinfo

import android.os.Parcelable
import java.io.File
import units.ByteSize

sealed class PackageInfoBase : Parcelable {

	abstract val label: String
	abstract val versionCode: Int
	abstract val packageName: String
	abstract val minSdk: Int
	abstract val filePath: String
	abstract val version: String
	abstract val size: ByteSize
	abstract val iconName: String?
	val parentPath: String by lazy {
		filePath.substringBeforeLast(File.separatorChar)
	}
	val fileName: String by lazy {
		filePath.substringAfterLast(File.separatorChar)
	}
}
