package com.fentevo.billing

import kotlinx.coroutines.flow.MutableSharedFlow

/** Purchases: Play Billing is not served here, so there is no client and nothing is bought (unpaid). */
class BillingManager {
    /** Emits on each purchase. */
    val purchaseFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val billingClient: Any? = null

    companion object {
        val instance = BillingManager()
    }
}
