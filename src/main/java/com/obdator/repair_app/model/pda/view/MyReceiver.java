/*
 * Passes the "epcdata" string extra of each received broadcast to the ReceiveClick callback
 * supplied at construction.
 */
package com.obdator.repair_app.model.pda.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {


    private ReceiveClick receiveClick;


    public MyReceiver(ReceiveClick receiveClick) {
        this.receiveClick = receiveClick;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is absent this is null, and it is handed to the callback unchanged.
        String epc = intent.getStringExtra("epcdata");
        receiveClick.onResult(epc);
    }

    public interface ReceiveClick {
        void onResult(String data);
    }
}
