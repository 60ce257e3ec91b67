package kotlinx.android.synthetic.main.o_activity_main

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yx.distribution.order.R

// The views of o_activity_main by id, as the old Kotlin Android Extensions plugin gave them.
val Activity.llMyOrder: LinearLayout get() = findViewById(R.id.llMyOrder)
val Activity.llMine: LinearLayout get() = findViewById(R.id.llMine)
val Activity.ivMyOrder: ImageView get() = findViewById(R.id.ivMyOrder)
val Activity.ivMine: ImageView get() = findViewById(R.id.ivMine)
val Activity.floatingAction: FloatingActionButton get() = findViewById(R.id.floatingAction)
