/*
 * Opens each receiving screen and dialog the way the app reaches it and checks that its expected
 * views exist, and checks that the location service depends on location permission. Setup stores a
 * team login for the first stub team user and grants both location permissions. The long test
 * walks from the main screen through the mine tab and settings by replaying each intent a click
 * starts (openNext), then builds the task screens directly with the int extras their callers pass.
 * Dialogs are reached either by a click (openDialog) or by constructing and showing them (show).
 * The test ends by destroying the main screen and checking that the task fragment's polling
 * subscription is disposed.
 */
package com.yx.drvreceiving

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.webkit.WebView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.MapView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.bean.ReceivingLoginBean
import com.yx.base.other.sp.SpTMSDriver
import com.yx.base.widget.TxRadioGroup
import com.yx.drvreceiving.logic.bean.Receipt
import com.yx.drvreceiving.logic.bean.Son
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.ui.activity.CompleteReceivingActivity
import com.yx.drvreceiving.ui.activity.OrderDetailActivity
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.drvreceiving.ui.activity.SignABillActivity
import com.yx.drvreceiving.ui.activity.StartReceivingActivity
import com.yx.drvreceiving.ui.dialog.AddReceiveClerkListDialog
import com.yx.drvreceiving.ui.dialog.CompleteReceivingDialog
import com.yx.drvreceiving.ui.dialog.PackingTypeDialog
import com.yx.drvreceiving.ui.dialog.SeeSignABillDialog
import com.yx.drvreceiving.ui.dialog.UpdateReceiveClerkDialog
import com.yx.drvreceiving.ui.fragment.ReceivingTaskFragment
import com.yx.oldbase.loc.LocationService
import com.yx.oldbase.widget.TitleBarView
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import com.yx.tms.TestServer
import com.yx.tms.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubData

/**
 * Every receiving screen opens from the app's start as its callers open it (the extras they pass), for a
 * logged-in receiving-team user, and shows its views.
 */
@RunWith(RobolectricTestRunner::class)
class ReceivingScreensTest {

    /**
     * The application context is used for intents, the permission grants and the record of started
     * services.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = TestServer.server
    /**
     * Set in logInAsTeam before each test.
     */
    private lateinit var user: StubData.TeamUser

    @Before
    fun logInAsTeam() {
        // what LoginViewModel.loginReceiving stores on a team login
        user = server.data().teamUsers.values.first()
        // The token the stub server hands out for this user is stored as the login token.
        SpTMSDriver.putLoginToken(server.login(null, user))
        SpTMSDriver.putReceivingInfo(ReceivingLoginBean(user.id, user.name, user.phone))
        SpTMSDriver.putLoginPlatform(1)
        // Granted up front so the main screen starts without a permission request; the first test
        // revokes them again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun theLocationServiceStartsOnlyWithLocationGranted() {
        // Each call builds a new main screen and runs pending work, so its startup requests and
        // services have happened on return.
        fun open() = Robolectric.buildActivity(ReceivingMainActivity::class.java, Intent(app, ReceivingMainActivity::class.java)).setup().get().also { idle() }
        // nextStartedService removes each recorded intent as it returns it, and the sequence stops
        // at the first null, so a call lists only services started since the previous call.
        fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        open()
        assertTrue(LocationService::class.java.name in startedServices())

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = open()
        // The shadow records the requestPermissions call: both location permissions, in this
        // order.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // Robolectric does not answer a permission request by itself, so the test delivers the
        // result, with both denied.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle()
        // The earlier call drained the first screen's start, so only this second screen's services
        // are seen here.
        assertTrue(LocationService::class.java.name !in startedServices())
    }

    @Test
    fun everyReceivingScreenOpensWithItsViews() {
        // the login's startActivity<ReceivingMainActivity>(): the task tab first
        val main = Robolectric.buildActivity(ReceivingMainActivity::class.java, Intent(app, ReceivingMainActivity::class.java))
        // The controller is kept in main because newIntent and the closing destroy below go
        // through it.
        val mainActivity = main.setup().get()
        idle()
        mainActivity.has(R.id.rlContainer, R.id.ll_receiving_task, R.id.ll_mine)
        assertTrue(mainActivity.findViewById<TxRadioGroup>(R.id.trgNavigation).isShown)
        mainActivity.has(R.id.etSearch, R.id.rb_un_completed, R.id.rb_in_progress, R.id.rb_completed, R.id.rb_abolished)
        assertNotNull(mainActivity.findViewById<YxRecyclerView>(R.id.recyclerView))
        // a notification's tab (onNewIntent): any index past 2 selects the cancelled tasks
        main.newIntent(Intent(app, ReceivingMainActivity::class.java).putExtra("tabIndex", 3))
        idle()
        // single() fails if the main screen holds no task fragment or more than one.
        val taskFragment = mainActivity.supportFragmentManager.fragments.filterIsInstance<ReceivingTaskFragment>().single()
        // The extra tabIndex 3 lands the fragment on taskStatus 4.
        assertEquals(4, taskFragment.taskStatus)

        // the mine tab: the stored user
        click(mainActivity.findViewById(R.id.ll_mine))
        // The name and phone come from the ReceivingLoginBean stored in setup.
        assertEquals(user.name, mainActivity.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(user.phone, mainActivity.findViewById<TextView>(R.id.tvUserPhone).text.toString())
        mainActivity.has(R.id.ivHeadImage)

        // settings and the screens it leads to
        val setting = openNext(mainActivity) { click(mainActivity.findViewById(R.id.tvSetting)) }
        setting.has(R.id.titleBar, R.id.tvPrinterSet, R.id.tvAboutUs, R.id.tvLogout)
        assertNotNull(setting.findViewById<ImageView>(R.id.ivNewVersion))
        // compoundDrawables is ordered left, top, right, bottom, so slot 2 is the drawable on the
        // version row's right.
        assertNotNull(setting.findViewById<TextView>(R.id.tvVersion).compoundDrawables[2])
        // openNext reads the next intent started from setting, so each sub-screen must be opened
        // right after its click.
        val alerts = openNext(setting) { click(setting.findViewById(R.id.tvMsgAlert)) }
        listOf(R.id.stMsgAlert, R.id.stVibrate, R.id.stConfirmMsgAlert, R.id.stConfirmVibrate)
            .forEach { assertNotNull(alerts.findViewById<Switch>(it)) }
        alerts.has(R.id.bt1, R.id.bt2, R.id.bt3)
        // The help screen is opened and checked in one step; it is not used further.
        openNext(setting) { click(setting.findViewById(R.id.tvHelp)) }.has(R.id.titleBar, R.id.tvAgreement)
        val rules = openNext(setting) { click(setting.findViewById(R.id.tvRuleCenter)) }
        rules.has(R.id.titleBar, R.id.tvAgreement)
        val privacy = openNext(rules) { click(rules.findViewById(R.id.tvPrivacyPolicy)) }
        assertNotNull(privacy.findViewById<TitleBarView>(R.id.titlebar))
        assertNotNull(privacy.findViewById<WebView>(R.id.webView))

        // a task's screens, with the extras the list rows and the detail screen pass
        val waiting = server.data().tasks.values.first { it.taskStatus == 2 }
        // first() throws when no stub task has the status, so the stub data must hold at least one
        // task each of status 2, 7, 3 and 5.
        val receiving = server.data().tasks.values.first { it.taskStatus == 7 }
        val unsigned = server.data().tasks.values.first { it.taskStatus == 3 }
        val signed = server.data().tasks.values.first { it.taskStatus == 5 }

        // Only int extras can be passed, as open() takes Pair<String, Int>.
        val detail = open<OrderDetailActivity>("task_id" to waiting.id, "task_status" to waiting.taskStatus)
        assertNotNull(detail.findViewById<MapView>(R.id.mapview))
        assertNotNull(detail.findViewById<RecyclerView>(R.id.showLogRecyclerView))
        detail.has(R.id.tv_site, R.id.tv_task_id, R.id.clBottom, R.id.tv_start_receiving, R.id.tv_see_sign)
        detail.hasTaskFragments()

        val start = open<StartReceivingActivity>("task_id" to waiting.id, "task_status" to waiting.taskStatus)
        start.has(R.id.titleBar, R.id.tvSite, R.id.tvAddress, R.id.tvTaskId, R.id.tvTaskLabel, R.id.tvCopy, R.id.tv_start_receiving)
        start.hasTaskFragments()

        val complete = open<CompleteReceivingActivity>("task_id" to receiving.id, "task_status" to receiving.taskStatus)
        // Without receiving_type this screen shows the completion title and button; the signed
        // task below passes receiving_type 1 and gets other texts.
        assertEquals("完成收货-修改收货信息", complete.findViewById<TitleBarView>(R.id.titleBar).getTitleText())
        assertEquals("完成收货", complete.findViewById<TextView>(R.id.tv_complete_receiving).text.toString())
        complete.has(R.id.tvSite, R.id.tvTaskId)
        complete.hasTaskFragments()
        // its goods and receivers lists open their dialogs
        val material = openDialog(complete) { click(complete.findViewById(R.id.tvAddMateriel)) }
        // The dialog opened by tvAddMateriel must have its form fields.
        material.has(R.id.tHeader, R.id.etPacking, R.id.tvChooseType, R.id.etReceiptNum, R.id.tvUnit, R.id.etRemark, R.id.tvDefine)
        material.dismiss()
        val history = openDialog(complete) { click(complete.findViewById(R.id.tvHistoryReceiver)) }
        history.has(R.id.recyclerView, R.id.tvNoData, R.id.tvDefine, R.id.flow)
        history.dismiss()
        val add = openDialog(complete) { click(complete.findViewById(R.id.tvAddReceiver)) }
        add.has(R.id.etName, R.id.etPhone, R.id.tvDefine)
        // receivers of a completion take a count
        assertTrue(add.requireView().findViewById<EditText>(R.id.etReceiptNum).isShown)
        // gReceipt is a ConstraintLayout Group, which only controls the visibility of the views it
        // references.
        assertNotNull(add.requireView().findViewById<Group>(R.id.gReceipt))
        add.dismiss()
        // the dialogs that follow a server reply: packing types, the added receivers, a receiver's edit,
        // the completion
        val clerk = server.data().tasks.values.first { it.consignees.isNotEmpty() }.consignees[0]
            .let { ReceiveClerkBean(it.id, it.teamPlayerId, it.name, it.phone) }
        show(complete, PackingTypeDialog("", server.data().supplyTypes.values.first()) {}).has(R.id.recyclerView, R.id.tvSave)
        show(complete, AddReceiveClerkListDialog(clerk) {}).has(R.id.recyclerView, R.id.tvAdd, R.id.tvDefineAdd)
        // enableReceiveNum(true) is called before the dialog is shown, and with it etReceiptNum is
        // shown.
        val update = UpdateReceiveClerkDialog(clerk) {}.apply { enableReceiveNum(true) }
        show(complete, update).has(R.id.etName, R.id.etPhone, R.id.tvDefine)
        assertTrue(update.requireView().findViewById<EditText>(R.id.etReceiptNum).isShown)
        // The task is rebuilt as a TaskBean through taskBean(), from the status 7 stub task.
        val done = show(complete, CompleteReceivingDialog(taskBean(receiving), {}))
        done.has(R.id.tvCommit, R.id.tvPrintSign, R.id.tvSignHotograph)
        // The confirmation text must name the task's number.
        assertTrue(done.requireView().findViewById<TextView>(R.id.tvContent).text.contains(receiving.taskNumber))

        // receiving_type 1 on a signed task switches the screen to editing the signed receipt.
        val editSigned = open<CompleteReceivingActivity>("task_id" to signed.id, "receiving_type" to 1, "task_status" to signed.taskStatus)
        assertEquals("修改收货签单信息", editSigned.findViewById<TitleBarView>(R.id.titleBar).getTitleText())
        assertEquals("确认修改", editSigned.findViewById<TextView>(R.id.tv_complete_receiving).text.toString())

        // The sign screen is opened with only task_id.
        val sign = open<SignABillActivity>("task_id" to unsigned.id)
        sign.has(R.id.titleBar, R.id.tvTaskId, R.id.tvCopyGuestName, R.id.tvReceiptSite, R.id.tvCharNumber, R.id.tvCancel, R.id.tvConfirmSign)
        assertNotNull(sign.findViewById<EditText>(R.id.etReplyRemarks))
        val photos = sign.findViewById<PhotoSelectorLayout>(R.id.photoSelector)
        // A new sign screen starts with no chosen images.
        assertEquals(0, photos.imageData.size)
        // only the add tile
        assertEquals(1, photos.adapter!!.itemCount)

        // the receipt of a signed task, as the list and the detail screen show it
        val receipt = signed.receipt
        // The stub receipt is copied field by field into the app's Receipt, and each stub son into
        // a Son in the constructor's argument order.
        val see = show(detail, SeeSignABillDialog(taskBean(signed), Receipt(server.url(), receipt.playerName,
            receipt.playerPhone, receipt.receiptType, receipt.sons.map {
                Son(it.dailyType, it.dateOfApproval, it.exceptionDeclaration, it.id, it.imagesList,
                    it.nuclearSingleMember, it.receiptExplain, it.uploadTime)
            }, receipt.theCompleteTheGoods)))
        assertEquals(signed.taskNumber, see.requireView().findViewById<TextView>(R.id.tvTaskId).text.toString())
        see.has(R.id.tvReceiptTime, R.id.tvReceivingPoint, R.id.tvReceivingAddress, R.id.ivClose)
        val sons = see.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // One row per son in the stub receipt.
        assertEquals(receipt.sons.size, sons.adapter!!.itemCount)
        // getChildAt(0) needs at least one son laid out as a row.
        assertNotNull(sons.getChildAt(0).findViewById<TextView>(R.id.tv_signing_instructions))

        // closing the main screen stops the task list's count polling
        main.pause().stop().destroy()
        // The !! fails if polling never started; after destroy the subscription must be disposed.
        assertTrue(taskFragment.disposable!!.isDisposed)
    }

    private fun click(view: View) {
        // performClick returns true only when a click listener ran, so a view that ignores clicks
        // fails here.
        assertTrue(view.performClick())
        idle()
    }

    private inline fun <reified T : Activity> open(vararg extras: Pair<String, Int>): T {
        // T is reified, so the intent and the controller both name the requested screen class.
        val intent = Intent(app, T::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** The screen the action starts from this one, opened with the intent it sent. */
    private fun openNext(from: Activity, action: () -> Unit): FragmentActivity {
        // The action must start exactly the next screen before the intent is read.
        action()
        // nextStartedActivity removes the intent it returns, so each call sees the next screen
        // started; component!! fails when the action started nothing or an intent with no
        // component.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        // The screen is built with the very intent that was sent, so it sees the caller's extras.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The dialog the action shows over this screen. */
    private fun openDialog(activity: FragmentActivity, action: () -> Unit): DialogFragment {
        // Fragments present before the action, so the new dialog is found as the one fragment not
        // in this set.
        val before = allFragments(activity).toSet()
        action()
        // single() fails when the action added no dialog or more than one.
        return allFragments(activity).filterIsInstance<DialogFragment>().single { it !in before }
            .also { assertTrue(it.dialog!!.isShowing) }
    }

    private fun show(activity: FragmentActivity, dialog: DialogFragment): DialogFragment {
        // idle() lets the fragment transaction commit, so the dialog exists for the check below.
        dialog.show(activity.supportFragmentManager, "")
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        return dialog
    }

    /**
     * Walks one level of child fragments, so a dialog shown from a fragment's own manager is found
     * too; deeper nesting is not searched.
     */
    private fun allFragments(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.distinct()

    private fun Activity.has(vararg ids: Int) = ids.forEach {
        // The view's resource entry name is the failure message, so a missing view is reported by
        // its id name.
        assertNotNull(resources.getResourceEntryName(it), findViewById<View>(it))
    }

    private fun DialogFragment.has(vararg ids: Int) = ids.forEach {
        // requireView throws if the dialog has no view yet, failing the test before any lookup.
        assertNotNull(resources.getResourceEntryName(it), requireView().findViewById<View>(it))
    }

    /** The goods list and the receivers a task screen embeds. */
    private fun Activity.hasTaskFragments() {
        // The RecyclerViews are looked up inside their FrameLayout hosts, so each must sit under
        // flGoodsList or flReceiverList.
        assertNotNull(findViewById<FrameLayout>(R.id.flGoodsList).findViewById<RecyclerView>(R.id.listOfGoodsRecyclerView))
        has(R.id.tvNoGoods, R.id.tvHistoryReceiver, R.id.tvAddReceiver)
        assertNotNull(findViewById<FrameLayout>(R.id.flReceiverList).findViewById<RecyclerView>(R.id.receiverRecyclerView))
    }

    /**
     * Builds the JSON object with only these seven properties, so any other TaskBean field keeps
     * what Gson leaves for an absent key.
     */
    private fun taskBean(task: StubData.Task): TaskBean = Gson().fromJson(JsonObject().apply {
        addProperty("Id", task.id)
        addProperty("TaskNumber", task.taskNumber)
        addProperty("TaskStatus", task.taskStatus)
        addProperty("ReceivingTime", task.receivingTime)
        addProperty("SiteName", task.siteName)
        addProperty("SiteAddress", task.siteAddress)
        addProperty("TeamId", task.teamId)
    }, TaskBean::class.java)
}
