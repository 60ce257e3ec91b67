package kotlinx.android.synthetic.main.o_dialog_send_to.view

import android.view.View
import android.widget.TextView
import com.yx.distribution.order.R

// The views of o_dialog_send_to by id, as the old Kotlin Android Extensions plugin gave them, on the dialog's
// content view (Fragment.getView(), null before onCreateView).
val View?.tv_content: TextView get() = this!!.findViewById(R.id.tv_content)
val View?.tv_commit: TextView get() = this!!.findViewById(R.id.tv_commit)
val View?.tv_send_to: TextView get() = this!!.findViewById(R.id.tv_send_to)
val View?.tv_complete: TextView get() = this!!.findViewById(R.id.tv_complete)
