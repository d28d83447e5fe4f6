/*
 * Empty abstract base for tasks that can be ordered by comparison.
 */
package com.selrabex.fotoaikeyboard.scheduler;

public abstract class DelayedTask implements Comparable {
}
