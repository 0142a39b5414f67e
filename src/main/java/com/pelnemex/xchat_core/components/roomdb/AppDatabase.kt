/*
 * Lazily creates one Room database named pita_db from the app context and hands the same instance
 * to every caller.
 */
package com.pelnemex.xchat_core.components.roomdb

import androidx.room.Room
import androidx.room.RoomDatabase
import app.localmusic.dao.LocalMusicInfoDao
import com.pelnemex.erban.libcommon.utils.BasicConfig

abstract class AppDatabase :RoomDatabase(){

    abstract fun getRoomDao(): LocalMusicInfoDao

    companion object{

        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase() : AppDatabase{
            return INSTANCE ?: synchronized(this) {
                // Re-reading INSTANCE inside the lock stops a thread that waited on it from
                // building a second database.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(BasicConfig.INSTANCE.appContext,
                    AppDatabase::class.java,"pita_db").build()
                INSTANCE = instance
                instance
            }
        }
    }
}
