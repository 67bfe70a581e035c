/*
 * Carries the Session object whose update is being announced.
 */
package com.factory.freeper.im.event

import com.factory.freeper.im.domain.Session

data class UpdateSessionEvent(
    val session: Session
)
