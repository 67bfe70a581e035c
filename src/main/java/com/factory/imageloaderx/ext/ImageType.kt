/*
 * The image formats that String.getImageType returns, with UNKNOWN for unreadable or other files.
 */
package com.factory.imageloaderx.ext

enum class ImageType {
    WEBP, JPG, PNG, GIF, UNKNOWN
}
