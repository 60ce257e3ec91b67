/*
 * Marker view contract for the city selection screen, adding no callbacks.
 */
package com.yx.distribution.order.view

import com.yx.oldbase.base.mvp.IView

interface CityChooseView : IView
