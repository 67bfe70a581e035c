/*
 * Wraps one Feed as an event value, and data-class equality compares that feed.
 */
package com.factory.freeper.feed.event

import com.factory.freeper.feed.domain.Feed

data class FeedOptEvent constructor(val feed: Feed)
