/*
 * Displays a static about-us screen defined entirely by its layout resource.
 */
package com.yx.personal.ui.activity

import com.yx.oldbase.base.BaseActivity
import com.yx.personal.R

class AboutUsActivity : BaseActivity() {
    override fun getLayoutResId() = R.layout.u_activity_about_us
}
