/*
 * Relays what-codes to a LoopView on the thread whose Looper the handler was created on: 1000
 * redraws the view, 2000 ends the scroll via LoopView.onScrollFinished, 3000 calls onItemSelected.
 */
package com.example.administrator.tujichildpai.picker;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

    final LoopView loopView;

    MessageHandler(LoopView loopview) {
        super();
        this.loopView = loopview;
    }

    public final void handleMessage(Message paramMessage) {
        if (paramMessage.what == 1000) {
            loopView.invalidate();
        }
        if (paramMessage.what == 2000) {
            LoopView.onScrollFinished(loopView);
        } else if (paramMessage.what == 3000) {
            loopView.onItemSelected();
        }
        super.handleMessage(paramMessage);
    }
}
