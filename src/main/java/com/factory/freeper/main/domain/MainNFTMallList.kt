/*
 * Wraps a non-null list of digital goods for the main mall section.
 */
package com.factory.freeper.main.domain

import com.factory.freeper.digital.domain.DigitalListItem

data class MainNFTMallList(
    val list: List<DigitalListItem>
)
