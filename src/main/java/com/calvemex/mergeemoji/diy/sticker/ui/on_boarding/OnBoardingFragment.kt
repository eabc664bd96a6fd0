/*
 * Shows one onboarding page with a title and an image. newInstance stores a drawable resource id
 * and a title string in the fragment arguments. onViewCreated reads them back into a lazily
 * inflated binding, which getBinding hands to BaseFragment.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.on_boarding

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.databinding.FragmentOnBoardingBinding
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingFragment: BaseFragment<FragmentOnBoardingBinding>() {

    /**
     * Argument keys: TITLE carries the title string, IMAGE_KEY a drawable resource id for the image.
     */
    companion object {
        const val IMAGE_KEY: String = "com.calvemex.mergeemoji.diy.sticker.ui.on_boarding.DES_KEY"
        const val TITLE: String = "com.calvemex.mergeemoji.diy.sticker.ui.on_boarding"

        /**
         * The values are passed as arguments rather than constructor parameters, so they survive
         * fragment recreation.
         */
        fun newInstance(image: Int, title: String) = OnBoardingFragment().apply {
            arguments = Bundle().apply {
                putInt(IMAGE_KEY, image)
                putString(TITLE, title)
            }
        }
    }

    private val viewModel: OnBoardingViewModel by viewModel()

    private val binding: FragmentOnBoardingBinding by lazy {
        val viewRoot = layoutInflater.inflate(R.layout.fragment_on_boarding, null, false)

        FragmentOnBoardingBinding.bind(viewRoot)
    }

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // If the arguments are missing or hold no title, the text falls back to an empty
            // string rather than null.
            tvTitle.text = arguments?.getString(TITLE) ?: ""

            // The id comes out as 0 when no arguments exist, and getInt also gives 0 when the key
            // is absent.
            val resId = arguments?.getInt(IMAGE_KEY) ?: 0
            ivOnBoarding.setImageResource(resId)
        }

    }

}
