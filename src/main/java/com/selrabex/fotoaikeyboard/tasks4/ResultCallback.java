/*
 * Callback contract that reports either a result code with a message, or a failure message.
 */
package com.selrabex.fotoaikeyboard.tasks4;

public interface ResultCallback
{
    void onResult(int code, String message);

    void onFailure(String message);
}
