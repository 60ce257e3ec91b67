/*
 * Robolectric tests cover what follows a completed receiving. CompleteReceivingActivity's
 * next-step dialog prints and commits, its edit mode sends changed goods and receivers, and
 * SignABillActivity uploads a remark and a watermarked photo. Each test logs in as a team user,
 * opens a screen with intent extras, taps through its dialogs, then checks the stub server's task,
 * request log and uploads. Printing goes through a Robolectric shadow Bluetooth socket placed in
 * the static BluetoothPrinting.connectBean, which persists across tests and so is cleared after
 * each one. Events gathers EventBus codes while registered.
 */
package com.yx.drvreceiving

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yx.base.bean.BluetoothBean
import com.yx.base.bean.Event
import com.yx.base.other.db.TmsDatabase
import com.yx.base.util.print.BluetoothPrinting
import com.yx.drvreceiving.ui.activity.CompleteReceivingActivity
import com.yx.drvreceiving.ui.activity.SignABillActivity
import com.yx.drvreceiving.ui.dialog.CompleteReceivingDialog
import com.yx.drvreceiving.ui.dialog.MaterialDialog
import com.yx.drvreceiving.ui.dialog.UpdateReceiveClerkDialog
import com.yx.oldbase.bean.LocationBean
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yx.tms.waitFor
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.UUID

/** What follows a completed receiving: the next-step dialog, editing the receipt's goods and receivers, signing the bill. */
@RunWith(RobolectricTestRunner::class)
class ReceivingEditSignTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = TestServer.server

    @Before
    fun logIn() {
        TestServer.loginTeam()
        // Camera and storage permissions are granted up front, so tapping the photo tile goes
        // straight to the camera intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun disconnect() {
        // connectBean is static and outlives the test. Clearing it keeps later tests from writing
        // to this test's socket.
        BluetoothPrinting.connectBean = null
    }

    /** The codes of the events the app posts. */
    class Events {
        /**
         * Codes in the order they were posted.
         */
        val codes = mutableListOf<Int>()

        /**
         * Taking Event<*> means every Event posted while registered is recorded, whatever its
         * payload type.
         */
        @Subscribe
        fun on(event: Event<*>) {
            codes += event.code
        }
    }


    @Test
    fun afterCompletingPrintPrintsTheGoodsAndCommitTellsTheListsAndCloses() {
        // Robolectric's shadow adapter and socket. The test reads what the app writes through
        // outputStreamSink instead of any real device.
        val printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        val socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        socket.connect()
        BluetoothPrinting.connectBean = BluetoothBean(socket, printer)
        // Task status 7 is the one ReceivingFlowTest sees after receiving starts.
        val screen = open<CompleteReceivingActivity>("task_id" to 3002, "task_status" to 7)
        // Completing before the server's goods reach Room would send an incomplete goods list.
        waitFor("goods in Room") { runBlocking { TmsDatabase.DB.getMaterialDao().queryTaskMaAll(3002) }.size == 2 }
        screen.findViewById<View>(R.id.tv_complete_receiving).tap()
        val done = screen.dialog<CompleteReceivingDialog>()
        val task = server.data().tasks.getValue(3002)
        // Completing moves the task to status 3 before the next-step dialog is used.
        assertEquals(3, task.taskStatus)

        // print: the goods received go to the connected printer; the dialog stays for the next step
        done.tap(R.id.tvPrintSign)
        tapInDialog("打印")
        // The sink is read incrementally. Each poll drains the bytes available so far into out, so
        // text split across writes is still found once decoded as GBK.
        val sink = shadowOf(socket).outputStreamSink
        val out = java.io.ByteArrayOutputStream()
        waitFor("printed") {
            while (sink.available() > 0) out.write(sink.read())
            String(out.toByteArray(), Charset.forName("GBK")).contains("方木")
        }
        val printed = String(out.toByteArray(), Charset.forName("GBK"))
        // The receipt holds the packing name, the task's site name and its receiving time
        // formatted to the minute.
        assertTrue(printed.contains("模板") && printed.contains(task.siteName))
        assertTrue(printed.contains(SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(task.receivingTime)))
        // Printing does not dismiss the dialog, so commit can still be tapped.
        assertTrue(done.dialog!!.isShowing)

        // commit: the task lists are told to refresh (event 19) and the screen closes
        val events = Events()
        // Registering only around the tap counts just what commit posts. The finally block
        // unregisters even if the tap throws, leaving no stale subscriber for later tests.
        // EventBus delivers on the posting thread by default, so the codes are already there when
        // the tap returns.
        EventBus.getDefault().register(events)
        try {
            done.tap(R.id.tvCommit)
        } finally {
            EventBus.getDefault().unregister(events)
        }
        assertEquals(listOf(19), events.codes)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun updateSendsTheReceiptsEditedGoodsAndReceivers() {
        // receiving_type 1 on a task in status 5 opens the screen in edit mode, shown by the
        // "确认修改" label.
        val screen = open<CompleteReceivingActivity>("task_id" to 3004, "receiving_type" to 1, "task_status" to 5)
        assertEquals("确认修改", screen.findViewById<TextView>(R.id.tv_complete_receiving).text.toString())
        val goods = screen.findViewById<RecyclerView>(R.id.listOfGoodsRecyclerView)
        val receivers = screen.findViewById<RecyclerView>(R.id.receiverRecyclerView)
        // the receipt's goods and receivers come from the server
        waitFor("goods and receivers") { goods.adapter!!.itemCount == 1 && receivers.adapter!!.itemCount == 1 }

        // 20 fewer bolts, and 30 clamps more
        goods.rows()[0].findViewById<View>(R.id.tv_update).tap()
        val edit = screen.dialog<MaterialDialog>()
        // The bolts' count goes from the original 500 to 480.
        edit.type(R.id.etReceiptNum, "480")
        edit.type(R.id.etRemark, "少20根")
        edit.tap(R.id.tvDefine)
        screen.findViewById<View>(R.id.tvAddMateriel).tap()
        val add = screen.dialog<MaterialDialog>()
        add.type(R.id.etPacking, "扣件")
        add.type(R.id.etReceiptNum, "30")
        add.tap(R.id.tvDefine)
        waitFor("goods shown") { goods.adapter!!.itemCount == 2 }

        // the receiver took 450; a new one took 50
        receivers.rows()[0].findViewById<View>(R.id.tv_edit).tap()
        val clerk = screen.dialog<UpdateReceiveClerkDialog>()
        clerk.type(R.id.etReceiptNum, "450")
        clerk.tap(R.id.tvDefine)
        // Together with the edit above, the receivers now take 450 and 50.
        screen.addReceiver("褚红", "13500000009", "50")
        waitFor("receivers shown") { receivers.adapter!!.itemCount == 2 }

        screen.findViewById<View>(R.id.tv_complete_receiving).tap()
        // In edit mode, completing sends the update and still shows the next-step dialog, while
        // the task status stays 5.
        screen.dialog<CompleteReceivingDialog>()
        val task = server.data().tasks.getValue(3004)
        assertEquals(5, task.taskStatus)
        // newQuantity carries the edited count, while quantity keeps the original: 500 for the
        // bolts, and 30 for the added row, which had no earlier count.
        assertEquals(listOf("螺杆" to 480, "扣件" to 30), task.supplies.map { it.suppliesName to it.newQuantity })
        assertEquals(listOf(500, 30), task.supplies.map { it.quantity })
        // The edited row keeps its server id and number, so it is updated rather than added again.
        assertEquals(4006 to "LG-006", task.supplies[0].id to task.supplies[0].suppliesNumber)
        assertEquals("少20根", task.supplies[0].remark)
        assertEquals(listOf("钱进" to 450, "褚红" to 50), task.consignees.map { it.name to it.count })
        // One log entry per kind of change, goods before receivers.
        assertEquals(listOf("修改收货物资", "修改收货人"), task.logs.takeLast(2).map { it.content })
    }

    @Test
    fun signingUploadsTheRemarkAndTheWatermarkedPhoto() {
        val sign = open<SignABillActivity>("task_id" to 3003)
        val task = server.data().tasks.getValue(3003)
        waitFor("task shown") { sign.findViewById<TextView>(R.id.tvTaskId).text.toString() == task.taskNumber }
        assertEquals(task.siteName, sign.findViewById<TextView>(R.id.tvReceiptSite).text.toString())
        // where the phone is now: stamped on the photo and sent with the receipt
        sign.sendBroadcast(Intent("com.gps.location").setPackage(app.packageName)
            .putExtra("location_bean", LocationBean(31.3, 121.4, "上海市宝山区陆翔路111号门口")))
        idle()

        val remark = "货已点清，签单见图"
        sign.findViewById<EditText>(R.id.etReplyRemarks).setText(remark)
        // The counter shows the remark's length out of a limit of 100.
        assertEquals("${remark.length}/100", sign.findViewById<TextView>(R.id.tvCharNumber).text.toString())
        // the add tile opens the camera; a photo comes back
        val photos = sign.findViewById<PhotoSelectorLayout>(R.id.photoSelector)
        // The first tile is the add tile, and it starts the camera for request code 909.
        photos.rows()[0].tap()
        val camera = shadowOf(sign).nextStartedActivityForResult
        assertEquals(909, camera.requestCode)
        val picked = File(app.cacheDir, "receipt.png")
        picked.outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Marked as already compressed, with compressPath set, so the screen takes the file from
        // that path.
        val media = LocalMedia().apply { path = picked.path; compressPath = picked.path; isCompressed = true; mimeType = "image/png" }
        // The result intent is built with PictureSelector.putIntentResult, in the same form the
        // picker returns it.
        shadowOf(sign).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        idle()
        // the photo shown is the watermarked copy, kept beside the others
        val shown = photos.imageData.single().compressPath
        assertTrue(shown.startsWith(File(app.getExternalFilesDir(null), "cache_image").path))
        val watermarked = File(shown).readBytes()
        // The stored copy begins with the JPEG start-of-image marker. The blue PNG was re-encoded
        // with its watermark, not shown as is.
        assertEquals(0xFF.toByte() to 0xD8.toByte(), watermarked[0] to watermarked[1])

        sign.findViewById<View>(R.id.tvConfirmSign).tap()
        waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_commit).tap()
        waitFor("uploaded") { sign.isFinishing }
        assertEquals("签单上传成功", ShadowToast.getTextOfLatestToast())
        assertEquals(5, task.taskStatus)
        val son = task.receipt.sons.last()
        assertEquals(remark, son.receiptExplain)
        // Uploads are keyed by the image path with a leading slash. The bytes sent equal the
        // watermarked file.
        assertTrue(server.data().uploads.getValue("/" + son.imagesList.single()).contentEquals(watermarked))
        assertEquals("上海市宝山区陆翔路111号门口", task.lastOperationAddress)
        // The location from the broadcast is sent along with the receipt.
        assertEquals(31.3, task.lastOperationLat, 1e-9)
    }

    @Test
    fun signingNeedsARemarkAndAPhotoBeforeAnythingIsSent() {
        val sign = open<SignABillActivity>("task_id" to 3003)
        waitFor("task shown") { sign.findViewById<TextView>(R.id.tvTaskId).text.isNotEmpty() }
        // Counts of SetReceipt requests and shown dialogs taken before tapping. Both must be
        // unchanged at the end.
        val sent = server.data().requests.count { it.action == "SetReceipt" }
        val dialogs = ShadowDialog.getShownDialogs().size
        // Whitespace only counts as no remark.
        sign.findViewById<EditText>(R.id.etReplyRemarks).setText("   ")
        sign.findViewById<View>(R.id.tvConfirmSign).tap()
        assertEquals("请填写签单说明", ShadowToast.getTextOfLatestToast())
        sign.findViewById<EditText>(R.id.etReplyRemarks).setText("已签收")
        sign.findViewById<View>(R.id.tvConfirmSign).tap()
        // With a remark but no photo, the screen refuses before any confirm dialog opens.
        assertEquals("必须上传一张图片", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertFalse(sign.isFinishing)
        assertEquals(sent, server.data().requests.count { it.action == "SetReceipt" })
    }
}
