package com.fentevo.billing.view

import android.content.Context

/** The subscription screen's product list: nothing is sold here, so it holds no products. */
class ProductAdapter(context: Context, onClick: (ProductItem, Int) -> Unit)
