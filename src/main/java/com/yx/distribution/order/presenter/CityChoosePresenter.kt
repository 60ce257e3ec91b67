/*
 * Empty presenter that binds CityChooseView to BasePresenter without any requests or state.
 */
package com.yx.distribution.order.presenter

import com.yx.distribution.order.view.CityChooseView
import com.yx.oldbase.base.mvp.BasePresenter

class CityChoosePresenter : BasePresenter<CityChooseView>() {

}
