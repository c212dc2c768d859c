/*
 * Routes each broadcast to one of many unrelated handlers, chosen by the integer type given at
 * construction. target holds that handler, and each case casts it to the class it expects, so a
 * mismatched type and target fail with ClassCastException when a broadcast arrives. The cases
 * cover connectivity trackers from WorkManager, Glide and ExoPlayer, a registry that fans out to
 * nested receivers, a screen-state flag, a scheduler, a timer, a view poster, and playback-state
 * intents for two activities and a fragment. Types 0 to 11 have their own cases, and any other
 * value falls to the fragment case.
 */
package app.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;

import com.bumptech.glide.manager.DefaultConnectivityMonitor;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.NetworkTypeObserver.Api31.DisplayInfoCallback;
import com.google.android.exoplayer2.util.Util;
import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.MusicPlayerActivity;
import com.elneren.volume.bassbooster.equalizer.R;

import app.equalizer.VolumeFragment;
import broadcast.ReceiverRegistry;
import core.DeferredAction;
import core.PollingScheduler;
import core.RetryTimer;
import core.ViewPoster;
import screen.ScreenStateHolder;
import support.IntentHandler;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Selects the case in onReceive and is fixed for the receiver's lifetime.
     */
    public final int type;
    /**
     * Typed as Object because its real class depends on type: for example StatusUpdater for 0 and
     * NetworkTypeObserver for 8.
     */
    public final Object target;

    public DispatchingReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public DispatchingReceiver(int type, Object target, int extra) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo net;
        int target;
        switch (this.type) {
            case 0:
                StatusUpdater updater = (StatusUpdater) this.target;
                updater.update();
                return;
            case 1:
                // A null intent is ignored here, so the handler always receives a non-null intent.
                if (intent != null) {
                    ((IntentHandler) this.target).handleIntent(intent);
                    return;
                }
                return;
            case 2:
                // Only the connectivity action triggers a refresh. A null intent or a null action
                // is skipped without error.
                if (intent != null && intent.getAction() != null
                        && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    Logger.get().debug(NetworkStateTracker.TAG, "Network broadcast received");
                    NetworkStateTracker monitor = (NetworkStateTracker) this.target;
                    // The tracker's state is replaced with a fresh reading of the active network
                    // rather than with anything taken from the intent.
                    monitor.setState(monitor.getActiveNetworkState());
                }
                return;
            case 3:
                DefaultConnectivityMonitor tracker = (DefaultConnectivityMonitor) this.target;
                boolean connected = tracker.checkConnectivity();
                // The listener is called only when the freshly checked connectivity differs from
                // the stored flag, so repeated broadcasts with no change produce no callbacks.
                if (tracker.isConnected != connected) {
                    tracker.isConnected = connected;
                    // The debug line is built only when the ConnectivityMonitor tag is loggable at
                    // debug level.
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + tracker.isConnected);
                    }
                    tracker.listener.onConnectivityChanged(tracker.isConnected);
                    return;
                }
                return;
            case 4:
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // Matching and dispatch both run while holding the registry's lock.
                synchronized (registry) {
                    // Matching receivers are collected first, so every nested onReceive runs after
                    // iteration over the map has finished.
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.receivers).entrySet()) {
                        // A receiver is chosen when its IntentFilter lists the broadcast's action.
                        // Receivers that share one action are all called, in the map's iteration
                        // order.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                    }
                }
                return;
            case 5:
                // The constant is compared against the action, so a null action reaches the final
                // branch and leaves userPresent unchanged.
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    ((ScreenStateHolder) this.target).userPresent = true;
                    return;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    ((ScreenStateHolder) this.target).userPresent = false;
                    return;
                } else {
                    return;
                }
            case 6:
                ((PollingScheduler) this.target).refresh();
                return;
            case 7:
                ((RetryTimer) this.target).signal(3);
                return;
            case 8:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Starts at 0 and stays 0 when there is no ConnectivityManager or when reading
                // network info throws SecurityException, since no assignment happens before that
                // call.
                target = 0;
                if (connectivityManager != null) {
                    try {
                        net = connectivityManager.getActiveNetworkInfo();
                        // No active network or a disconnected one gives 1.
                        if (net == null || !net.isConnected()) {
                            target = 1;
                        } else {
                            switch (net.getType()) {
                                case ConnectivityManager.TYPE_MOBILE:
                                case ConnectivityManager.TYPE_MOBILE_DUN:
                                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                    // Mobile networks are sorted by subtype. For example, subtype
                                    // 1 or 2 gives 3, and subtype 13 gives 5.
                                    switch (net.getSubtype()) {
                                        case 1:
                                        case 2:
                                            target = 3;
                                            break;

                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            target = 4;
                                            break;

                                        case 13:
                                            target = 5;
                                            break;

                                        case 18:
                                            target = 2;
                                            break;

                                        // Subtype 20 gives 9 only on SDK 29 and later. Older
                                        // versions get 0, the same code used when nothing could be
                                        // read.
                                        case 20:
                                            if (Util.SDK_INT >= 29) {
                                                target = 9;
                                            } else {
                                                target = 0;
                                            }
                                            break;

                                        // Any mobile subtype not listed, such as 16 or 19, gives
                                        // 6.
                                        default:
                                            target = 6;
                                            break;
                                    }
                                    break;

                                // Non-mobile types map directly: Wi-Fi gives 2, WiMAX 5, Ethernet
                                // 7 and anything else 8. For example, a connected Wi-Fi network is
                                // reported as 2.
                                case ConnectivityManager.TYPE_WIFI:
                                    target = 2;
                                    break;

                                case ConnectivityManager.TYPE_WIMAX:
                                    target = 5;
                                    break;

                                case ConnectivityManager.TYPE_ETHERNET:
                                    target = 7;
                                    break;

                                default:
                                    target = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException e) {
                        // the network state can't be read without permission
                    }
                }
                // Every code except 5, and code 5 itself below SDK 31, is reported at once. Only
                // code 5 on SDK 31 and later goes through the telephony path below.
                if (Util.SDK_INT < 31 || target != 5) {
                    NetworkTypeObserver.updateNetworkType(target, (NetworkTypeObserver) this.target);
                    return;
                }
                // This branch runs only on SDK 31 and later, so getMainExecutor and
                // registerTelephonyCallback are available.
                NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) this.target;
                TelephonyManager telephonyManager;
                try {
                    // If the telephony service cannot be obtained, code 5 is reported as it
                    // stands.
                    telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                } catch (RuntimeException e2) {
                    NetworkTypeObserver.updateNetworkType(5, networkTypeObserver);
                    return;
                }
                telephonyManager.getClass();
                try {
                    DisplayInfoCallback callback = new DisplayInfoCallback(networkTypeObserver);
                    Executor mainExecutor = context.getMainExecutor();
                    // The callback is registered on the main executor and unregistered right away.
                    // When both calls succeed, this method reports nothing itself.
                    telephonyManager.registerTelephonyCallback(mainExecutor, callback);
                    telephonyManager.unregisterTelephonyCallback(callback);
                    return;
                } catch (RuntimeException e) {
                    // Any runtime failure while registering or unregistering falls back to
                    // reporting code 5.
                    NetworkTypeObserver.updateNetworkType(5, networkTypeObserver);
                    return;
                }
            case 9:
                ViewPoster poster = (ViewPoster) this.target;
                // The work is posted to the poster's handler, so it runs later on that handler's
                // thread instead of inside onReceive.
                poster.handler.post(new DeferredAction(14, poster));
                return;
            case 10:
                intent.getIntExtra("control_player", -1);
                Home_Activity home = (Home_Activity) this.target;
                home.getClass();
                // Missing extras default to -1 and false, and -1 matches no branch below, so only
                // isPlaying is updated.
                int extra = intent.getIntExtra("control_player", -1);
                boolean playing = intent.getBooleanExtra("current_playing_state", false);
                home.isPlaying = playing;
                // Command 0 clears the playback link: it refreshes the song info, unbinds if bound
                // and marks the activity unbound. If the intent said playing, it resets isPlaying
                // and updates the button.
                if (extra == 0) {
                    home.restoreSongInfo();
                    if (home.isBound) {
                        home.unbindService(home.serviceConnection);
                    }
                    home.isBound = false;
                    if (home.isPlaying) {
                        home.isPlaying = false;
                        home.updatePlayButton();
                    }
                } else if (extra == 1) {
                    home.restoreSongInfo();
                    home.updatePlayButton();
                } else if (extra == 2) {
                    home.restoreSongInfo();
                    home.updatePlayButton();
                } else if (extra == 3) {
                    home.restoreSongInfo();
                    home.updatePlayButton();
                } else if (extra == 4) {
                    home.restoreSongInfo();
                    home.updatePlayButton();
                } else if (extra == 5) {
                    home.restoreSongInfo();
                    home.updatePlayButton();
                } else if (extra == 7) {
                    home.restoreSongInfo();
                    home.updatePlayButton();
                }
                return;
            case 11:
                int control = intent.getIntExtra("control_player", -1);
                MusicPlayerActivity playerActivity = (MusicPlayerActivity) this.target;
                // Shuffle and repeat flags are copied from the intent before the toggle handling
                // below reads them.
                playerActivity.isMixing = intent.getBooleanExtra("current_setting_shuffle", false);
                boolean repeat = intent.getBooleanExtra("current_setting_repeat", false);
                playerActivity.isLooping = repeat;
                // Command 8 toggles shuffle. Turning it on forces looping off and shows the plain
                // loop icon, so the two modes are never shown enabled together.
                if (control == 8) {
                    if (playerActivity.isMixing) {
                        playerActivity.btnMix.setImageResource(R.drawable.ic_mix_enable);
                        playerActivity.btnLoop.setImageResource(R.drawable.ic_loop);
                        playerActivity.isLooping = false;
                    } else {
                        playerActivity.btnMix.setImageResource(R.drawable.ic_mix);
                    }
                }
                // Command 9 is the mirror of 8: enabling repeat clears isMixing and shows the
                // plain mix icon.
                if (control == 9) {
                    if (playerActivity.isLooping) {
                        playerActivity.btnLoop.setImageResource(R.drawable.ic_loop_enable);
                        playerActivity.btnMix.setImageResource(R.drawable.ic_mix);
                        playerActivity.isMixing = false;
                    } else {
                        playerActivity.btnLoop.setImageResource(R.drawable.ic_loop);
                    }
                }
                // After the icon handling the command is read again. Commands 8 and 9 reach the
                // final else, so for them only isPlaying changes from here on.
                int command = intent.getIntExtra("control_player", -1);
                boolean playingState = intent.getBooleanExtra("current_playing_state", false);
                playerActivity.isPlaying = playingState;
                if (command == 0) {
                    // serviceBound is static, so this flag is shared by every MusicPlayerActivity
                    // instance rather than held per activity.
                    if (MusicPlayerActivity.serviceBound) {
                        playerActivity.unbindService(playerActivity.serviceConnection);
                    }
                    MusicPlayerActivity.serviceBound = false;
                    if (playerActivity.isPlaying) {
                        playerActivity.isPlaying = false;
                        playerActivity.updatePlayState();
                        return;
                    }
                    return;
                } else if (command == 1) {
                    // Commands 1, 2 and 7 reload the current song and the play state. Command 3
                    // updates the play state only. Commands 4 and 5 also refresh progress between
                    // the two.
                    playerActivity.loadCurrentSong();
                    playerActivity.updatePlayState();
                    return;
                } else if (command == 2) {
                    playerActivity.loadCurrentSong();
                    playerActivity.updatePlayState();
                    return;
                } else if (command == 3) {
                    playerActivity.updatePlayState();
                    return;
                } else if (command == 4) {
                    playerActivity.loadCurrentSong();
                    playerActivity.updateProgress();
                    playerActivity.updatePlayState();
                    return;
                } else if (command == 5) {
                    playerActivity.loadCurrentSong();
                    playerActivity.updateProgress();
                    playerActivity.updatePlayState();
                    return;
                } else if (command == 7) {
                    playerActivity.loadCurrentSong();
                    playerActivity.updatePlayState();
                    return;
                } else {
                    return;
                }
            // Reached for type 12 and for any other type without its own case, including negative
            // values.
            default:
                intent.getIntExtra("control_player", -1);
                VolumeFragment volumeFragment = (VolumeFragment) this.target;
                volumeFragment.getClass();
                int extra4 = intent.getIntExtra("control_player", -1);
                boolean playing4 = intent.getBooleanExtra("current_playing_state", false);
                volumeFragment.isPlaying = playing4;
                // Command 0 refreshes the icons, unbinds through the host activity if bound and
                // marks the fragment unbound. If playing, it clears isPlaying and refreshes the
                // icons a second time.
                if (extra4 == 0) {
                    volumeFragment.refreshVolumeIcons();
                    if (volumeFragment.isBound) {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached to an activity.
                        volumeFragment.requireActivity().unbindService(volumeFragment.serviceConnection);
                    }
                    volumeFragment.isBound = false;
                    if (volumeFragment.isPlaying) {
                        volumeFragment.isPlaying = false;
                        volumeFragment.refreshVolumeIcons();
                    }
                } else if (extra4 == 1) {
                    // Commands 1 to 5 and 7 only refresh the volume icons, and any other command
                    // just stores isPlaying.
                    volumeFragment.refreshVolumeIcons();
                } else if (extra4 == 2) {
                    volumeFragment.refreshVolumeIcons();
                } else if (extra4 == 3) {
                    volumeFragment.refreshVolumeIcons();
                } else if (extra4 == 4) {
                    volumeFragment.refreshVolumeIcons();
                } else if (extra4 == 5) {
                    volumeFragment.refreshVolumeIcons();
                } else if (extra4 == 7) {
                    volumeFragment.refreshVolumeIcons();
                }
                return;
        }
    }
}
