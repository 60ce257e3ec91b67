/*
 * Gives any Activity typed getters for the views of the o_activity_dest_address_upload layout: a
 * city label, a keyword field, a map, a result list and the labels for the chosen address. Each
 * getter calls findViewById on every read and caches nothing. It finds views only in an activity
 * whose content holds that layout.
 */
package kotlinx.android.synthetic.main.o_activity_dest_address_upload

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.yx.oldbase.widget.TitleBarView
import com.yx.distribution.order.R

// The views of o_activity_dest_address_upload by id, as the old Kotlin Android Extensions plugin gave them.
val Activity.titleBar: TitleBarView get() = findViewById(R.id.titleBar)
val Activity.tvCityName: TextView get() = findViewById(R.id.tvCityName)
val Activity.etKeyword: EditText get() = findViewById(R.id.etKeyword)
val Activity.mapView: MapView get() = findViewById(R.id.mapView)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvUserAndPhone: TextView get() = findViewById(R.id.tvUserAndPhone)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvCommitDest: TextView get() = findViewById(R.id.tvCommitDest)
