package com.example.yunhuokuaiche.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process broadcasts by action name. Any number of receivers may listen to one action; a
 * broadcast reaches every receiver registered for its action at the time it is sent, on the main
 * thread after the sender's current step.
 */
public class BroadcastManager {
    private static BroadcastManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<BroadcastReceiver>> receivers = new HashMap<>();

    private BroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public void register(String action, BroadcastReceiver receiver) {
        List<BroadcastReceiver> list = receivers.get(action);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(action, list);
        }
        list.add(receiver);
    }

    /**
     * Removes every receiver of the action.
     */
    public void unregister(String action) {
        receivers.remove(action);
    }

    public void sendBroadcast(String action) {
        send(new Intent(action));
    }

    /**
     * The value travels under the extra key "String".
     */
    public void sendBroadcast(String action, String value) {
        send(new Intent(action).putExtra("String", value));
    }

    private void send(final Intent intent) {
        List<BroadcastReceiver> list = receivers.get(intent.getAction());
        if (list == null) {
            return;
        }
        for (final BroadcastReceiver receiver : new ArrayList<>(list)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onReceive(context, intent);
                }
            });
        }
    }
}
