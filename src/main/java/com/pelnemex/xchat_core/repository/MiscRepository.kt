package com.pelnemex.xchat_core.repository

/**
 * Declares nothing of its own and only inherits BaseRepository.
 */
class MiscRepository : BaseRepository()
