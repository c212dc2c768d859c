// Stand-in for ExoPlayer's NetworkTypeObserver telephony callback: reports 5G NSA (10) or 4G (5).
package core;

import android.telephony.TelephonyDisplayInfo;

public final class TelephonyCallback extends android.telephony.TelephonyCallback
        implements android.telephony.TelephonyCallback.DisplayInfoListener {
    private final ConnectivityNotifier notifier;

    public TelephonyCallback(ConnectivityNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        boolean nsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        ConnectivityNotifier.updateNetworkType(nsa ? 10 : 5, notifier);
    }
}
