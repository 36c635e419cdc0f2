/*
 * Forwards media broadcasts to StorageHelper.refresh, dropping any intent whose action is missing
 * or unrelated.
 */
package com.syravio.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StorageBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.action ?: return
        // A prefix match accepts any action beginning with this string.
        if (!intent.action!!.startsWith("android.intent.action.MEDIA")) return
        StorageHelper.refresh()
    }
}
