package com.yx.drvreceiving

import com.yx.tms.findText
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.yx.drvreceiving.ui.dialog.AddReceiveClerkDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.yx.tms.idle
import com.yx.tms.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

fun View.tap() {
    check(performClick()) { "not clickable: $this" }
    idle()
}

fun DialogFragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
fun DialogFragment.tap(id: Int) = requireView().findViewById<View>(id).tap()

/** Adds a receiver through the receiving screen's add dialog. */
fun FragmentActivity.addReceiver(name: String, phone: String, count: String) {
    findViewById<View>(R.id.tvAddReceiver).tap()
    val add = dialog<AddReceiveClerkDialog>()
    add.type(R.id.etName, name)
    add.type(R.id.etPhone, phone)
    add.type(R.id.etReceiptNum, count)
    add.tap(R.id.tvDefine)
}


/** Every TextView text under this view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Whether the latest plain dialog (QMUI, ConfirmDialog's) shows [text]. */
fun dialogShowing(text: String) =
    ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.findText(text) != null } == true

/** Taps [text] in the latest dialog, once it shows. */
fun tapInDialog(text: String) {
    waitFor("a dialog with $text") { dialogShowing(text) }
    ShadowDialog.getLatestDialog().window!!.decorView.findText(text)!!.tap()
}

/** The shown dialog fragment of type [T] in this activity or its fragments. */
inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T {
    var found: T? = null
    waitFor("${T::class.java.simpleName} shown") {
        found = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }
        found != null
    }
    return found!!
}

/** The row views of a list, laid out. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

/** Opens the screen with these extras, as its callers do. */
inline fun <reified T : Activity> open(vararg extras: Pair<String, Int>): T {
    val intent = Intent(ApplicationProvider.getApplicationContext(), T::class.java)
    extras.forEach { (key, value) -> intent.putExtra(key, value) }
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** Opens the screen [from] asked for last. */
fun openStarted(from: Activity): FragmentActivity {
    var intent: Intent? = null
    waitFor("a screen started") { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent!!.component!!.className) as Class<FragmentActivity>
    return Robolectric.buildActivity(type, intent).setup().get()
}
