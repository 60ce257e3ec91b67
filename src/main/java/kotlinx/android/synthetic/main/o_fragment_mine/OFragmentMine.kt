package kotlinx.android.synthetic.main.o_fragment_mine

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.yx.distribution.order.R

// The views of o_fragment_mine by id, as the old Kotlin Android Extensions plugin gave them (from the fragment's view).
val Fragment.ivHeadImage: ImageView get() = requireView().findViewById(R.id.ivHeadImage)
val Fragment.tvUserName: TextView get() = requireView().findViewById(R.id.tvUserName)
val Fragment.tvUserPhone: TextView get() = requireView().findViewById(R.id.tvUserPhone)
val Fragment.tvDriveCar: TextView get() = requireView().findViewById(R.id.tvDriveCar)
val Fragment.tvDriveTeam: TextView get() = requireView().findViewById(R.id.tvDriveTeam)
val Fragment.tvGroup: TextView get() = requireView().findViewById(R.id.tvGroup)
val Fragment.tvSetting: TextView get() = requireView().findViewById(R.id.tvSetting)
