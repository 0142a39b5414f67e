package com.norroro.mobile.base.simple

import com.norroro.mobile.base.fragment.BaseFragment

/**
 * BaseFragment for screens whose state comes from Mavericks view models; the hooks and the
 * MavericksView contract are BaseFragment's.
 */
abstract class MavericksFragment : BaseFragment()
