package com.calvemex.mergeemoji.diy.sticker.ui.on_boarding

import androidx.viewpager2.widget.ViewPager2

/** Page-change callback of the onboarding pager; pages move only through Continue, so it has nothing to do. */
class OnBoardingPageCallback(activity: OnBoardingPagerActivity) : ViewPager2.OnPageChangeCallback()
