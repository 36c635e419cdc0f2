/*
 * Handles shared text that should be a store page link. It parses the text as a URI, checks its
 * host and reads the id query parameter as a package name. It then opens a web page for that
 * package through a view intent. A failed check shows a short toast and finishes the activity at
 * once, and the success path finishes right after starting the intent.
 */
package com.syravio.presentation.redirect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.syravio.R

class RedirectActivity : Activity() {

    private fun showErrorAndFinish() {
        val context = applicationContext
        val text = getString(R.string.share_error_message)
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent
            .getStringExtra(Intent.EXTRA_TEXT)
            ?.let(Uri::parse)

        if (uri == null) {
            showErrorAndFinish()
            return
        }

        if (uri.host != "play.google.com") {
            showErrorAndFinish()
            return
        }

        // For a link ending in ?id=com.a.b this yields com.a.b, and a link without id gives null.
        val packageName = uri.getQueryParameter("id")

        if (packageName == null) {
            showErrorAndFinish()
            return
        }

        try {
            val view = Intent(Intent.ACTION_VIEW)

            view.data = ("https://www.apps.example/app/" + packageName).let(Uri::parse)

            startActivity(view)
        } catch (e: Exception) {
            val context = applicationContext
            val message = context.getString(R.string.share_intent_error_message)
            val duration = Toast.LENGTH_SHORT

            Toast.makeText(context, message, duration).show()
        }

        finish()
    }
}
