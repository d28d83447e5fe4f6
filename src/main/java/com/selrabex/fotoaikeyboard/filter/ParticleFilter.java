/*
 * Empty marker interface for particle filters; it declares no members.
 */
package com.selrabex.fotoaikeyboard.filter;

public interface ParticleFilter {
}
