package com.yx.distribution

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yx.base.common.PreviewImageAdapter
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.order.activity.OrderReplyActivity
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.view.activity.WaybillDetailActivity
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yx.tms.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Delivery receipts: uploading one with its photos, viewing it, resubmitting it, and delivering through the upload. */
@RunWith(RobolectricTestRunner::class)
class DeliveryReceiptTest {

    private val data = TestServer.server.data()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() = startAsDriver()

    /** The detail screen of waybill [id], opened with the bean its list row gives, once its orders are listed. */
    private fun openWaybill(id: String): WaybillDetailActivity {
        val w = data.waybills.getValue(id)
        val detail = open<WaybillDetailActivity>(Intent(app, WaybillDetailActivity::class.java).putExtra(
            WaybillDetailActivity.WAYBILL_DETAIL, WaybillBean(false, "", 0.0, 0.0, w.km, 0, false, w.state, "", 0.0, 0.0, id)))
        waitFor("orders") { detail.orders().adapter?.itemCount == data.ordersOf(w).size }
        return detail
    }

    private fun WaybillDetailActivity.tapInRow(orderId: String, button: Int) {
        waitFor("$orderId offers its button") { orderRow(orderId).findViewById<View>(button).visibility == View.VISIBLE }
        click(orderRow(orderId).findViewById<View>(button))
    }

    private fun dialog(activity: FragmentActivity, tag: String): View {
        waitFor("dialog $tag") { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** A photo as PictureSelector hands it back: a JPEG in the app's cache, compressed in place. */
    private fun photo(name: String, color: Int): LocalMedia {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true; mimeType = "image/jpeg" }
    }

    /** Taps the add tile and answers the gallery it opens with [photos]. */
    private fun pick(reply: OrderReplyActivity, vararg photos: LocalMedia) {
        val grid = reply.findViewById<PhotoSelectorLayout>(R.id.photoSelector)
        Thread.sleep(800) // PictureSelector ignores an opening within 0.8 s (real time) of the last one
        click(grid.row(grid.adapter!!.itemCount - 1))
        val gallery = shadowOf(reply).nextStartedActivityForResult
        assertEquals(188, gallery.requestCode)
        shadowOf(reply).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(photos.asList())))
        idle()
    }

    private fun type(reply: OrderReplyActivity, id: Int, text: String) = reply.findViewById<EditText>(id).setText(text)

    /** Confirms the upload and waits for the screen to close. */
    private fun upload(reply: OrderReplyActivity) {
        click(reply, R.id.tvConfirm)
        waitFor("confirm dialog") { (reply.supportFragmentManager.findFragmentByTag("") as DialogFragment?)?.view != null }
        click((reply.supportFragmentManager.findFragmentByTag("") as DialogFragment).requireView().findViewById(R.id.tv_commit))
        waitFor("uploaded") { reply.isFinishing }
        assertEquals("回单上传成功", ShadowToast.getTextOfLatestToast())
    }

    private fun uploaded(path: String) = data.uploads.getValue("/$path")

    @Test
    fun uploadingAReceiptNeedsAPhotoThenItIsViewedAndResubmitted() {
        val order = data.orders.getValue("D2405010004") // delivered, its receipt due
        val detail = openWaybill("2405010002")
        detail.tapInRow(order.orderId, R.id.tv_upload_receipt)
        val screen = Robolectric.buildActivity(OrderReplyActivity::class.java, started<OrderReplyActivity>()).setup()
        val reply = screen.get()
        waitFor("order shown") { text(reply, R.id.tvGuestName) == order.customerName }
        type(reply, R.id.etReplyName, "刘洋")
        type(reply, R.id.etReplyPhone, "13700000021")
        type(reply, R.id.etReplyRemarks, "外箱完好，已签收")
        assertEquals("8/255", text(reply, R.id.tv_char_number))

        // without a photo nothing is sent
        click(reply, R.id.tvConfirm)
        assertEquals("必须上传一张图片", ShadowToast.getTextOfLatestToast())
        assertNull(reply.supportFragmentManager.findFragmentByTag(""))
        assertTrue(order.receipts.isEmpty())

        val first = photo("first.jpg", Color.RED)
        val second = photo("second.jpg", Color.BLUE)
        pick(reply, first, second)
        assertEquals(3, reply.findViewById<PhotoSelectorLayout>(R.id.photoSelector).adapter!!.itemCount)
        upload(reply)
        // the closed screen lets go of its location receiver
        screen.destroy()
        assertTrue(shadowOf(reply.application).registeredReceivers.none { it.broadcastReceiver is OrderReplyActivity.LocationBroadcastReceiver })
        val receipt = order.receipts.single()
        assertEquals(listOf("刘洋", "13700000021", "外箱完好，已签收", 2), listOf(order.signer, order.signerPhone, receipt.replyMsg, order.replyState))
        assertEquals(2, receipt.imgs.size)
        // the first photo goes up stamped with the place, the others as picked
        assertFalse(uploaded(receipt.imgs[0]).contentEquals(File(first.path).readBytes()))
        assertArrayEquals(File(second.path).readBytes(), uploaded(receipt.imgs[1]))

        // the waybill reloads: the order now offers its receipt for viewing
        detail.tapInRow(order.orderId, R.id.tv_view_receipt)
        var see = dialog(detail, "查看回单")
        assertEquals(listOf("刘洋", "13700000021", "待审核", "否"),
            listOf(R.id.tv_signer_name, R.id.tv_signer_phone, R.id.tv_receipt_status, R.id.tv_receipt_exception).map { text(see, it) })
        val replies = see.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("外箱完好，已签收", text(replies.row(0), R.id.tv_signing_instructions))
        val images = replies.row(0).findViewById<RecyclerView>(R.id.recyclerView).adapter as PreviewImageAdapter
        assertEquals(receipt.imgs, images.data)
        assertArrayEquals(File(second.path).readBytes(), URL(data.baseUrl + images.data[1]).readBytes())

        // resubmitting: the signer stays as given, a further photo and note are added
        click(see.findViewById<View>(R.id.cl_foot))
        val again = opened<OrderReplyActivity>()
        assertEquals("刘洋", text(again, R.id.etReplyName))
        assertFalse(again.findViewById<EditText>(R.id.etReplyName).isFocusable)
        type(again, R.id.etReplyRemarks, "补拍签收单")
        pick(again, photo("third.jpg", Color.GREEN))
        upload(again)
        assertEquals(listOf(2, 1), order.receipts.map { it.imgs.size })
        assertEquals("补拍签收单", order.receipts[1].replyMsg)
        assertEquals("刘洋", order.signer)
        detail.tapInRow(order.orderId, R.id.tv_view_receipt)
        waitFor("both uploads shown") { dialog(detail, "查看回单").findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 }
        see = dialog(detail, "查看回单")
        assertEquals("补充回单信息1", text(see.findViewById<RecyclerView>(R.id.recyclerView).row(1), R.id.tv_receipt_info))
        assertEquals(View.VISIBLE, see.findViewById<View>(R.id.cl_foot).visibility)

        // once the office has accepted it, the receipt is final: no resubmitting
        order.replyState = 3
        click(see.findViewById<View>(R.id.iv_close))
        detail.tapInRow(order.orderId, R.id.tv_view_receipt)
        waitFor("accepted shown") { text(dialog(detail, "查看回单"), R.id.tv_receipt_status) == "已审核" }
        assertEquals(View.GONE, dialog(detail, "查看回单").findViewById<View>(R.id.cl_foot).visibility)
    }

    /** Answers the receipt screen [asked] for by [from]: signer, one photo, upload; then hands its result back. */
    private fun receiptFor(from: FragmentActivity, asked: Intent, signer: String) {
        val reply = open<OrderReplyActivity>(asked)
        waitFor("order shown") { text(reply, R.id.tvOrderID) == asked.getStringExtra("orderId") }
        type(reply, R.id.etReplyName, signer)
        pick(reply, photo("$signer.jpg", Color.GRAY))
        upload(reply)
        // the upload's refresh event set [from] reloading before the screen closed; that reload
        // lands before the result comes back, so its reply cannot overwrite what the result changes
        waitFor("reloaded") { from.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None }
        shadowOf(from).receiveResult(asked, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
    }

    @Test
    fun completingADeliveryThatAsksForAReceiptGoesThroughTheUpload() {
        val order = data.orders.getValue("D2405010003") // on the road, a receipt asked
        val other = data.orders.getValue("D2405010004").apply { state = 5 }
        val waybill = data.waybills.getValue("2405010002")
        // from the waybill's list of orders
        val detail = openWaybill(waybill.waybillId)
        detail.tapInRow(order.orderId, R.id.tv_complete)
        click(dialog(detail, "").findViewById<View>(R.id.tv_complete))
        val asked = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(OrderReplyActivity::class.java.name, asked.component!!.className)
        assertEquals(5, order.state)
        receiptFor(detail, asked, "郑凯")
        waitFor("delivered") { order.state == 100 }
        assertEquals(listOf("郑凯", 1), listOf(order.signer, order.receipts.single().imgs.size))
        assertEquals(5, waybill.state)
        waitFor("row delivered") { text(detail.orderRow(order.orderId), R.id.tv_complete_status) == "已送达" }

        // from the other order's details: delivering the last order finishes the waybill
        click(detail.orderRow(other.orderId).findViewById<View>(R.id.v_mask))
        val details = opened<OrderDetailsActivity>()
        waitFor("details") { text(details, R.id.tvOperation) == "完成送达" }
        click(details, R.id.tvOperation)
        click(dialog(details, "").findViewById<View>(R.id.tv_complete))
        receiptFor(details, shadowOf(details).nextStartedActivityForResult.intent, "刘洋")
        waitFor("delivered") { other.state == 100 }
        assertEquals(listOf("刘洋", 100), listOf(other.signer, waybill.state))
        waitFor("details delivered") { details.findViewById<View>(R.id.iv_complete).visibility == View.VISIBLE }
    }
}
