/*
 * Abstract subtype of AuthInfo that declares no members of its own.
 */
package com.selrabex.fotoaikeyboard.auth;

public abstract class BaseAuthCredential extends AuthInfo {}
