/*
 * Callback receiving the tags model when it is first loaded and after updates.
 */
package com.norroro.mobile.view

interface PersonalityTagsCallback {
    fun onPersonalityTagsLoaded(uiModel: PersonalityTagsUIModel)
    fun onPersonalityTagsUpdated(uiModel: PersonalityTagsUIModel)
}
