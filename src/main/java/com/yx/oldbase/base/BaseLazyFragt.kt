package com.yx.oldbase.base

import androidx.fragment.app.Fragment

/**
 * The fragment base that BaseVMFragment builds on; ViewPager pages it holds are resumed only while shown
 * (FragmentAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), so their loading waits for onResume.
 */
abstract class BaseLazyFragt : Fragment()
