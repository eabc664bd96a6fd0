package com.fentevo.ads

/** The app that hosts the ads (MyApplication); AdsManager keeps it. */
interface AdsHost

/** Ads settings: nothing in the app sets one. */
interface AdsConfig

/** Source of remote ads flags: nothing in the app sets one. */
interface RemoteConfigSource

/** Purchase state holder: nothing in the app sets one. */
interface PurchaseState
