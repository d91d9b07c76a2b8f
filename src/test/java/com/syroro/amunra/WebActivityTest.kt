/*
 * Runs WebActivity against a MockWebServer on this machine: a page that answers successfully is
 * shown in the WebView, while an error status or a refused connection finishes the activity and
 * opens ActivityGame. Further cases cover back walking the WebView history before closing, and the
 * file chooser handing the page a picked file, null on cancel, or a photo taken by a camera app.
 */
package com.syroro.amunra

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /**
     * A new server per test, since JUnit creates a fresh instance for each test method; stopServer
     * shuts it down after each one.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /** Starts WebActivity on an address of this machine and waits until its check has answered. */
    private fun openPage(url: String, answered: (WebActivity) -> Boolean): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The answer arrives off the main thread, so each round runs what was posted to the main
        // looper and then sleeps 10 ms; 500 rounds allow about five seconds before failing.
        for (i in 0 until 500) {
            idle()
            if (answered(web)) return web
            Thread.sleep(10)
        }
        throw AssertionError("no answer from $url")
    }

    private fun WebActivity.webView() = findViewById<WebView>(R.id.webview)

    private fun openServedPage(): WebActivity {
        server.enqueue(MockResponse().setBody("<html></html>"))
        // A visible WebView is the signal that the page loaded; it stays INVISIBLE on the failing
        // paths below.
        return openPage(server.url("/page").toString()) { it.webView().visibility == View.VISIBLE }
    }

    @Test
    fun aSuccessfulAnswerShowsThePage() {
        val web = openServedPage()
        assertEquals(server.url("/page").toString(), shadowOf(web.webView()).lastLoadedUrl)
        assertFalse(web.isFinishing)
    }

    @Test
    fun anUnsuccessfulAnswerOrNoServerOpensTheGame() {
        server.enqueue(MockResponse().setResponseCode(404))
        val notFound = server.url("/missing").toString()
        // Starts a second server only to get a free port, then shuts it down so that connecting
        // there is refused.
        val refused = MockWebServer().run { start(); url("/").toString().also { shutdown() } }

        for (url in listOf(notFound, refused)) {
            val web = openPage(url) { it.isFinishing }
            assertEquals(ActivityGame::class.java.name, shadowOf(web).nextStartedActivity.component?.className)
            assertEquals(View.INVISIBLE, web.webView().visibility)
        }
    }

    @Test
    fun backGoesBackInThePageHistoryElseClosesTheApp() {
        val web = openServedPage()
        // The page is followed by a link that the user opened in it.
        shadowOf(web.webView()).pushEntryToHistory(server.url("/page").toString())
        shadowOf(web.webView()).pushEntryToHistory(server.url("/next").toString())

        web.onBackPressed()
        // With two entries, the first back goes back once in the WebView; the second, with no
        // earlier entry left, finishes the activity.
        assertEquals(1, shadowOf(web.webView()).goBackInvocations)
        assertFalse(web.isFinishing)

        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    /**
     * Asks for a single image, and createIntent supplies the ACTION_GET_CONTENT intent that the
     * chooser is expected to wrap.
     */
    private val chooserParams = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    @Test
    fun theFileChooserHandsThePickedFileOrNullToThePage() {
        val web = openServedPage()
        val picked = Uri.parse("content://media/picked.jpg")
        val results = mutableListOf<Array<Uri>?>()

        // The first round answers with a picked content address, the second with a cancel and no
        // data; results keeps what each callback received, in order.
        for ((resultCode, data) in listOf(Activity.RESULT_OK to Intent().setData(picked), Activity.RESULT_CANCELED to null)) {
            shadowOf(web.webView()).webChromeClient.onShowFileChooser(web.webView(), { results += it }, chooserParams)
            val chooser = shadowOf(web).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val gallery = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
            assertEquals("image/*", gallery.type)

            shadowOf(web).receiveResult(chooser, resultCode, data)
            idle()
        }
        assertArrayEquals(arrayOf(picked), results[0])
        assertNull(results[1])
    }

    @Test
    fun aPhotoTakenWithTheCameraIsHandedToThePage() {
        val web = openServedPage()
        val camera = ComponentName("org.example.camera", "org.example.camera.Capture")
        shadowOf(web.packageManager).addActivityIfNotPresent(camera)
        // Registers a camera activity for ACTION_IMAGE_CAPTURE so that the chooser offers exactly
        // one capture intent next to the gallery.
        shadowOf(web.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        var result: Array<Uri>? = null
        shadowOf(web.webView()).webChromeClient.onShowFileChooser(web.webView(), { result = it }, chooserParams)

        val chooser = shadowOf(web).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val capture = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Another app can only be granted a content address; the camera writes the photo through it
        // and answers with an empty intent.
        assertEquals("content", output.scheme)
        web.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, Intent())
        idle()
        // The page gets an address whose path is a file on disk holding the bytes written through
        // the content address, so both refer to the same photo.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(result!!.single().path!!).readBytes())
    }
}
