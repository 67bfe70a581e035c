package com.factory.freeper.feed.domain

/**
 * A device location, sent with the POI search.
 */
data class LocationBean(
    val lat: Double,//纬度
    val lng: Double//经度
)
