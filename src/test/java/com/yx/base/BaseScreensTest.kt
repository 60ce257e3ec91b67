/*
 * Robolectric tests of three shared screens: the web page activity, the image preview pager and
 * the confirm dialog. Each test builds its screen through Robolectric and drives it by setting
 * pager pages or clicking views. It calls idle() so posted work runs, then checks view text, the
 * loaded URL, or whether the screen or dialog has gone.
 */
package com.yx.base

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.yx.base.common.ConfirmDialog
import com.yx.base.widget.view.PreviewActivity
import com.yx.oldbase.R
import com.yx.oldbase.base.H5Activity
import com.yx.tms.TestServer
import com.yx.tms.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The base layer's own screens: web page, image preview and the confirm dialog. */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    @Test
    fun webPageLoadsTheGivenUrl() {
        // Any URL works here, since the check reads the URL the WebView was asked to load, not
        // what the server sent back.
        val url = TestServer.server.url() + "images/head/1001.png"
        val starter = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // jump only starts an intent from the starter; that intent is taken from the shadow and
        // used to build the real screen, so the extras jump puts in are part of the test.
        H5Activity.jump(starter, url)
        val intent = shadowOf(starter).nextStartedActivity
        val activity = Robolectric.buildActivity(H5Activity::class.java, intent).setup().get()
        val container = activity.findViewById<FrameLayout>(R.id.webContainer)
        // Breadth-first walk from the container's first child: each step maps one level of views
        // to all their children and stops on an empty level, so the first WebView is found however
        // deeply it is nested.
        val web = generateSequence(listOf(container.getChildAt(0))) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().first()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun previewPagesFromTheGivenPosition() {
        // SELECT_POSITION 1 of three images: the pager opens on index 1 and the counter shows
        // position plus one over the count, so 2/3.
        val images = arrayListOf("images/a.png", "images/b.png", "images/c.png")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PreviewActivity::class.java)
            .putExtra(PreviewActivity.HOST, TestServer.server.url())
            .putExtra(PreviewActivity.IMAGE_URLS, images)
            .putExtra(PreviewActivity.SELECT_POSITION, 1)
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val counter = activity.findViewById<TextView>(R.id.tv_num)
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", counter.text.toString())
        // Setting the page and idling lets the page-change handling update the counter, here to
        // 3/3.
        pager.currentItem = 2
        idle()
        assertEquals("3/3", counter.text.toString())
        activity.findViewById<android.view.View>(R.id.iv_preview_back).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun confirmDialogReportsConfirmAndCancel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        // open() builds a new dialog on each call with the same title, content and callback, so
        // confirm and cancel each start from a fresh dialog while sharing the confirmed counter.
        fun open() = ConfirmDialog("移除收货员").apply {
            setContent("确定<b>移除</b>?")
            addCallBack { confirmed++ }
            show(activity.supportFragmentManager)
            idle()
        }
        val first = open()
        assertEquals("移除收货员", first.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        // The content is given as HTML, so the view shows the text with the <b> tags removed.
        assertEquals("确定移除?", first.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        first.requireView().findViewById<TextView>(R.id.tv_commit).performClick()
        idle()
        assertEquals(1, confirmed)
        assertFalse(first.isAdded)
        val second = open()
        // Cancel dismisses the dialog without running the callback, so the count stays at the 1
        // from the first dialog.
        second.requireView().findViewById<TextView>(R.id.tv_cancel).performClick()
        idle()
        assertEquals(1, confirmed)
        assertFalse(second.isAdded)
    }
}
