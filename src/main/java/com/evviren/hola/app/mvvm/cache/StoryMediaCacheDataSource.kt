/*
 * The disk cache that story videos play through: an ExoPlayer SimpleCache in the app's cache
 * directory, and a data source factory that reads from it and fills it from the network.
 * There is one cache for the app, as SimpleCache allows one instance per directory.
 */
package com.evviren.hola.app.mvvm.cache

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoryMediaCacheDataSource @Inject constructor(context: Context) {

    private val cache: SimpleCache = cacheFor(context.applicationContext)

    val factory: DataSource.Factory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context.applicationContext, DefaultHttpDataSource.Factory()))
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    companion object {
        private const val MAX_CACHE_BYTES = 100L * 1024 * 1024
        private var simpleCache: SimpleCache? = null

        @Synchronized
        private fun cacheFor(context: Context): SimpleCache =
            simpleCache ?: SimpleCache(
                File(context.cacheDir, "story_media"),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                StandaloneDatabaseProvider(context)
            ).also { simpleCache = it }
    }
}
