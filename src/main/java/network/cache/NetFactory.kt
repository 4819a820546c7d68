/*
 * Supplies one BaseNet instance per class, kept in a NetCache under a prefixed canonical-name key
 * and built by reflection on first request.
 */
package network.cache

import com.app.base.network.BaseNet

object NetFactory {

    private val CACHE = NetCache()

    private const val KEY_PREFIX = "com.hopemobi.baseframe.network.DefaultKey"

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T : BaseNet<*>> obtain(netClass: Class<T>): T {
        // Anonymous and local classes have no canonical name, so they are rejected before any
        // cache lookup.
        val canonicalName = netClass.canonicalName
            ?: throw IllegalArgumentException("canonicalName 获取失败")

        val key = "$KEY_PREFIX:$canonicalName"
        return getOrCreate(key, netClass)
    }

    /** Returns the cached instance for [key], creating and caching a new one if absent. */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun <T : BaseNet<*>> getOrCreate(key: String, netClass: Class<T>): T {
        val cached: T? = CACHE.get(key) as T?
        if (cached != null) {
            return cached
        }
        // Reflective creation needs a no-argument constructor that is accessible from here.
        val newNet = netClass.newInstance()
        CACHE.put(key, newNet)
        return newNet
    }
}
