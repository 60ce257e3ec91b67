package kotlinx.android.synthetic.main.o_activity_map_path

import android.app.Activity
import android.widget.TextView
import com.amap.api.maps.MapView
import com.yx.oldbase.widget.TitleBarView
import com.yx.distribution.order.R

// The views of o_activity_map_path by id, as the old Kotlin Android Extensions plugin gave them.
val Activity.titleBar: TitleBarView get() = findViewById(R.id.titleBar)
val Activity.mapView: MapView get() = findViewById(R.id.mapView)
val Activity.tv_my_position: TextView get() = findViewById(R.id.tv_my_position)
val Activity.tv_distance: TextView get() = findViewById(R.id.tv_distance)
val Activity.tvNavigation: TextView get() = findViewById(R.id.tvNavigation)
