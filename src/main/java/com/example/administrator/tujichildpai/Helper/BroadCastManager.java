/*
 * Registers, unregisters and sends broadcasts that stay inside this app, through
 * LocalBroadcastManager. Each method looks up the manager for the given context and passes the
 * call through. A receiver registered here hears only intents sent through the same local manager,
 * not system-wide broadcasts.
 */
package com.example.administrator.tujichildpai.Helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * In-app receiver registration over LocalBroadcastManager.
 */
public class BroadCastManager {
    /**
     * Created eagerly. The private constructor makes this the only instance.
     */
    private static final BroadCastManager INSTANCE = new BroadCastManager();

    private BroadCastManager() {
    }

    public static BroadCastManager getInstance() {
        return INSTANCE;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The receiver and filter are passed through unchanged. Unregister with the same receiver
        // object when done.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public void sendBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
