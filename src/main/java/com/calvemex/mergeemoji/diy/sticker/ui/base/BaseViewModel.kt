/*
 * Gives subclassing view models a premium-status flow that re-reads the stored premium flag each
 * time the billing purchase flow emits.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.base

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import androidx.lifecycle.ViewModel
import com.fentevo.billing.BillingManager
import com.fentevo.billing.utils.BillingPref

/**
 * The emitted purchase value is ignored; onStart emits the stored flag first so collectors get a
 * value at once, and distinctUntilChanged drops repeated values.
 */
abstract class BaseViewModel : ViewModel() {
    // return true if the user had purchased - vice versa
    val hasPurchased = BillingManager.instance.purchaseFlow
        .map { BillingPref.isPremium }
        .onStart { emit(BillingPref.isPremium) }
        .distinctUntilChanged()
}
