package com.syroro.amunra

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class WebActivity : AppCompatActivity() {

    private lateinit var blinkingImageOne: ImageView
    private lateinit var blinkEffectAnimation: Animation
    private lateinit var mainWebView: WebView
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    private var capturedPhotoPath: String? = null

    private val okHttpClient = OkHttpClient()
    private val mainHandler = Handler()

    private val fileSelectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            processFileSelectionResult(result.resultCode, result.data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        blinkingImageOne = findViewById(R.id.image1)
        blinkEffectAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
        initiateBlinking()

        mainWebView = findViewById(R.id.webview)
        setupWebView()
        initiateUrlCheck()
    }

    /**
     * The blinking animation is the same as the one in WelcomeScreenActivity.
     */
    private fun initiateBlinking() {
        val startBlinking = Runnable {
            blinkingImageOne.startAnimation(blinkEffectAnimation)
        }
        mainHandler.postDelayed(startBlinking, 2000)
    }

    private fun setupWebView() {
        with(mainWebView.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            allowFileAccess = true
            domStorageEnabled = true
        }
        mainWebView.webViewClient = CustomizedWebViewClient()
        mainWebView.webChromeClient = EnhancedWebChromeClient()
    }

    /**
     * Requests the decoded URL; on a successful response it is shown in the WebView,
     * otherwise the game is opened.
     */
    private fun initiateUrlCheck() {
        val base64Url = Base64.getDecoder().decode("aHR0cHM6Ly9nYWxheHlnbGltbWVyLnNwYWNlL2Y4SFJ4RHc3")
        val decodedUrl = intent.getStringExtra("url") ?: String(base64Url, Charset.forName("UTF-8"))

        println("base64Url ====== $base64Url")
        println("decodedUrl ====== $decodedUrl")

        val request = Request.Builder()
            .url(decodedUrl)
            .build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                if (response.use { it.isSuccessful }) {
                    runOnUiThread {
                        mainWebView.run {
                            visibility = View.VISIBLE
                            loadUrl(decodedUrl)
                        }
                    }
                } else {
                    println("onResponse else")
                    navigateToGameActivity()
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                navigateToGameActivity()
                println("onFailure")
            }
        })
    }

    private fun processFileSelectionResult(resultCode: Int, data: Intent?) {
        val selectedUris = if (resultCode == RESULT_OK) {
            if (data?.dataString == null) {
                capturedPhotoPath?.let { arrayOf(Uri.parse(it)) }
            } else {
                data.dataString?.let { arrayOf(Uri.parse(it)) }
            }
        } else {
            null
        }
        fileUploadCallback?.onReceiveValue(selectedUris)
        fileUploadCallback = null
    }

    /**
     * Navigates back in the WebView history, or closes the app when there is none.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mainWebView.canGoBack()) {
            mainWebView.goBack()
        } else {
            finishAffinity()
        }
    }

    private fun navigateToGameActivity() {
        startActivity(Intent(this, ActivityGame::class.java))
        finish()
    }

    inner class CustomizedWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            CookieManager.getInstance().flush()
        }
    }

    inner class EnhancedWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            fileUploadCallback?.onReceiveValue(null)
            fileUploadCallback = filePathCallback

            var cameraIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (cameraIntent!!.resolveActivity(packageManager) != null) {
                val photoFile = try {
                    createTempImageFile()
                } catch (ignored: IOException) {
                    null
                }
                cameraIntent = prepareCaptureIntent(cameraIntent, photoFile)
            }

            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                .apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                .apply {
                    putExtra(Intent.EXTRA_INTENT, galleryIntent)
                    putExtra(Intent.EXTRA_TITLE, "Select Image")
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, listOfNotNull(cameraIntent).toTypedArray())
                }

            fileSelectionLauncher.launch(chooserIntent)
            return true
        }
    }

    @Throws(IOException::class)
    private fun createTempImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun prepareCaptureIntent(intent: Intent, photoFile: File?): Intent? {
        photoFile?.let {
            capturedPhotoPath = "file:${it.absolutePath}"
            intent.putExtra("PhotoPath", capturedPhotoPath)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.fileprovider", it))
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } ?: return null
        return intent
    }

    /**
     * We need to cancel the handler if the activity is being destroyed.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
