package kotlinx.android.synthetic.main.o_activity_icon_preview

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.yx.oldbase.R

// The views of o_activity_icon_preview by id, as the old Kotlin Android Extensions plugin gave them.
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.tv_num: TextView get() = findViewById(R.id.tv_num)
val Activity.iv_preview_back: ImageView get() = findViewById(R.id.iv_preview_back)
