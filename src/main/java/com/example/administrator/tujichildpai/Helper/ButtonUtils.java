package com.example.administrator.tujichildpai.Helper;

/**
 * Double-tap guard shared by all buttons.
 */
public class ButtonUtils {
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when at least MIN_DELAY_TIME ms have passed since the last accepted click, so the
     * caller may go on; false for a repeated tap.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
