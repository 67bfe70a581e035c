/*
 * Wraps a nullable list of communities returned for the main screen.
 */
package com.factory.freeper.main.domain

import com.factory.freeper.feed.domain.Community

data class MainCommunityList(
    val list: List<Community>?
)
