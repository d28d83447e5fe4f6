/*
 * Empty abstract root type that message classes can share as a base.
 */
package com.selrabex.fotoaikeyboard.models;

public abstract class BaseMessage {

}
