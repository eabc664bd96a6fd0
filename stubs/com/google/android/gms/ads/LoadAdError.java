package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError (not served here): no members. */
public final class LoadAdError extends AdError {}
