/*
 * Holds no state or behaviour; it is an empty ViewModel.
 */
package com.yx.distribution.order.fragment.vm

import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel()
