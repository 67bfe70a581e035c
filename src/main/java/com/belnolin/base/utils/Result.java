package com.belnolin.base.utils;

/**
 * Fallback answer of the chat server; the callers read no field of it.
 */
public class Result {
}
