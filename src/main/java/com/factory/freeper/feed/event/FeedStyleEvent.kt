/*
 * A signal event with no fields, and as a plain class its instances compare by identity.
 */
package com.factory.freeper.feed.event

class FeedStyleEvent
