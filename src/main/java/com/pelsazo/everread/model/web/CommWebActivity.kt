/*
 * Shows one web page inside the app: start puts the address into the intent, onActivityCreated
 * reads it back, sets up the WebView and loads the address if it is not empty. The WebView runs
 * JavaScript with DOM storage and exposes a JsInterface bridge to the page as androidJsObj.
 * Downloads are handed to openUrl, and each page title is copied into tvTitle. Back, from the
 * toolbar button or the system key, walks the WebView history before closing the screen.
 */
package com.pelsazo.everread.model.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityCommWebBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ktUtils.openUrl

class CommWebActivity : BaseActivity<ActivityCommWebBinding>() {
    private var url: String? = null

    override val binding: ActivityCommWebBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityCommWebBinding.inflate(layoutInflater)
    }
    private var mProgress = 0
    private val mHandler = Handler()
    private val mProgressRunnable = Runnable {
        if (mProgress < 96) {
            mProgress += 3
            binding.progressBar.progress = mProgress
            progressNext()
        }
    }

    /**
     * The toolbar button and onBackPressed both come here, so back goes through the page history
     * first and closes the screen only when the history is empty.
     */
    private fun backClick() {
        //返回上一层，点击返回键会继续访问上一层url
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun initListener() {
        binding.back.setOnClickListener { backClick() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // The bridge takes url as its homeUrl, so session data is only given to pages on that
        // address's https origin; url must already be read from the intent when this runs.
        val ji: JsInterface = JsInterface(this@CommWebActivity, binding.webView, url)
        // Compatibility mode lets an https page load some http content, such as images, instead of
        // blocking all of it.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                this@CommWebActivity.openUrl(url!!)
            } catch (e: Exception) {
            }
        }
        binding.webView.addJavascriptInterface(ji, "androidJsObj")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The bar is set to full and then hidden once the load completes.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.progress = 100
                binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.tvTitle.text = title
            }
        }
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This has to come before initWebView, because JsInterface captures url when it is
        // constructed.
        url = intent.getStringExtra(URL)
        binding.setNightTheme(AppConfig.isNightTheme())
        initWebView()
        initListener()
        // TextUtils.isEmpty is true for both null and "", so a missing or empty extra loads
        // nothing and leaves the WebView blank.
        val url = this.url
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url!!)
        }
    }
    private fun progressNext() {
        mHandler.postDelayed(mProgressRunnable, 10)
    }
    override fun onBackPressed() {
        backClick()
    }

    override fun onDestroy() {
        // Removes pending progress steps so nothing touches binding after destroy; the second call
        // clears every remaining message of this handler as well.
        mHandler.removeCallbacks(mProgressRunnable)
        mHandler.removeCallbacksAndMessages(null)
        binding.webView.removeAllViews()
        super.onDestroy()
    }

    companion object {
        private const val URL = "url"
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, CommWebActivity::class.java)
            intent.putExtra(URL, url)
            // Starting an activity from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
