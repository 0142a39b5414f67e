/*
 * Holds the tab titles that MuseumTabWrapper turns into tabs and pages.
 */
package com.norroro.mobile.feature.old.wrapper

import com.pelnemex.xchat_core.bean.TabInfo

data class MuseumPreloadModel(
    val titles: List<TabInfo>,
) {

    companion object
}
