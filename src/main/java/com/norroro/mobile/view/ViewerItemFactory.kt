/*
 * Gives the Mojito viewer a new DefaultPercentProgress each time it asks for a progress indicator.
 */
package com.norroro.mobile.view

import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class ViewerItemFactory : InstanceLoader<IProgress> {
    override fun providerInstance(): IProgress {
        return DefaultPercentProgress()
    }
}
