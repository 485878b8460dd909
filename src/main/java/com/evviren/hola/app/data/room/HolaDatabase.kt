/*
 * The app's Room database, one instance per process, opened from the application context.
 * It holds the signed-in user, which the splash screen copies into preferences on first run.
 */
package com.evviren.hola.app.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [CurrentUser::class], version = 1, exportSchema = false)
abstract class HolaDatabase : RoomDatabase() {

    abstract fun currentUserDao(): CurrentUserDao

    companion object {
        private const val DATABASE_NAME = "hola.db"

        @Volatile
        private var instance: HolaDatabase? = null

        /** HolaDatabase(context) returns the shared instance, building it on first use. */
        operator fun invoke(context: Context): HolaDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    HolaDatabase::class.java,
                    DATABASE_NAME
                ).build().also { instance = it }
            }
    }
}
