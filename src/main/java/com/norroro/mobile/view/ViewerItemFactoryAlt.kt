/*
 * Works the same as ViewerItemFactory, returning a new DefaultPercentProgress to the Mojito image
 * viewer on every providerInstance call.
 */
package com.norroro.mobile.view

import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class ViewerItemFactoryAlt : InstanceLoader<IProgress> {
    override fun providerInstance(): IProgress {
        return DefaultPercentProgress()
    }
}
