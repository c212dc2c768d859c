/*
 * Shows the music stream volume on a seek bar, a knob and an eight-entry grid of labels. onCreate
 * reads the maximum and current volume and derives five step thresholds; onCreateView relies on
 * those values as it builds the views, wires listeners and binds MusicService. showVolume and
 * applyVolumeLevel use the same threshold ranges to turn a volume step into a grid index, and
 * applyVolumeLevel also broadcasts that index plus one to VolumeReciver. onResume registers a
 * settings observer that onPause removes, and isPlaying chooses between animated and still images.
 */
package app.equalizer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.adapters.VolumeAdapter;
import app.android.DispatchingReceiver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.controls.SwitchCheckListener;
import controls.SeekBarListener;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import knob.KnobStateListener;
import app.observers.VolumeObserverHolder;
import com.bumptech.glide.request.RequestOptions;
import app.service.ServiceConnectionListener;
import androidx.fragment.app.Fragment;
import app.volume.VolumeChangeCallback;
import app.volume.VolumeObserver;
import app.widgets.ItemClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;
import com.elneren.volume.services.VolumeReciver;

import it.beppi.knoblibrary.Knob;

import java.util.ArrayList;

public class VolumeFragment extends Fragment implements VolumeChangeCallback {
    public VolumeAdapter volumeAdapter;
    /**
     * Registered for the "control_player" action in onCreate and unregistered in onDestroy.
     */
    public final DispatchingReceiver controlReceiver = new DispatchingReceiver(12, this);
    public AppCompatSeekBar volumeSeekBar = null;
    public GridView volumeGrid;
    public boolean isBound;
    /**
     * Chooses what refreshVolumeIcons loads: animated images while true, still images while false.
     */
    public boolean isPlaying;
    public final ServiceConnectionListener serviceConnection = new ServiceConnectionListener(3, this);
    public AudioManager audioManager = null;
    public int currentVolume;
    public ImageView animImageOne;
    public ImageView animImageTwo;
    public int maxVolume;
    public SwitchMaterial notifySwitch;
    /**
     * Positions 0 to 7 are the grid indices passed to setSelectedIndex, so their order must match
     * the branches in applyVolumeLevel and showVolume.
     */
    public ArrayList volumeLabels;
    public VolumeObserverHolder observerHolder;
    public SharedPreferences preferences = null;
    public Vibrator vibrator;
    public Knob volumeKnob;

    /**
     * With maxVolume 15, 10% gives (long) 1.5 = 1, then 3, 6, 9 and 12 for 20% to 80%, each
     * truncated toward zero.
     */
    public long level10Threshold;
    public long level20Threshold;
    public long level40Threshold;
    public long level60Threshold;
    public long level80Threshold;
    public int pendingLevel;
    /**
     * Static, so the flag and the enhancer are shared by every instance. The first onCreateView
     * creates the enhancer, and later views keep it.
     */
    public static boolean loudnessEnabled;
    public static LoudnessEnhancer loudnessEnhancer;

    /**
     * Sends a global broadcast aimed explicitly at the VolumeReciver class, with the level under
     * the action_volume extra.
     */
    public final void sendVolumeBroadcast(int volumeIndex) {
        Intent intent = new Intent(requireContext(), VolumeReciver.class);
        intent.putExtra("action_volume", volumeIndex);
        requireContext().sendBroadcast(intent);
    }


    /**
     * Loads the same resource into both images through a Glide manager tied to this fragment, so
     * the loads follow its lifecycle; isAdded skips the work while the fragment has no host.
     */
    public final void refreshVolumeIcons() {
        if (isPlaying) {
            if (isAdded()) {
                // animated equalizer images are loaded as GIFs while playing
                RequestManager requestManager = Glide.getRetriever(getContext()).get(this);
                RequestBuilder gifRequest = new RequestBuilder(requestManager.glide, requestManager, GifDrawable.class, requestManager.context);
                // The GIF decode options make Glide produce a GifDrawable for the playing
                // animation, while the paused branch loads a plain Drawable.
                RequestOptions gifOptions = RequestManager.DECODE_TYPE_GIF;
                gifRequest.apply(gifOptions).load(R.raw.playequalize).into(animImageOne);
                RequestManager requestManager2 = Glide.getRetriever(getContext()).get(this);
                new RequestBuilder(requestManager2.glide, requestManager2, GifDrawable.class, requestManager2.context).apply(gifOptions).load(R.raw.playequalize).into(animImageTwo);
            }
        } else {
            if (isAdded()) {
                RequestManager requestManager = Glide.getRetriever(getContext()).get(this);
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(Integer.valueOf(R.raw.equalizepause)).into(animImageOne);
                RequestManager requestManager2 = Glide.getRetriever(getContext()).get(this);
                new RequestBuilder(requestManager2.glide, requestManager2, Drawable.class, requestManager2.context).load(Integer.valueOf(R.raw.equalizepause)).into(animImageTwo);
            }
        }
    }

    /**
     * Maps a volume step to a grid index and broadcasts that index plus one. With maxVolume 15,
     * step 5 is not 0 and not in [1, 3), and it lies in [3, 6), so it selects index 2 (20%) and
     * broadcasts 3.
     */
    public final void applyVolumeLevel(int i) {
        if (i == 0) {
            volumeAdapter.setSelectedIndex(0);
            // The result is unused; the call only throws IllegalStateException if the fragment has
            // detached.
            requireContext();
            sendVolumeBroadcast(1);
        } else {
            if (i >= level10Threshold && i < level20Threshold) {
                volumeAdapter.setSelectedIndex(1);
                requireContext();
                sendVolumeBroadcast(2);
            } else {
                if (i < level20Threshold || i >= level40Threshold) {
                    if (i < level40Threshold || i >= level60Threshold) {
                        if (i < level60Threshold || i >= level80Threshold) {
                            if (i < level80Threshold || i >= maxVolume) {
                                // Steps above maxVolume, and steps between 0 and the 10%
                                // threshold, fall through to index 1 with no broadcast; with
                                // maxVolume 30 the 10% threshold is 3, so step 1 selects 10%
                                // silently.
                                if (i == maxVolume) {
                                    // At maxVolume the static loudnessEnabled flag picks either
                                    // 100% (index 6, broadcast 7) or Max (index 7, broadcast 8).
                                    if (!loudnessEnabled) {
                                        volumeAdapter.setSelectedIndex(6);
                                        requireContext();
                                        sendVolumeBroadcast(7);
                                        return;
                                    }
                                    requireContext();
                                    sendVolumeBroadcast(8);
                                    volumeAdapter.setSelectedIndex(7);
                                    volumeAdapter.notifyDataSetChanged();
                                    return;
                                }
                                volumeAdapter.setSelectedIndex(1);
                            } else {
                                volumeAdapter.setSelectedIndex(5);
                                requireContext();
                                sendVolumeBroadcast(6);
                            }
                        } else {
                            volumeAdapter.setSelectedIndex(4);
                            requireContext();
                            sendVolumeBroadcast(5);
                        }
                    } else {
                        volumeAdapter.setSelectedIndex(3);
                        requireContext();
                        sendVolumeBroadcast(4);
                    }
                } else {
                    volumeAdapter.setSelectedIndex(2);
                    requireContext();
                    sendVolumeBroadcast(3);
                }
            }
        }
        volumeAdapter.notifyDataSetChanged();
    }

    /**
     * Shows music volume step i on the seek bar, the knob and the grid.
     */
    @Override
    public final void showVolume(int i) {
        // Updates the views without broadcasting. The ranges are tested on the seek bar's progress
        // rather than on i, and maxVolume selects index 6, never Max.
        volumeSeekBar.setProgress(i);
        volumeKnob.setState(i);
        if (volumeSeekBar.getProgress() == 0) {
            volumeAdapter.setSelectedIndex(0);
        } else if (volumeSeekBar.getProgress() >= level10Threshold && volumeSeekBar.getProgress() < level20Threshold) {
            volumeAdapter.setSelectedIndex(1);
        } else if (volumeSeekBar.getProgress() >= level20Threshold && volumeSeekBar.getProgress() < level40Threshold) {
            volumeAdapter.setSelectedIndex(2);
        } else if (volumeSeekBar.getProgress() >= level40Threshold && volumeSeekBar.getProgress() < level60Threshold) {
            volumeAdapter.setSelectedIndex(3);
        } else if (volumeSeekBar.getProgress() >= level60Threshold && volumeSeekBar.getProgress() < level80Threshold) {
            volumeAdapter.setSelectedIndex(4);
        } else if (volumeSeekBar.getProgress() >= level80Threshold && volumeSeekBar.getProgress() < maxVolume) {
            volumeAdapter.setSelectedIndex(5);
        } else if (volumeSeekBar.getProgress() == maxVolume) {
            volumeAdapter.setSelectedIndex(6);
        } else {
            // The same fallback as in applyVolumeLevel: progress above 0 but below the 10%
            // threshold shows 10%.
            volumeAdapter.setSelectedIndex(1);
        }
        volumeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process; the
        // filter accepts the control_player action.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(this.controlReceiver, new IntentFilter("control_player"));
        this.audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        // Every read and threshold below uses the music stream.
        this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Read once here and again in onResume, so a change made while the fragment was paused is
        // picked up on return.
        this.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // volume steps at 10%, 20%, 40%, 60% and 80% of the maximum
        this.level10Threshold = (long) (maxVolume * 0.1);
        // Small maximums collapse ranges: with maxVolume 7 the thresholds are 0, 1, 2, 4 and 5, so
        // [level10, level20) holds only step 0, which the mute test catches first.
        this.level20Threshold = (long) (maxVolume * 0.2);
        this.level40Threshold = (long) (maxVolume * 0.4);
        this.level60Threshold = (long) (maxVolume * 0.6);
        this.level80Threshold = (long) (maxVolume * 0.8);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_custom_volume, viewGroup, false);
        this.vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);


        new AudioTrack
                (AudioManager.STREAM_DTMF,
                        8000,
                        AudioFormat.CHANNEL_CONFIGURATION_MONO,
                        AudioFormat.ENCODING_DEFAULT,
                        AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT),
                        AudioTrack.MODE_STREAM).release();


        // Audio session 0 attaches the enhancer to the global output mix rather than to one
        // player.
        if (loudnessEnhancer == null) {
            loudnessEnhancer = new LoudnessEnhancer(0);
        }
        LinearLayout layout =  inflate.findViewById(R.id.ln_volume);
        volumeSeekBar = (AppCompatSeekBar) inflate.findViewById(R.id.sb_volume);
        volumeKnob = (Knob) inflate.findViewById(R.id.knob_volume);

        ImageView volumeSeekbarImage = (ImageView) inflate.findViewById(R.id.volume_seekbar);
        volumeGrid = inflate.findViewById(R.id.grid_view_volume_frag);
        animImageOne =  inflate.findViewById(R.id.anim1);
        animImageTwo = inflate.findViewById(R.id.anim2);
        notifySwitch = (SwitchMaterial) inflate.findViewById(R.id.swick_volume);
        // The notification switch state lives under the notifi key of the theme preferences and
        // defaults to on; onResume reads it again.
        preferences = requireContext().getSharedPreferences("theme", Context.MODE_PRIVATE);
        notifySwitch.setChecked(preferences.getBoolean("notifi", true));


        notifySwitch.setOnCheckedChangeListener(new SwitchCheckListener(2, this));


        volumeLabels = new ArrayList();
        volumeLabels.add("Mute");
        volumeLabels.add("10%");
        volumeLabels.add("20%");
        volumeLabels.add("40%");
        volumeLabels.add("60%");
        volumeLabels.add("80%");
        volumeLabels.add("100%");
        volumeLabels.add("Max");

        VolumeAdapter adapter = new VolumeAdapter();
        adapter.context = this.getContext();
        adapter.items = this.volumeLabels;

        volumeAdapter = adapter;
        volumeGrid.setAdapter(adapter);

        // The seek bar range becomes 0 to maxVolume and the knob gets maxVolume + 1 states, one
        // per step including 0, so maxVolume 15 gives 16 states. Both are set before showVolume
        // places currentVolume on them.
        volumeSeekBar.setMax(maxVolume);
        volumeKnob.setNumberOfStates(maxVolume + 1);
        showVolume(currentVolume);

        try {
            volumeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(2, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        volumeGrid.setOnItemClickListener(new ItemClickListener(4, this));
        volumeKnob.setOnStateChanged(new KnobStateListener(13, this));
        // onDestroy unbinds only when isBound is set.
        requireContext().bindService(new Intent(requireActivity(), MusicService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
        // Picks images from isPlaying as it stands at this point; a later change of play state has
        // to call this again.
        refreshVolumeIcons();
        return inflate;
    }

    @Override
    public final void onDestroy() {
        mCalled = true;
        // Undoes the registration made in onCreate.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(controlReceiver);
        // Unbinds only when still bound (a close from the player unbinds first), then clears the flag.
        if (isBound) {
            requireContext().unbindService(serviceConnection);
        }
        isBound = false;
        // Resetting isPlaying switches the images back to the paused stills, provided the fragment
        // is still added.
        if (isPlaying) {
            isPlaying = false;
            refreshVolumeIcons();
        }
    }


    @Override
    public final void onPause() {
        mCalled = true;
        // Unregisters the observer and clears it, so onResume registers a fresh one and a second
        // onPause does nothing.
        VolumeObserverHolder volumeObserverHolder = this.observerHolder;
        if (volumeObserverHolder != null && volumeObserverHolder.observer != null) {
            ((Context) volumeObserverHolder.context).getContentResolver().unregisterContentObserver((VolumeObserver) volumeObserverHolder.observer);
            volumeObserverHolder.observer = null;
        }
    }

    @Override
    public final void onResume() {
        mCalled = true;
        notifySwitch.setChecked(preferences.getBoolean("notifi", true));
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setProgress(currentVolume);
        volumeKnob.setState(currentVolume);
        refreshVolumeIcons();
        // The holder is created once and reused; each resume only replaces its observer.
        if (observerHolder == null) {
            Context context = requireContext();
            VolumeObserverHolder volumeObserverHolder = new VolumeObserverHolder();
            volumeObserverHolder.context = context;
            volumeObserverHolder.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            this.observerHolder = volumeObserverHolder;
        }
        // watch system settings so external volume changes reach this fragment
        VolumeObserverHolder volumeObserverHolder = this.observerHolder;
        // The no-argument Handler binds to the calling thread's looper, here the main thread, and
        // the observer's callbacks are posted there.
        Handler handler = new Handler();
        AudioManager holderAudioManager = (AudioManager) volumeObserverHolder.audioManager;
        // With notifyForDescendants true the observer is notified of any change under system
        // settings, not only volume changes.
        volumeObserverHolder.observer = new VolumeObserver(handler, holderAudioManager, this);
        ((Context) volumeObserverHolder.context).getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, (VolumeObserver) volumeObserverHolder.observer);
    }
}
