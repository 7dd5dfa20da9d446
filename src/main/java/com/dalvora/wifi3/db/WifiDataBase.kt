/*
 * Lazily builds one Room database file and hands that same instance to every later caller of get.
 */
package com.dalvora.wifi3.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class WifiDataBase : RoomDatabase() {
    companion object {
        private var INSTANCE: WifiDataBase? = null

        /**
         * Synchronized so two threads cannot both see null and build separate databases; the
         * application context keeps any Activity out of the cached instance.
         */
        @Synchronized
        fun get(context: Context): WifiDataBase = INSTANCE ?: kotlin.run {
            Room.databaseBuilder(
                context.applicationContext,
                WifiDataBase::class.java,
                "name.db"
            ).build().also { INSTANCE = it }
        }
    }

}
