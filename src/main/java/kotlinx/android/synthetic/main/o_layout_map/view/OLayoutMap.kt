package kotlinx.android.synthetic.main.o_layout_map.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yx.distribution.order.R

// The views of o_layout_map by id, as the old Kotlin Android Extensions plugin gave them.
val View.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val View.ivMarker: ImageView get() = findViewById(R.id.ivMarker)
