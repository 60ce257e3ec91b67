package kotlinx.android.synthetic.main.o_activity_search_order

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.yx.distribution.order.R

// The views of o_activity_search_order by id, as the old Kotlin Android Extensions plugin gave them.
val Activity.etWayBillID: EditText get() = findViewById(R.id.etWayBillID)
val Activity.etOrderID: EditText get() = findViewById(R.id.etOrderID)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
val Activity.tvOrderState: TextView get() = findViewById(R.id.tvOrderState)
val Activity.tvSearch: TextView get() = findViewById(R.id.tvSearch)
