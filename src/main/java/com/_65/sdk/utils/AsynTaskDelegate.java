package com._65.sdk.utils;

/**
 * Receives a server answer's body on the main thread, or null when none came.
 */
public interface AsynTaskDelegate {

	void execute(String result);
}
