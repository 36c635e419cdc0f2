package com.syravio.installer.manifest

/**
 * The apk+.json of an .apk+ bundle, read with GsonUtils (so "package_name" fills packageName).
 */
data class ApkPlusManifest(
    val appName: String,
    val packageName: String,
    val versionCode: Int,
    val versionName: String,
    val minSdkVersion: Int,
)
