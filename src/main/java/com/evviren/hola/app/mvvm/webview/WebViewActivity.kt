/*
 * Shows a URL in a WebView, with the page setup chosen by an intention string passed in the launch
 * intent. The companion start functions put the URL and intention into extras. onCreate reads them
 * back, and handleIntention picks a setup. Plain pages load with zoom controls and JavaScript on
 * or off. The login path installs a WebViewClient that checks each visited URL for an
 * authorization code and returns it to the launching fragment as an activity result. Back returns
 * a cancelled result.
 */
package com.evviren.hola.app.mvvm.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Coordinates
import com.evviren.hola.app.databinding.ActivityWebViewBinding
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class WebViewActivity : BaseActivity<EmptyViewModel>() {

    /**
     * Resolved through ViewModelProvider scoped to this activity, so the same instance survives
     * configuration changes; it is created on first access.
     */
    override val viewModel: EmptyViewModel by lazy {
        val viewModelFactoryFunction: (() -> EmptyViewModel)? = { EmptyViewModel() }
        if (viewModelFactoryFunction == null) {
            ViewModelProvider(this).get(EmptyViewModel::class.java)
        } else
            ViewModelProvider(
                this,
                BaseViewModelFactory(viewModelFactoryFunction)
            )[EmptyViewModel::class.java]
    }

    override var layoutId = R.layout.activity_web_view

    //region Variables
    private lateinit var binding: ActivityWebViewBinding
    private lateinit var intention: String
    private lateinit var urlToOpen: String

    //endregion

    //region LifeCycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before init, because every show method goes through binding.webView.
        binding = viewModelBinder.binding as ActivityWebViewBinding
        init()
    }

    override fun onBackPressed() {
        // Set before super so a fragment that used startForInstagram gets RESULT_CANCELED when the
        // user leaves without a code.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
    //endregion

    //region Setup
    private fun init() {
        handleExtras()
        handleIntention()
    }
    //endregion

    //region Handle Methods
    private fun handleExtras() {
        intent.extras?.run {
            // A missing key yields an empty string. startForMaps puts no intention, so its page
            // gets intention "" and falls to the else branch.
            intention = getString(EXTRA_INTENTION, "")
            urlToOpen = getString(EXTRA_URL, "")
        }
    }

    private fun handleIntention() {
        // Terms and content-management pages load with JavaScript off. Any other intention,
        // including the empty one from startForMaps, loads with JavaScript on.
        when (intention) {
            INTENTION_FROM_INSTAGRAM_POPUP -> {
                showInstagramWebView(urlToOpen)
            }
            INTENTION_FROM_TERMS_POPUP -> {
                showWebViewWithUrl(urlToOpen, false)
            }
            INTENTION_FROM_CONTENT_MANAGEMENT -> {
                showWebViewWithUrl(urlToOpen, false)
            }
            else -> {
                showWebViewWithUrl(urlToOpen, true)
            }
        }
    }

    private fun showInstagramWebView(url: String) {
        binding.webView.settings.apply {
            builtInZoomControls = true
            javaScriptEnabled = true
        }

        val instaLoginWebView = object : WebViewClient() {
            // Called for every navigation the WebView records, including redirects, so each step
            // of the login flow is inspected.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                val invalidURL =
                    "https://api.instagram.com/oauth/authorize?client_id=INSTAGRAM_CLIENT_ID&redirect_uri=https://backend.example/instagram/auth&scope=user_profile,user_media&response_type=code"
                // A URL equal to invalidURL is ignored; every other non-null URL is searched for a
                // code.
                if (url != null && url != invalidURL) {
                    // The URL is decoded before parsing so that an encoded URL nested in the u
                    // parameter can itself be parsed. If u is present, its code parameter is used;
                    // otherwise the outer URL's is used. Example: a visit to redirect?code=abc has
                    // no u, so code is abc.
                    val myUri =
                        Uri.parse(Uri.decode(url)).getQueryParameter(
                            "u"
                        )
                    val code =
                        if (myUri == null) Uri.parse(Uri.decode(url))
                            .getQueryParameter("code")
                        else Uri.parse(Uri.decode(myUri))
                            .getQueryParameter("code")

                    // The first URL carrying a code ends the activity with RESULT_OK and the code
                    // under INSTAGRAM_CODE. URLs without one leave the page open.
                    code?.run {
                        val intent = Intent()
                        intent.putExtra(INSTAGRAM_CODE, this)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        binding.webView.webViewClient = instaLoginWebView
        binding.webView.loadUrl(url)

    }

    private fun showWebViewWithUrl(url: String, isJsEnabled: Boolean) {
        binding.webView.settings.apply {
            builtInZoomControls = true
            javaScriptEnabled = isJsEnabled
        }
        binding.webView.loadUrl(url)
    }
    //endregion

    companion object {
        //region Constant
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_INTENTION = "EXTRA_INTENTION"
        const val INTENTION_FROM_CONTENT_MANAGEMENT = "INTENTION_FROM_CONTENT_MANAGEMENT"
        const val INTENTION_FROM_TERMS_POPUP = "INTENTION_FROM_TERMS_POPUP"
        const val INTENTION_FROM_INSTAGRAM_POPUP = "INTENTION_FROM_INSTAGRAM_POPUP"
        const val INSTAGRAM_CODE = "INSTAGRAM_CODE"
        //endregion

        fun start(fragment: Fragment, url: String, intention: String) {
            // Launched with startActivity, so no result comes back; startForInstagram is the path
            // that returns a code.
            val intent = Intent(fragment.context, WebViewActivity::class.java)
            intent.putExtra(
                EXTRA_URL,
                url
            )
            intent.putExtra(
                EXTRA_INTENTION,
                intention
            )
            fragment.startActivity(intent)
        }

        fun startForInstagram(fragment: Fragment, url: String, intention: String) {
            val intent = Intent(fragment.context, WebViewActivity::class.java)
            intent.putExtra(
                EXTRA_URL,
                url
            )
            intent.putExtra(
                EXTRA_INTENTION,
                intention
            )
            // The launching fragment receives request code 1300 in onActivityResult, with
            // INSTAGRAM_CODE in the data on RESULT_OK.
            fragment.startActivityForResult(
                intent,
                1300
            )
        }

        fun startForMaps(fragment: Fragment, coordinates: Coordinates) {
            // Example: latitude 40.5 and longitude -3.7 give the query 40.5,-3.7 in the search
            // URL.
            val query = "${coordinates.latitude},${coordinates.longitude}"
            val gmmIntentUri =
                "https://www.google.com/maps/search/?api=1&query=$query"
            val intent = Intent(fragment.context, WebViewActivity::class.java)
            // No intention extra is added, so the page opens through the default branch with
            // JavaScript enabled.
            intent.putExtra(EXTRA_URL, gmmIntentUri)
            fragment.startActivity(intent)
        }

    }


}
