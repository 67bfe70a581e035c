package com.factory.freeper.feed.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.factory.freeper.feed.domain.LocationBean
import com.factory.mmutil.app.AppContext

/**
 * The device's position for the POI search, taken from LocationManager's last known fixes (no
 * outside location service). The newest fix among the enabled providers wins.
 */
object LocationUtil {

    /**
     * Answers on the calling thread: onResult with the position, onResult(null) when the device
     * has no fix yet, onError when location permission is missing or the lookup fails.
     */
    fun getLocation(callback: ICallback<LocationBean?>) {
        val context: Context = AppContext.getContext()
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
            callback.onError(SecurityException("location permission not granted"))
            return
        }
        val location = try {
            lastKnownLocation(context)
        } catch (e: Exception) {
            callback.onError(e)
            return
        }
        callback.onResult(location?.let { LocationBean(it.latitude, it.longitude) })
    }

    @Throws(SecurityException::class)
    private fun lastKnownLocation(context: Context): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        var best: Location? = null
        for (provider in manager.getProviders(true)) {
            val fix = manager.getLastKnownLocation(provider) ?: continue
            if (best == null || fix.time > best.time) {
                best = fix
            }
        }
        return best
    }
}
