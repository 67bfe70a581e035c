/*
 * Holds the ordered list of typed models that make up the main index.
 */
package com.factory.freeper.main.domain

data class MainIndexData(
    val models: List<MainIndexModel>
)
