package kotlinx.android.synthetic.main.u_activity_printer

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yx.personal.R

// The views of u_activity_printer by id, as the old Kotlin Android Extensions plugin gave them.
val Activity.pairedRecyclerView: RecyclerView get() = findViewById(R.id.pairedRecyclerView)
val Activity.findRecyclerView: RecyclerView get() = findViewById(R.id.findRecyclerView)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_re_search: TextView get() = findViewById(R.id.tv_re_search)
val Activity.pb_loading: ProgressBar get() = findViewById(R.id.pb_loading)
