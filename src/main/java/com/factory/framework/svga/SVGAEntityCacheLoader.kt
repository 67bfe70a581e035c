package com.factory.framework.svga

import android.util.LruCache
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * In-memory cache of decoded SVGA entities by resource name, so a view showing the same animation
 * again skips decoding. Keeps the most recently used [MAX_SIZE] entities.
 */
class SVGAEntityCacheLoader private constructor() {

    private val cache = LruCache<String, SVGAVideoEntity>(MAX_SIZE)

    fun getEntity(key: String): SVGAVideoEntity? = cache.get(key)

    fun addCache(key: String, entity: SVGAVideoEntity) {
        cache.put(key, entity)
    }

    companion object {
        private const val MAX_SIZE = 10
        private val INSTANCE = SVGAEntityCacheLoader()

        @JvmStatic
        fun get(): SVGAEntityCacheLoader = INSTANCE
    }
}
