package apkinfo

import android.os.Parcelable
import androidx.core.text.HtmlCompat
import java.io.File

sealed class PackageInfoBase : Parcelable {

	abstract val labelName: String
	abstract val versionCode: Int
	abstract val packageName: String
	abstract val minSdk: Int
	abstract val path: String
	abstract val detail: String?
	abstract val size: Long
	abstract val htmlSource: String
	val label: String by lazy {
		"$labelName ($versionCode)"
	}
	/**
	 * For "/a/b/app.apk" this gives "/a/b", and fileName gives "app.apk".
	 */
	val parentPath: String by lazy {
		path.substringBeforeLast(File.separatorChar)
	}
	val fileName: String by lazy {
		path.substringAfterLast(File.separatorChar)
	}
	val htmlText: String by lazy {
		HtmlCompat.fromHtml(htmlSource, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
	}
	val title: String by lazy {
		// Appends the label only when the HTML source does not already end with it, so it is not
		// shown twice.
		when (htmlSource.endsWith(labelName)) {
			true -> {
				htmlText
			}

			false -> {
				"$htmlText $labelName"
			}
		}
	}
}
