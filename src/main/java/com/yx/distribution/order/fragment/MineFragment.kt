/*
 * Shows the logged-in driver's profile and links to the settings and user-info screens.
 * BaseVMFragment builds the view model and binding from viewModelClass and getLayoutResId.
 * initEvents then fills the views from BaseApplication.user and registers ARouter navigation on
 * the two menu items.
 */
package com.yx.distribution.order.fragment

import coil.api.load
import coil.transform.CircleCropTransformation
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.yx.distribution.order.R
import com.yx.distribution.order.databinding.OFragmentMineBinding
import com.yx.distribution.order.fragment.vm.MineViewModel
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.base.BaseVMFragment
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.o_fragment_mine.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class MineFragment : BaseVMFragment<MineViewModel, OFragmentMineBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = MineFragment()
    }

    override fun getToPaddingLayout(): View? {
        return mViewBinding.clHeader
    }

    override fun viewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.o_fragment_mine

    override fun initEvents() {
        // Exposes the view model to the layout's vm variable for its binding expressions.
        mViewBinding.vm = mViewModel

        BaseApplication.user.run {
            // Inside run the receiver is the user, so name, phone and the other bare names read
            // the user's fields.
            tvUserName.text = name
            tvUserPhone.text = phone
            tvDriveCar.text = "车辆：" + carPlateNumber
            tvDriveTeam.text = "车队：" + motorcadeName
            // Coil loads the avatar with a circle crop and uses one drawable both while loading
            // and on error.
            ivHeadImage.load(headPhoto) {
                crossfade(true)
                placeholder(R.drawable.ic_p_info_head)
                error(R.drawable.ic_p_info_head)
                transformations(CircleCropTransformation())
            }

            tvSetting.onClick {
                // The route string has to match a route registered with ARouter for navigation to
                // open the screen.
                ARouter.getInstance().build("/personal/SettingsActivity").navigation()
            }

            tvGroup.onClick {
                ARouter.getInstance().build("/personal/ShowUserInfoActivity").navigation()
            }

        }
    }


}
