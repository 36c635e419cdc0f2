/*
 * Finds an APK's minimum SDK level, reading it from the given ApplicationInfo on Android 7.0 and
 * later. Otherwise it opens the APK's compiled manifest through a reflectively created
 * AssetManager and scans for the uses-sdk tag. It returns 0 if the tag or attribute is absent or
 * anything throws.
 */
package app.installer

import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.content.res.XmlResourceParser
import android.os.Build
import org.xmlpull.v1.XmlPullParser
import com.syravio.helper.Logger
import java.io.File

object MinSdkReader {
    fun getMinSdkVersion(applicationInfo: ApplicationInfo?, appFile: File): Int {
        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return applicationInfo.minSdkVersion
        }
        try {
            // The no-argument constructor and addAssetPath are reached by reflection. The cookie
            // that addAssetPath returns identifies the added APK for openXmlResourceParser.
            val assetManager = Class.forName("android.content.res.AssetManager").getDeclaredConstructor().newInstance() as AssetManager
            val addAssetPath = assetManager::class.java.getMethod("addAssetPath", String::class.java)
            val cookie = addAssetPath.invoke(assetManager, appFile.absolutePath) as Int
            val parser: XmlResourceParser = assetManager.openXmlResourceParser(cookie, "AndroidManifest.xml")
            try {
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG && parser.name == "uses-sdk") {
                        for (index in 0 until parser.attributeCount) {
                            if ("minSdkVersion" == parser.getAttributeName(index)) {
                                // The first minSdkVersion on a uses-sdk tag wins. The fallback of
                                // -1 is returned as is rather than becoming 0.
                                return parser.getAttributeIntValue(index, -1)
                            }
                        }
                    }
                }
            } finally {
                // Closing in finally releases the parser and asset manager on the early return
                // above too.
                parser.close()
                assetManager.close()
            }
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
        return 0
    }
}
