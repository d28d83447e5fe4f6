/*
 * Runnable that clears one AskAiKeyboardView flag when run: index 0 clears isReady and every other
 * index clears isLoading. The response and error handlers post it on uiHandler 1000 ms after
 * animating text, with indexes 1, 2 and 3.
 */
package com.selrabex.fotoaikeyboard.askai;

public final class AskAiResetTask implements Runnable {
    public final int index;
    public final AskAiKeyboardView controller;

    public AskAiResetTask(AskAiKeyboardView askAiKeyboardView, int index) {
        this.index = index;
        this.controller = askAiKeyboardView;
    }

    @Override
    public final void run() {
        AskAiKeyboardView binding = this.controller;
        switch (index) {
            case 0:
                binding.isReady = false;
                return;
            case 1:
                binding.isLoading = false;
                return;
            case 2:
                binding.isLoading = false;
                return;
            default:
                binding.isLoading = false;
                return;
        }
    }
}
