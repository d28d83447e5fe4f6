/*
 * Holds one java.util.Timer, created when the class loads and shared through a static field.
 */
package com.selrabex.fotoaikeyboard.misc;

import java.util.Timer;

public abstract class TimerHolder {
   public static Timer timer = new Timer();
}
