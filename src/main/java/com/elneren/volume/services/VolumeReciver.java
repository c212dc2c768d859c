/*
 * Relays a tapped notification button to VolumeService by restarting it with the "action_volume"
 * extra as its "action" extra.
 */
package com.elneren.volume.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public  class VolumeReciver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing extra falls back to 5, which the service handles as the 60% volume.
        int actionVolume = intent.getIntExtra("action_volume", 5);
            Intent serviceIntent = new Intent(context, VolumeService.class);
            serviceIntent.putExtra("action", actionVolume);
            context.startService(serviceIntent);

    }

}
