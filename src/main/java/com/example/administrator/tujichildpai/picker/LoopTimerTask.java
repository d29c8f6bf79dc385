/*
 * Runs a fling on a LoopView tick by tick: each run shifts totalScrollY by a velocity-based step,
 * decays the velocity by 20 and posts 1000; once the speed is 20 or less it cancels its Timer and
 * posts 2000.
 */
package com.example.administrator.tujichildpai.picker;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {

    final LoopView loopView;

    final Timer timer;

    float currentVelocity;

    final float velocityY;

    LoopTimerTask(LoopView loopview, float f, Timer timer) {
        super();
        this.loopView = loopview;
        this.velocityY = f;
        this.timer = timer;
        // Sentinel value that run() compares against to recognise its first call.
        currentVelocity = 2.147484E09F;
    }

    public final void run() {
        // first run: clamp the fling velocity
        if (currentVelocity == 2.147484E09F) {
            if (Math.abs(velocityY) > 2000) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        } else {
            // Step is velocity / 100, truncated: at 2000 it moves 20 per tick, and a fling
            // starting at 2000 ends after 99 moving ticks.
            int i = (int) (currentVelocity * 10F / 1000F);
            loopView.totalScrollY = loopView.totalScrollY - i;
            if (!loopView.isLoop) {
                // Without looping, scroll is kept between the first and last item: e.g. positon 3,
                // 10 items and lineSpacingMultiplier × maxTextHeight of 60 give -180 to 360; at an
                // edge it clamps and sets speed ±40, which the decay leaves at ±20, so the next
                // tick stops.
                if (loopView.totalScrollY <= (int) ((float) (-loopView.positon) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight))) {
                    currentVelocity = 40F;
                    loopView.totalScrollY = (int) ((float) (-loopView.positon) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight));
                } else if (loopView.totalScrollY >= (int) ((float) (loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight))) {
                    loopView.totalScrollY = (int) ((float) (loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight));
                    currentVelocity = -40F;
                }
            }
            if (currentVelocity < 0.0F) {
                currentVelocity = currentVelocity + 20F;
            } else {
                currentVelocity = currentVelocity - 20F;
            }
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
