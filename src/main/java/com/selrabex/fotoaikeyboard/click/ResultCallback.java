/*
 * Callback interface with one method that receives an int and any object.
 */
package com.selrabex.fotoaikeyboard.click;

public interface ResultCallback {
    void onResult(int arg1, Object arg2);
}
