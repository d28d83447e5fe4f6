/*
 * Receives the outcome of a config load: either the parsed config or a failure notice.
 */
package com.selrabex.fotoaikeyboard.tasks4;

public interface ConfigListener
{
    void onConfigLoaded(ConfigData config);

    void onConfigFailed();
}
