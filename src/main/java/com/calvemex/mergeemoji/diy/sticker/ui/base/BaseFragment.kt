package com.calvemex.mergeemoji.diy.sticker.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Base for fragments: the view is the root of getBinding(). */
abstract class BaseFragment<B : ViewBinding> : Fragment() {
    abstract fun getBinding(): ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        getBinding().root
}
