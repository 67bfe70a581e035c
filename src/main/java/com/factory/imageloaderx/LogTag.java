/*
 * Holds the shared log tag string as an interface constant.
 */
package com.factory.imageloaderx;

public interface LogTag {

    String IMAGE_LOADER = "ImageLoader";

}
