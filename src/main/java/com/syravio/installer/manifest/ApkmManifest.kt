package com.syravio.installer.manifest

/**
 * The info.json of an .apkm bundle, read with GsonUtils (so "app_name" fills appName). The version
 * code and minimum API come as strings; languages may be absent.
 */
data class ApkmManifest(
    val appName: String,
    val variant: String,
    val pname: String,
    val versionCode: String,
    val apkId: String,
    val releaseId: String,
    val minApi: String,
    val releaseVersion: String,
    val arches: List<String>,
    val dpis: List<String>,
    val languages: List<String>? = null,
)
