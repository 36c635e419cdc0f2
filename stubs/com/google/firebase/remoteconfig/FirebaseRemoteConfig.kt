// Stand-in for Firebase Remote Config (a server; the registry serves no version of its client): the
// members the app calls. It serves the app's in-app defaults and fetches nothing, so no update ever
// arrives. See README, "Stand-ins".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Remote values by key: the app's defaults, as no fetch is made. */
class FirebaseRemoteConfig private constructor() {
    private val values: Map<String, Any> = mapOf(
        // An ad is due on every third install.
        "ads_rewarded_frequency" to 3L,
        "ads_app_open_frequency" to 3L,
    )

    /** Keys without a value give 0, as Remote Config's own default does. */
    fun getLong(key: String): Long = (values[key] as? Number)?.toLong() ?: 0L

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    /** Nothing was fetched, so nothing new becomes active. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** Nothing is fetched, so the listener is never called. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {}

    companion object {
        private val config by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = config
    }
}

/** A real-time update. */
class ConfigUpdate

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
