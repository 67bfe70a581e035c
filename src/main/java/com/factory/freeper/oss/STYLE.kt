/*
 * Image size variants, each mapped by OSSConfig to a configured style suffix.
 */
package com.factory.freeper.oss

enum class STYLE{
    MIDDLE,SMALL,BIG
}
