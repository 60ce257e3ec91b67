package kotlinx.android.synthetic.main.o_activity_map_route_plan

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.MapView
import com.yx.distribution.order.R

// The views of o_activity_map_route_plan by id, as the old Kotlin Android Extensions plugin gave them.
val Activity.mapView: MapView get() = findViewById(R.id.mapView)
val Activity.llOperation: LinearLayout get() = findViewById(R.id.llOperation)
val Activity.tvUploadAddress: TextView get() = findViewById(R.id.tvUploadAddress)
val Activity.tvNavigation: TextView get() = findViewById(R.id.tvNavigation)
