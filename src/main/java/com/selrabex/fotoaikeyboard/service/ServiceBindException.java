/*
 * Unchecked exception that carries only a message; GenericServiceConnector hands it to queued
 * requests when bindService fails.
 */
package com.selrabex.fotoaikeyboard.service;

public final class ServiceBindException extends RuntimeException {
	public ServiceBindException(String message) {
		super(message);
	}
}
