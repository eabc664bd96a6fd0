package com.calvemex.mergeemoji.diy.sticker.ui.collection

import com.calvemex.mergeemoji.diy.sticker.data.repository.Repository
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseViewModel

/** My creation: the purchased flag and the stored combinations. */
class CollectionViewModel(repository: Repository) : BaseViewModel() {
    val adsEnabled = hasPurchased
    val items = repository.getAll()
}
