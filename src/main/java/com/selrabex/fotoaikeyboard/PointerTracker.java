/*
 * Turns touch events into key actions, one tracker per pointer. processMotionEvent sends a move to
 * the tracker of every pointer and other actions to this one. onDownEvent presses a key and posts
 * the long-press or repeat task. onMoveEvent either advances a space or delete swipe or slides to
 * a new key. onUpEvent puts in the result, releases the key, resets and leaves the active list.
 * The consumed and swiping flags decide whether lifting still puts the key in, and every change to
 * TRACKER_LIST here is made under the lock of its trackers list.
 */
package com.selrabex.fotoaikeyboard;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.binding5.KeyboardAttributes;
import com.selrabex.fotoaikeyboard.binding5.TouchTargetFinder;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MoreKeysKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardstate.PointerTrackerList;
import com.selrabex.fotoaikeyboard.keyboardstate.Tracker;
import com.selrabex.fotoaikeyboard.preview.KeyTimerHandler;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.settings.SettingsLoader;

import java.util.ArrayList;

/**
 * Follows one finger on the keyboard, as in Android's stock keyboard: presses the key under it,
 * slides to the next key when it moves, puts the key's code in when it is lifted, repeats delete
 * while held, opens the key's more-keys panel (or puts its hint in, or opens the language switcher
 * on space and globe) on a long press, and puts in the more key that the finger is lifted on, and turns swipes on space and delete into cursor and delete moves when those settings
 * are on. One tracker per pointer id; all share the listener, the timer handler and the view.
 */
public final class PointerTracker implements Tracker {
    public static final int CODE_DELETE = -5;
    public static final int CODE_SPACE = 32;
    public static final int CODE_LANGUAGE_SWITCH = -14;
    /**
     * Delays in milliseconds: delete first repeats 400 ms after the press, then every 50 ms. Held
     * for one second, it is put in 13 times (at 400, 450, ..., 1000 ms), and lifting adds nothing.
     */
    static final int REPEAT_START_DELAY = 400;
    static final int REPEAT_INTERVAL = 50;
    /**
     * Used when settings are missing or their timeout is zero or less.
     */
    static final int DEFAULT_LONG_PRESS_TIMEOUT = 400;

    /**
     * Indexed by pointer id; getTracker appends to it, so each id keeps one tracker object that is
     * reused across touches.
     */
    public static final ArrayList trackers = new ArrayList();
    /** The trackers whose finger is down, oldest first. */
    public static final PointerTrackerList TRACKER_LIST = new PointerTrackerList();
    public static KeyboardAttributes attributes;
    public static KeyTimerHandler timerHandler;
    public static MainKeyboardView drawingView;
    public static KeyboardActionListener actionListener;
    private static Handler fallbackHandler;

    public final int pointerId;
    public TouchTargetFinder keyDetector;
    public KeyTarget currentKey;
    public int lastX;
    public int lastY;
    public long lastEventTime;
    /**
     * Set once the finger slides from its first key to another or off the keys. Lifting then calls
     * onFinishSlidingInput, and moves keep looking for keys even while none is held.
     */
    public boolean inSlidingKeyInput;
    /**
     * Origin of the swipe distance: the down x at first, reset when a swipe starts and advanced by
     * each whole step used.
     */
    private int downX;
    private int repeatCount;
    /** Set once the long press or the key repeat has put the key in, so lifting puts in nothing. */
    private boolean consumed;
    /** Set once a swipe on space or delete has moved the cursor. */
    private boolean swiping;
    /** The more-keys panel this finger opened, while it shows. */
    private MoreKeysKeyboardView moreKeysPanel;
    private final Runnable longPressTask = this::onLongPressed;
    private final Runnable repeatTask = this::onKeyRepeat;

    private PointerTracker(int pointerId) {
        this.pointerId = pointerId;
    }

    /** The tracker of the pointer id, created with the ones before it on first use. */
    public static PointerTracker getTracker(int id) {
        // For id 3 with no trackers yet, this makes trackers 0 to 3, so every tracker's pointerId
        // equals its index.
        while (trackers.size() <= id) {
            trackers.add(new PointerTracker(trackers.size()));
        }
        return (PointerTracker) trackers.get(id);
    }

    public static int getActivePointerCount() {
        synchronized (TRACKER_LIST.trackers) {
            return TRACKER_LIST.size;
        }
    }

    /** Forgets every finger that is down. */
    public static void clearAll() {
        // Only empties the active list; the trackers keep their key, their flags and any posted
        // timers.
        synchronized (TRACKER_LIST.trackers) {
            TRACKER_LIST.trackers.clear();
            TRACKER_LIST.size = 0;
        }
    }

    public void setKeyDetector(TouchTargetFinder keyDetector) {
        this.keyDetector = keyDetector;
    }

    public boolean isInSlidingKeyInput() {
        return inSlidingKeyInput;
    }

    /** Hands the event's part for this pointer (all pointers, for a move) to the trackers. */
    public void processMotionEvent(MotionEvent event, TouchTargetFinder detector) {
        int action = event.getActionMasked();
        long time = event.getEventTime();
        // A move carries every pointer, so each pointer's tracker gets its own position. Other
        // actions take the position at the action index and go to this tracker, so the caller must
        // call this on that pointer's tracker.
        if (action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < event.getPointerCount(); i++) {
                PointerTracker tracker = getTracker(event.getPointerId(i));
                tracker.setKeyDetector(detector);
                tracker.onMoveEvent((int) event.getX(i), (int) event.getY(i), time);
            }
            return;
        }
        setKeyDetector(detector);
        int index = event.getActionIndex();
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                onDownEvent(x, y, time);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onUpEvent(x, y, time);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelKeyTracking(time);
                break;
            default:
                break;
        }
    }

    void onDownEvent(int x, int y, long time) {
        setLast(x, y, time);
        downX = x;
        consumed = false;
        swiping = false;
        inSlidingKeyInput = false;
        repeatCount = 0;
        synchronized (TRACKER_LIST.trackers) {
            // Removing first keeps a tracker from being listed twice when a down comes without an
            // up, and adding at the end keeps the list oldest first.
            TRACKER_LIST.trackers.remove(this);
            TRACKER_LIST.trackers.add(this);
            TRACKER_LIST.size = TRACKER_LIST.trackers.size();
        }
        KeyTarget key = detect(x, y);
        pressKey(key);
        if (key == null) return;
        // Delete gets key repeat and never a long press; other keys get the long-press task after
        // the timeout from settings.
        if (key.code == CODE_DELETE) {
            handler().postDelayed(repeatTask, REPEAT_START_DELAY);
        } else {
            handler().postDelayed(longPressTask, longPressTimeout());
        }
    }

    void onMoveEvent(int x, int y, long time) {
        KeyTarget old = currentKey;
        // While this finger's more-keys panel is open, only the lift position matters.
        if (moreKeysPanel != null) {
            setLast(x, y, time);
            return;
        }
        // A touch that began off the keys and never slid stays keyless, even if it later moves
        // over a key.
        if (old == null && !inSlidingKeyInput) {
            setLast(x, y, time);
            return;
        }
        // Swipes are checked before key changes, so a swipe that leaves the key's bounds keeps
        // moving the cursor rather than sliding to another key.
        if (old != null && swipeMove(old, x)) {
            setLast(x, y, time);
            return;
        }
        KeyTarget key = detect(x, y);
        setLast(x, y, time);
        // After a long press or repeat has put the key in, or a swipe has begun, moving off the
        // key no longer changes keys.
        if (key == old || consumed || swiping) return;
        // The finger slid onto another key (or off the keys): the old key is let go unused.
        stopTimers();
        releaseKey(old, true);
        inSlidingKeyInput = true;
        pressKey(key);
        // A key reached by sliding gets a fresh long-press timer; a delete reached this way gets
        // neither repeat nor long press.
        if (key != null && key.code != CODE_DELETE) {
            handler().postDelayed(longPressTask, longPressTimeout());
        }
    }

    void onUpEvent(int x, int y, long time) {
        setLast(x, y, time);
        stopTimers();
        if (moreKeysPanel != null) {
            // The panel maps the lift position to the chosen more key; the panel is dropped and
            // the main view shown again before the choice is put in.
            KeyTarget chosen = moreKeysPanel.detectKey(x, y);
            moreKeysPanel = null;
            drawingView.onShow();
            if (actionListener != null && chosen.code == -4) actionListener.onTextInput(chosen.outputText);
            else if (actionListener != null) actionListener.onCodeInput(chosen.code, false);
        }
        KeyTarget key = currentKey;
        // A delete swipe ends with onUpWithDeletePointerActive instead of a code. Otherwise the
        // key's code is put in only when consumed and swiping are both unset.
        if (swiping && key != null && key.code == CODE_DELETE && actionListener != null) {
            actionListener.onUpWithDeletePointerActive();
        } else if (key != null && !consumed && !swiping && actionListener != null) {
            actionListener.onCodeInput(key.code, false);
        }
        releaseKey(key, false);
        if (inSlidingKeyInput && actionListener != null) {
            actionListener.onFinishSlidingInput();
        }
        resetState();
        removeFromActive();
    }

    /** Lets go of the key without putting anything in, as when a panel opens over the keyboard. */
    public void cancelKeyTracking(long time) {
        lastEventTime = time;
        stopTimers();
        if (moreKeysPanel != null) {
            moreKeysPanel = null;
            if (drawingView != null) drawingView.onShow();
        }
        releaseKey(currentKey, false);
        resetState();
        removeFromActive();
    }

    public void resetState() {
        stopTimers();
        if (currentKey != null) {
            currentKey.pressed = false;
            if (drawingView != null) drawingView.dismissKeyPreview(currentKey);
        }
        currentKey = null;
        inSlidingKeyInput = false;
        swiping = false;
        consumed = false;
        repeatCount = 0;
    }

    /** Long press: the language switcher on space and globe, else the key's more keys, else its hint character. */
    void onLongPressed() {
        KeyTarget key = currentKey;
        if (key == null || actionListener == null || swiping) return;
        if (key.code == CODE_SPACE || key.code == CODE_LANGUAGE_SWITCH) {
            // consumed follows the listener's answer, so if no switcher opened, lifting still puts
            // in the space or language-switch code.
            consumed = actionListener.showLanguageSwitcher();
        } else if (key.moreKeys != null && drawingView != null) {
            MoreKeysKeyboardView panel = new MoreKeysKeyboardView(drawingView.getContext(), null);
            panel.setMoreKeys(key, drawingView);
            drawingView.showMoreKeysPanel(panel);
            // Opening a panel leaves consumed unset; further moves are ignored, and onUpEvent
            // takes the choice from the panel.
            moreKeysPanel = panel;
        } else if (key.hint != null && !key.hint.isEmpty()) {
            consumed = true;
            // Only the hint's first code point is put in, kept whole even if it is a surrogate
            // pair; a hint of "5" puts in 53.
            actionListener.onCodeInput(key.hint.codePointAt(0), false);
            if (drawingView != null) drawingView.dismissKeyPreview(key);
        }
    }

    /** Delete held down: puts it in again every REPEAT_INTERVAL ms. */
    void onKeyRepeat() {
        KeyTarget key = currentKey;
        if (key == null || actionListener == null || swiping) return;
        consumed = true;
        repeatCount++;
        actionListener.onPressKey(key.code, repeatCount, key.label, true);
        actionListener.onCodeInput(key.code, true);
        // Reposts itself, so repeats continue until stopTimers removes the task or one of the
        // checks above returns early.
        handler().postDelayed(repeatTask, REPEAT_INTERVAL);
    }

    /**
     * A horizontal swipe on space moves the cursor and one on delete selects text to delete, one
     * step per tenth of the key's width, when the settings allow it.
     */
    private boolean swipeMove(KeyTarget key, int x) {
        if (actionListener == null || (key.code != CODE_SPACE && key.code != CODE_DELETE)) return false;
        // A swipe starts only when its setting is on and the finger has moved half the key's width
        // from the down x, which is 100 px on a 200 px key. Starting cancels the long press or
        // repeat and makes this x the new origin.
        if (!swiping) {
            KeyboardSettings settings = SettingsLoader.instance != null ? SettingsLoader.instance.current : null;
            boolean enabled = settings != null && (key.code == CODE_SPACE ? settings.spaceSwipe : settings.deleteSwipe);
            if (!enabled || Math.abs(x - downX) < key.width / 2) return false;
            swiping = true;
            stopTimers();
            downX = x;
            return true;
        }
        // Each tenth of the key width is one step, at least 1 px. On a 200 px key the step is 20,
        // so moving 47 px right gives 2 steps, downX moves 40, and the 7 px left over count toward
        // the next step; moving left gives negative steps.
        int step = Math.max(1, key.width / 10);
        int steps = (x - downX) / step;
        if (steps != 0) {
            downX += steps * step;
            if (key.code == CODE_SPACE) {
                actionListener.onMovePointer(steps);
            } else {
                actionListener.onMoveDeletePointer(steps);
            }
        }
        return true;
    }

    private void pressKey(KeyTarget key) {
        currentKey = key;
        if (key == null) return;
        key.pressed = true;
        if (drawingView != null) {
            drawingView.invalidateKey(key);
            drawingView.updateKeyPreview(key, true);
        }
        if (actionListener != null) actionListener.onPressKey(key.code, 0, key.label, false);
    }

    private void releaseKey(KeyTarget key, boolean withSliding) {
        if (key == null) return;
        key.pressed = false;
        if (drawingView != null) {
            drawingView.dismissKeyPreview(key);
        }
        if (actionListener != null) actionListener.onReleaseKey(key.code, withSliding);
    }

    private KeyTarget detect(int x, int y) {
        return keyDetector != null ? keyDetector.detectKey(x, y) : null;
    }

    private void setLast(int x, int y, long time) {
        lastX = x;
        lastY = y;
        lastEventTime = time;
    }

    private void stopTimers() {
        // Removing a callback that isn't posted does nothing, so both are cleared whichever one is
        // pending.
        handler().removeCallbacks(longPressTask);
        handler().removeCallbacks(repeatTask);
    }

    private void removeFromActive() {
        synchronized (TRACKER_LIST.trackers) {
            TRACKER_LIST.trackers.remove(this);
            TRACKER_LIST.size = TRACKER_LIST.trackers.size();
        }
    }

    private static int longPressTimeout() {
        KeyboardSettings settings = SettingsLoader.instance != null ? SettingsLoader.instance.current : null;
        // A setting of 300 gives 300 ms; 0, a negative value or missing settings give 400 ms.
        return settings != null && settings.longPressTimeout > 0 ? settings.longPressTimeout : DEFAULT_LONG_PRESS_TIMEOUT;
    }

    private static Handler handler() {
        if (timerHandler != null) return timerHandler;
        if (fallbackHandler == null) fallbackHandler = new Handler(Looper.getMainLooper());
        return fallbackHandler;
    }
}
