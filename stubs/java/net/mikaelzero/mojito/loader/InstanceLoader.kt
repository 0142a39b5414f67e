// Stand-in for the image viewer library net.mikaelzero.mojito: it is not served by Maven Central. Own code
// written from the callers: only the members the project calls, with a plain full-screen preview.
package net.mikaelzero.mojito.loader

/** Makes a new instance each time the viewer needs one. */
interface InstanceLoader<T> {
    fun providerInstance(): T
}
