/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.selrabex.fotoaikeyboard.rollout.coroutine;

public
interface FeedbackStatus {
}
