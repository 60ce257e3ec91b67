package kotlinx.android.synthetic.main.o_dialog_hairvehicle_fail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yx.distribution.order.R

// The views of o_dialog_hairvehicle_fail by id, as the old Kotlin Android Extensions plugin gave them, on the dialog's
// content view (Fragment.getView(), null before onCreateView).
val View?.tv_title: TextView get() = this!!.findViewById(R.id.tv_title)
val View?.tv_content: TextView get() = this!!.findViewById(R.id.tv_content)
val View?.iv_close: ImageView get() = this!!.findViewById(R.id.iv_close)
