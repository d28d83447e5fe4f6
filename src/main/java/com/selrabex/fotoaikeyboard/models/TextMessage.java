/*
 * Empty abstract subtype of BaseMessage that adds no members of its own.
 */
package com.selrabex.fotoaikeyboard.models;

public abstract class TextMessage extends BaseMessage {

}
