/*
 * Opens one document in a WebView editor. start packs the token, type and id as extras, and
 * onViewCreated reads them back from the arguments to build the editor URL from CloudService.
 * JavaScript and DOM storage are enabled for the editor page, and each page title is copied to the
 * host activity's top bar.
 */
package com.torrolia.bluemountaindocument.module.home_page.check_file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.util.IntentUtil

/** The editor page: the cloud service's office editor for one document, in a WebView. */
class CheckFileFragment : Fragment() {

    companion object {
        fun start(any: Any, token: String, type: String, id: String) {
            // These extra keys must match the ones read in onViewCreated.
            IntentUtil.create(any).putExtra("INTENT_TOKEN", token).putExtra("INTENT_TYPE", type)
                .putExtra("INTENT_ID", id).startFragment(CheckFileFragment::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_check_file, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments and the !! reads need all three extras, so opening this page without
        // going through start fails here.
        val args = requireArguments()
        view.findViewById<WebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link loads inside this WebView instead of handing them
            // to a browser.
            webViewClient = WebViewClient()
            // The editor's page names the document; its title becomes the page's title.
            webChromeClient = object : WebChromeClient() {
                // The title is dropped when the host activity is not a FragmentContainerActivity.
                override fun onReceivedTitle(view: WebView, title: String?) {
                    (activity as? FragmentContainerActivity)?.topBar?.setTitle(title)
                }
            }
            loadUrl(CloudService.editorUrl(args.getString("INTENT_TOKEN")!!, args.getString("INTENT_TYPE")!!,
                args.getString("INTENT_ID")!!))
        }
    }
}
