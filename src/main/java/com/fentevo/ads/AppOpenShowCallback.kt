package com.fentevo.ads

/** Told when showAdIfAvailable is done (the ad closed, or none was shown). */
open class AppOpenShowCallback {
    open fun onShowAdComplete() {}
}
