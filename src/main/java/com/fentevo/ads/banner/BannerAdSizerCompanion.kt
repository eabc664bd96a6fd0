package com.fentevo.ads.banner

/** BannerAdSizer's companion (BannerAdSizer.lock): holds nothing. */
class BannerAdSizerCompanion
