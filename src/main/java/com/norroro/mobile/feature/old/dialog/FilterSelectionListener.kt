/*
 * Callback that receives a FilterUiModel through onFilterUpdated.
 */
package com.norroro.mobile.feature.old.dialog

interface FilterSelectionListener {
    fun onFilterUpdated(uiModel: FilterUiModel)
}
