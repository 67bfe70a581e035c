package com.belnolin.base.entity;

/**
 * Answer of app/latest; the callers read no field of it.
 */
public class AppVersionInfo {
}
