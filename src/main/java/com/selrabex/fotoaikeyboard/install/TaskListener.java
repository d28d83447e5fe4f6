/*
 * Empty marker interface that declares no methods.
 */
package com.selrabex.fotoaikeyboard.install;

public interface TaskListener {}
