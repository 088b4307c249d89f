/*
 * Opens the server's privacy policy page in the layout's WebView and shows the progress bar from
 * the start of loading until the page finishes. The toolbar becomes the activity's action bar, and
 * its up arrow acts as back.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zenlevia.zenlevia.data.networking.RemoteDataSource
import com.zenlevia.zenlevia.databinding.FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the privacy policy page that the app's server publishes, with the progress bar up until the
 * page has loaded.
 */
@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment<FragmentPrivacyPolicyBinding>(FragmentPrivacyPolicyBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar's up arrow never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Up goes through the activity's back handling, so it behaves like the system back
            // button.
            activity?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        val progressBar = binding.progressBar
        progressBar.show()
        binding.webView.webViewClient = object : WebViewClient() {
            // The default client is replaced only to hide the bar when a page finishes; other
            // WebViewClient behaviour stays the default.
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.hide()
            }
        }
        // trimEnd drops every trailing slash, so a base ending in 'api/' gives
        // 'api/privacy-policy/' with a single slash.
        binding.webView.loadUrl(RemoteDataSource.baseUrl.trimEnd('/') + "/privacy-policy/")
    }
}
