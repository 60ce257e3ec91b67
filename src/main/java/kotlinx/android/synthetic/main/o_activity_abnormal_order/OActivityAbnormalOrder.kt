package kotlinx.android.synthetic.main.o_activity_abnormal_order

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.yx.distribution.order.R

// The views of o_activity_abnormal_order by id, as the old Kotlin Android Extensions plugin gave them.
val Activity.tabSegment: QMUITabSegment get() = findViewById(R.id.tabSegment)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
