/*
 * Base for selectable items. Subclasses supply the display name and info text.
 */
package com.factory.freeper.common.domain

abstract class ItemSelectBean {
    abstract fun showName(): String
    abstract fun showInfo(): String
}
