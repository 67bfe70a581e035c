/*
 * Shared tag strings for log output from the framework's subsystems.
 */
package com.factory.framework;

public interface LogTag {

	String FRAMEWORK = "FRAMEWORK";
	String UTIL        = "FactoryUtil";
	String HTTP        = "FactoryHttp";
	String DB          = "FactoryDB";
	String IM          = "FactoryIM";
	String RECORDER    = "FactoryRecorder";
}
