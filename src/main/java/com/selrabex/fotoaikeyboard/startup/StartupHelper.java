package com.selrabex.fotoaikeyboard.startup;

/**
 * Marks what the startup code keeps app-wide for later steps: the application itself and the
 * holder that AppConfig keeps of it.
 */
public interface StartupHelper {
}
