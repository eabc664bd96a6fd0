package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads' AdMobAdapter (not served here): only its class is named, for network extras. */
public final class AdMobAdapter {}
