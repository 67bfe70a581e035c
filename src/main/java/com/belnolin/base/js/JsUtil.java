/*
 * Declares an empty utility class with no fields or methods.
 */
package com.belnolin.base.js;

public class JsUtil {
}
