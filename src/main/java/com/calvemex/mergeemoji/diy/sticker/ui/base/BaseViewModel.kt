package com.calvemex.mergeemoji.diy.sticker.ui.base

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import unnamed.PurchaseManager
import unnamed.PurchasePrefs
import unnamed.ViewModelBase

/**
 * hasPurchased emits the stored purchase state at start and after each purchase event, dropping
 * repeated values.
 */
abstract class BaseViewModel : ViewModelBase() {
    // return true if the user had purchased - vice versa
    val hasPurchased = PurchaseManager.instance.purchaseFlow
        .map { PurchasePrefs.isPurchased() }
        .onStart { emit(PurchasePrefs.isPurchased()) }
        .distinctUntilChanged()
}
