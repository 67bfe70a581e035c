/*
 * Wraps a single optional File reference that callers can set or read later.
 */
package com.factory.freeper.common

import java.io.File

internal class OutputFileTaker(var file: File? = null)
