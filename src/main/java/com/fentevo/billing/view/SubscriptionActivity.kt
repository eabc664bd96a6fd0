/*
 * Shows the subscription screen and, on leaving, opens the activity whose class name arrived in
 * the KEY_CLASS extra. The product adapter stores the tapped position in a state flow before
 * passing the product to onProductSelected.
 */
package com.fentevo.billing.view

import android.content.Intent
import android.os.Bundle

import com.calvemex.mergeemoji.diy.sticker.databinding.ActivitySubscriptionBinding

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.appcompat.app.AppCompatActivity
import com.fentevo.billing.BillingManager

class SubscriptionActivity : AppCompatActivity() {
    private val billing = BillingManager.instance
    /**
     * Becomes null when the launching intent has no KEY_CLASS extra; navigateToTarget then only
     * finishes.
     */
    private var targetClassName: String? = ""
    private val selectedIndex = MutableStateFlow(0)

    /**
     * Built on first access with no locking, so it must first be touched from a single thread.
     */
    private val productAdapter: ProductAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductAdapter(this) { product, position ->
            selectedIndex.value = position
            onProductSelected(product)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        targetClassName = intent.getStringExtra("KEY_CLASS")
        billing.billingClient
    }

    /**
     * Back goes through navigateToTarget, so the target activity is started before this one
     * finishes.
     */
    override fun onBackPressed() {
        navigateToTarget()
    }

    /**
     * Navigates to the target activity
     */
    fun navigateToTarget() {
        if (!targetClassName.isNullOrEmpty()) {
            val intent = Intent()
            intent.setClassName(this, targetClassName!!)
            startActivity(intent)
        }
        finish()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Handles selection of a product item
     */
    fun onProductSelected(product: ProductItem) {
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
