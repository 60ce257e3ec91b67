/*
 * Empty ViewModel for abnormal-order handling, with no state or methods.
 */
package com.yx.distribution.order.vm

import androidx.lifecycle.ViewModel

class AbnormalHandleViewModel:ViewModel()
