/*
 * Scrolls a LoopView by a fixed 10 per tick until it has moved from the selected item to item
 * mOffset, posting 1000 after each step; once less than 1 remains it cancels its Timer and posts
 * 2000.
 */
package com.example.administrator.tujichildpai.picker;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {

    final LoopView loopView;

    final int mOffset;

    final Timer timer;

    float realTotalOffset;

    float realOffset;

    MyTimerTask(LoopView loopview, int i, Timer timer) {
        super();
        this.loopView = loopview;
        this.mOffset = i;
        this.timer = timer;
        realTotalOffset = 2.147484E09F;
        realOffset = 0.0F;
    }

    public final void run() {
        if (realTotalOffset == 2.147484E09F) {
            // Distance is the item difference times the item height: mOffset 5, selected 3,
            // lineSpacingMultiplier 1.5 and maxTextHeight 20 give 60, covered in six steps of 10;
            // equal items give 0 and stop at once.
            realTotalOffset = (mOffset - LoopView.getSelectItem(loopView)) * loopView.lineSpacingMultiplier * loopView.maxTextHeight;
            if (mOffset > LoopView.getSelectItem(loopView)) {
                realOffset = -1000F;
            } else {
                realOffset = 1000F;
            }
        }
        if (Math.abs(realTotalOffset) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        } else {
            int i = (int) (realOffset * 10F / 1000F);
            int j = i;
            if (Math.abs(realTotalOffset) < Math.abs(i)) {
                j = (int) (-realTotalOffset);
            }
            loopView.totalScrollY = loopView.totalScrollY - j;
            realTotalOffset = realTotalOffset + (float) j;
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
