/*
 * Holds one static coroutine Job, null until assigned, that screen instances read and replace
 * directly.
 */
package com.selrabex.fotoaikeyboard.typing;

import kotlinx.coroutines.Job;

/**
 * The hint-typing job of the test-keyboard screen, kept across screen instances so that a new
 * screen can cancel the one an earlier instance started.
 */
public final class TypingHolder {
    public static Job typingJob;

    private TypingHolder() {
    }
}
