/*
 * Persists the premium flag in Kotpref-backed preferences; it reads false until set.
 */
package com.fentevo.billing.utils

import com.chibatching.kotpref.KotprefModel

object BillingPref : KotprefModel() {
    var isPremium by booleanPref(default = false)
}
