package kotlinx.android.synthetic.main.u_fragment_test_test

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.yx.personal.R

// The views of u_fragment_test_test by id, as the old Kotlin Android Extensions plugin gave them.
val Fragment.tvCancelDialogTest: TextView get() = requireView().findViewById(R.id.tvCancelDialogTest)
