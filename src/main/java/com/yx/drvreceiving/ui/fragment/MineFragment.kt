/*
 * Shows the signed-in user's name, phone and avatar taken from BaseApplication, and opens
 * SettingActivity when the settings entry is tapped; initData has nothing to load.
 */
package com.yx.drvreceiving.ui.fragment

import android.content.Intent
import android.view.View
import coil.api.load
import coil.transform.CircleCropTransformation
import com.qmuiteam.qmui.kotlin.onClick
import com.yx.base.base.BaseVMFragment
import com.yx.base.base.BaseViewModel
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RFragmentReceivingMineBinding
import com.yx.drvreceiving.ui.activity.SettingActivity
import com.yx.oldbase.app.BaseApplication

class MineFragment : BaseVMFragment<RFragmentReceivingMineBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.r_fragment_receiving_mine
    }

    /**
     * Returns the header layout as the view the base class asks for through getToPaddingLayout.
     */
    override fun getToPaddingLayout(): View {
        return binding.clHeader
    }

    override fun initData() {

    }

    override fun initView() {
        // The user is read once when the view is built, so later changes are not shown until the
        // view is created again.
        val user = BaseApplication.getUser()
        binding.apply {
            tvUserName.text = user.name
            tvUserPhone.text = user.phone
            // The head icon is shown while loading and when the photo fails, and the image is
            // cropped to a circle.
            ivHeadImage.load(user.headPhoto) {
                crossfade(true)
                placeholder(R.drawable.ic_p_info_head)
                error(R.drawable.ic_p_info_head)
                transformations(CircleCropTransformation())
            }
        }
    }

    override fun initEvent() {
        binding.tvSetting.onClick {
            startActivity(
                Intent(
                    context,
                    SettingActivity::class.java
                )
            )
        }
    }
}
