package remoteconfig

/** The Firebase Remote Config client, under the name the preference types use. */
typealias RemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig
