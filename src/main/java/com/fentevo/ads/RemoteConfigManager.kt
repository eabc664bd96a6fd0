package com.fentevo.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Holds the app's Remote Config, set by MyApplication. */
class RemoteConfigManager {
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null

    companion object {
        private val instance = RemoteConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
