package com.norroro.mobile.feature.dressupmall.listener

/**
 * The screen hosting a dress-up list, which previews the chosen item. mode 2 means renew and 3
 * purchase.
 */
interface DressUpHostListener {

    fun showProductState(
        url: String,
        isVgg: Boolean,
        vapUrl: String,
        isVap: Boolean,
        dressUpType: Int,
        mode: Int,
        isNotForSale: Boolean
    )

    /** Nothing of [productsType] is chosen: the preview of that type is cleared. */
    fun onProductsTypeChanged(productsType: Int)
}
