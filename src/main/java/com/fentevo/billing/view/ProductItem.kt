package com.fentevo.billing.view

/** A product of the subscription screen. */
class ProductItem
