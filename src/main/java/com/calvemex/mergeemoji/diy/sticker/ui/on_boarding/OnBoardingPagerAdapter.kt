/*
 * Serves a ViewPager2 from a fixed list of ready-made fragments: the page count is the list size,
 * and each page position gets the fragment held at that index.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.on_boarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of the onboarding pager, one given fragment each. */
class OnBoardingPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
