package com.norroro.mobile.base.simple

import com.airbnb.epoxy.AsyncEpoxyController

/**
 * Epoxy controller that builds and diffs its models off the main thread. Subclasses add their
 * models in buildModels after calling super.
 */
open class ToDoEpoxyController : AsyncEpoxyController() {

    override fun buildModels() {
    }
}
