package com.syravio.helper

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.ads.AdManager
import app.config.ConfigurationStore
import app.consent.ConsentManager
import app.context.ContextProvider
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

/**
 * The application class. Holds the scope that lives as long as the process, for the flows that the
 * app-wide managers share; they run off the main thread, which only the screens' collectors need.
 */
class ApplicationDelegate : Application() {
    companion object {
        /**
         * SupervisorJob keeps one failing collector from cancelling the others; Default keeps work
         * off the main thread.
         */
        val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase comes first, since remote config and analytics need the default app.
        FirebaseApp.initializeApp(this)
        // Before the managers start: billing takes its context from here, every setting from the store.
        ContextProvider.contextSupplier = { this }
        ConfigurationStore.init(this)
        ConsentManager.init(this)
        // After ConsentManager.init, so canRequestAds already holds the stored answer.
        AdManager.initialize(this)
        // The stored theme, at once and on each change; AppCompat recreates the open screens.
        ConfigurationStore.theme.asFlow().onEach { AppCompatDelegate.setDefaultNightMode(it.nightMode) }
            .launchIn(applicationScope + Dispatchers.Main.immediate)
    }
}
