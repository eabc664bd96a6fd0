package com.calvemex.mergeemoji.diy.sticker.ui.on_boarding

import androidx.viewpager2.widget.ViewPager2

/** Page-change callback of the onboarding pager: keeps the activity's page in step with the pager's, also when the pager restores its page after a recreate. */
class OnBoardingPageCallback(private val activity: OnBoardingPagerActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentPage = position
    }
}
