package com.norroro.mobile.base.simple

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import java.util.WeakHashMap

/**
 * Like EpoxyRecyclerView.withModels, but the models are built and diffed off the main thread.
 * The first call sets a controller on the view; later calls on the same view swap the builder
 * and request a new build.
 */
fun EpoxyRecyclerView.withAsyncModels(buildModels: EpoxyController.() -> Unit) {
    val existing = asyncControllers[this]
    if (existing != null && adapter === existing.adapter) {
        existing.builder = buildModels
        existing.requestModelBuild()
        return
    }
    val controller = AsyncModelsController()
    controller.builder = buildModels
    asyncControllers[this] = controller
    setController(controller)
    controller.requestModelBuild()
}

private val asyncControllers = WeakHashMap<EpoxyRecyclerView, AsyncModelsController>()

private class AsyncModelsController : AsyncEpoxyController() {

    @Volatile
    var builder: EpoxyController.() -> Unit = {}

    override fun buildModels() {
        builder()
    }
}
