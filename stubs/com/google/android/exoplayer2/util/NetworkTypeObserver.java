// Stand-in for ExoPlayer's NetworkTypeObserver: keeps the last network type; its telephony
// callback reports 5G NSA (10) or 4G (5).
package com.google.android.exoplayer2.util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class NetworkTypeObserver {
    public int networkType;

    public static void updateNetworkType(int type, NetworkTypeObserver observer) {
        synchronized (observer) {
            // Only stores the type, unlike ExoPlayer, which also notifies its registered listeners
            // when the type changes.
            observer.networkType = type;
        }
    }

    public static final class Api31 {
        public static final class DisplayInfoCallback extends TelephonyCallback
                implements TelephonyCallback.DisplayInfoListener {
            private final NetworkTypeObserver instance;

            public DisplayInfoCallback(NetworkTypeObserver instance) {
                this.instance = instance;
            }

            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
                int type = info.getOverrideNetworkType();
                boolean nsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                        || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                        || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
                updateNetworkType(nsa ? 10 : 5, instance);
            }
        }
    }
}
