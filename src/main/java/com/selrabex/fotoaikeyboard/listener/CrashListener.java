package com.selrabex.fotoaikeyboard.listener;

/** Kept by the word engine's configuration as the receiver of its failures. */
public interface CrashListener {
}
