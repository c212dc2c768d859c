/*
 * Runs the home screen. It applies the saved theme, builds a tabbed pager, shows a mini player bar
 * with the current song, and drives MusicService. Playback commands go to MusicService as
 * startService intents with action "control_player", and local broadcasts with that action reach
 * controlReceiver. The activity binds to the service in onCreate and unbinds in onDestroy, guarded
 * by isBound. isPlaying decides both the play button icon and which command a play tap sends. The
 * current song is read from SharedPreferences, which saveCurrentSong writes and onResume rereads.
 */
package com.elneren.volume.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityLauncher;

import animation.AnimationFactory;

import com.jakewharton.rxbinding2.view.RxView;

import app.binding.BaseSwitchBinding;

import androidx.databinding.DataBindingUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.elneren.volume.adapters.CustomViewPager;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;
import com.elneren.volume.services.VolumeService;

import analytics.AnalyticsLogger;

import app.service.ServiceConnectionListener;

import icons.IconUtils;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import json.JsonConverter;

import knob.KnobStateListener;

import app.listeners.HomeClickListener;

import mediasession.GenericDelegate;

import model.Song;

import observers.ConsumerWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pages.HomePagerAdapter;

import app.android.DispatchingReceiver;

import app.controls.SwitchCheckListener;

import tabs.TabSelectedListener;

import ui.FragmentCallbacks;
import androidx.fragment.app.FragmentManager;

public class Home_Activity extends AppCompatActivity {

    /**
     * The tab index taken from the "openFragment" extra, defaulting to 0. It must name an existing
     * tab, because that tab's icon is tinted without a null check.
     */
    public int startFragment = 0;
    public HomePagerAdapter pagerAdapter;
    /**
     * Static, so every instance shares it. It decides whether the ad image or the switch is shown.
     */
    public static boolean adsHidden;
    public boolean isPlaying;
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public ImageView imgList, imgAds, btnNextMusic, btnPreMusic, btnPlayMusic;
    public LinearLayout layoutPlayMusic;
    public TextView tvSongName, tvSingerName;
    public static FrameLayout guideLayout;
    public FrameLayout bannerHome;
    public Song currentSong;
    /**
     * The "theme" preferences hold both the theme id and the "notifi" flag read at the end of
     * onCreate.
     */
    public SharedPreferences themePrefs = null;
    /**
     * Defaults to 1 when no id is stored. Values 1 to 6 pick a style, and any other value keeps
     * the manifest theme and uses the last icon and colour branches.
     */
    public int themeId;

    public MusicService musicService;
    public boolean isBound;


    public BaseSwitchBinding binding;

    /**
     * Registered for "control_player" broadcasts in onCreate and unregistered in onDestroy.
     */
    public final DispatchingReceiver controlReceiver = new DispatchingReceiver(10, this);

    /**
     * Passed to bindService in onCreate and to unbindService in onDestroy only while isBound is
     * true.
     */
    public final ServiceConnectionListener serviceConnection = new ServiceConnectionListener(1, this);


    /**
     * Only sends a command. It changes neither isPlaying nor the icon, so updatePlayButton must be
     * called after isPlaying changes.
     */
    public void btnPlayM(View view) {


        if (isPlaying) {
            sendControlCommand(2); // Pause if currently playing
        } else {
            sendControlCommand(3); // Play if currently paused
        }
    }

    // Function to load current song info from SharedPreferences
    public final Song loadCurrentSong() {
        // Reads the same store and key that saveCurrentSong writes ("currentSong"/"song"). When
        // nothing has been saved, the stored string is null.
        SharedPreferences sharedPreferences = getSharedPreferences("currentSong", Context.MODE_PRIVATE);
        JsonConverter json = new JsonConverter();
        String songJson = sharedPreferences.getString("song", null);
        return (Song) json.fromJson(songJson);
    }

    // Function to load playlist info from SharedPreferences
    public final ArrayList loadPlaylist() {
        // Reads the playlist JSON from "current_setting". Each entry needs mPath, mTitle, mAlbum,
        // mArtist and an integer mYear. On the first missing field or malformed JSON, the stack
        // trace is printed and the songs parsed so far are returned.
        ArrayList mArrayListSong = new ArrayList<Song>();
        String json = "";
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("current_setting", Context.MODE_PRIVATE);
            json = sharedPreferences.getString("current_setting_playlist", null);
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject songJson = jsonArray.getJSONObject(i);

                String mPath = songJson.getString("mPath");
                String mTitle = songJson.getString("mTitle");
                String mAlbum = songJson.getString("mAlbum");
                String mArtist = songJson.getString("mArtist");
                int mYear = songJson.getInt("mYear");

                // The Song constructor takes the year first, then path, title, album and artist.
                mArrayListSong.add(new Song(mYear, mPath, mTitle, mAlbum, mArtist));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mArrayListSong;
    }

    // Function to save current song info to SharedPreferences
    public final void saveCurrentSong(Song song) {
        JsonConverter json = new JsonConverter();
        String songJson = json.toJson(song);
        SharedPreferences sharedPreferences = getSharedPreferences("currentSong", Context.MODE_PRIVATE);
        // apply writes asynchronously, but the in-memory preferences are updated at once, so a
        // loadCurrentSong right after sees the new song.
        sharedPreferences.edit().putString("song", songJson).apply();
    }

    /**
     * Every command goes out as a startService intent with action "control_player", which starts
     * the service if it is not running. Commands 2 to 5 add the same value as the "control_player"
     * extra, so 3 sends extra 3. Any other value sends the intent with no extra.
     */
    public final void sendControlCommand(int command) {

        Intent intent = new Intent(this, MusicService.class);

        intent.setAction("control_player");
        if (command == 2) // Pause
        {
            intent.putExtra("control_player", command);
        } else if (command == 3) {
            intent.putExtra("control_player", command);
        } else if (command == 4) {
            intent.putExtra("control_player", command);
        } else if (command == 5) {
            intent.putExtra("control_player", command);
        }
        startService(intent);


    }

    public final void updatePlayButton() {
        if (isPlaying) {
            // While playing, the button shows the pause icon, that is, the action a tap will take.
            btnPlayMusic.setImageResource(R.drawable.ic_pause_circle);


        } else {
            btnPlayMusic.setImageResource(R.drawable.ic_play_circle);

        }
    }

    /**
     * Reads a different store from loadCurrentSong ("current_setting"/"current_setting_song") and
     * uses the result directly, so a song must already be stored there.
     */
    public final void restoreSongInfo() {

        SharedPreferences sharedPreferences = getSharedPreferences("current_setting", Context.MODE_PRIVATE);
        String songJson = sharedPreferences.getString("current_setting_song", null);

        JsonConverter json = new JsonConverter();

        Song song = (Song) json.fromJson(songJson);


        // Display song information
        tvSongName.setText(song.title);
        // Selecting the text views lets marquee scrolling run where the layout enables it.
        tvSongName.setSelected(true);

        tvSingerName.setText(song.artist);
        tvSingerName.setSelected(true);

    }

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so that the inflated views
        // pick up its style.
        themePrefs = getSharedPreferences("theme", MODE_PRIVATE);
        themeId = themePrefs.getInt("id_theme", 1);

        switch (themeId) {
            case 1:
                setTheme(R.style.AppTheme);
                break;

            case 2:
                setTheme(R.style.AppTheme2);
                break;

            case 3:
                setTheme(R.style.AppTheme3);
                break;

            case 4:
                setTheme(R.style.AppTheme4);
                break;
            case 5:
                setTheme(R.style.AppTheme5);
                break;
            case 6:
                setTheme(R.style.AppTheme6);
                break;
            default:
                break;

        }


        super.onCreate(savedInstanceState);

        // Inflated through data binding with no parent, and its root becomes the content view. The
        // switch is then reached through binding.switchView.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_home2, null, false);


        setContentView(binding.getRoot());


        // The banner loader is given the three ad containers looked up from the layout just set.
        ActivityLauncher.loadBanner(this, ((RelativeLayout) findViewById(R.id.Admob_Banner_Frame)),
                (LinearLayout) findViewById(R.id.banner_container), ((FrameLayout) findViewById(R.id.qureka)));


        AnalyticsLogger.logEvent(this, "home_screen");

        Intent intent = getIntent();
        startFragment = intent.getIntExtra("openFragment", 0);

        layoutPlayMusic = findViewById(R.id.layout_play_music);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        imgList = findViewById(R.id.img_list);
        imgAds = findViewById(R.id.img_ads);


        btnPreMusic = findViewById(R.id.btn_pre_music);
        btnPlayMusic = findViewById(R.id.btn_play_music);
        btnNextMusic = findViewById(R.id.btn_next_music);

        tvSongName = findViewById(R.id.tv_song_name);
        tvSingerName = findViewById(R.id.tv_singer_name);

        bannerHome = findViewById(R.id.banner_home);
        guideLayout = findViewById(R.id.layoutGuide);

        // Register fragment lifecycle callbacks
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The factory is wrapped in FragmentCallbacks and appended straight to the fragment
        // manager's lifecycle callback list.
        AnimationFactory animationFactory = new AnimationFactory(15);
        ((CopyOnWriteArrayList) supportFragmentManager.mLifecycleCallbacksDispatcher.mLifecycleCallbacks).add(new FragmentCallbacks(animationFactory));
        // Create an adapter for the view pager
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so the tab icons can only
        // be set after this call.
        tabLayout.setupWithViewPager(viewPager);


        // Themes 1 to 4 use the same icon set, theme 5 uses the black set, and any other id uses
        // the "_df" set.
        if (themeId == 1) {
            IconUtils.setTabIcon(this, R.drawable.ic_volume, tabLayout.getTabAt(0));
            IconUtils.setTabIcon(this, R.drawable.ic_option, tabLayout.getTabAt(1));
            IconUtils.setTabIcon(this, R.drawable.ic_music_1, tabLayout.getTabAt(2));
            IconUtils.setTabIcon(this, R.drawable.ic_cynelix, tabLayout.getTabAt(3));
        } else if (themeId == 2) {

            IconUtils.setTabIcon(this, R.drawable.ic_volume, tabLayout.getTabAt(0));
            IconUtils.setTabIcon(this, R.drawable.ic_option, tabLayout.getTabAt(1));
            IconUtils.setTabIcon(this, R.drawable.ic_music_1, tabLayout.getTabAt(2));
            IconUtils.setTabIcon(this, R.drawable.ic_cynelix, tabLayout.getTabAt(3));
        } else if (themeId == 3) {
            IconUtils.setTabIcon(this, R.drawable.ic_volume, tabLayout.getTabAt(0));
            IconUtils.setTabIcon(this, R.drawable.ic_option, tabLayout.getTabAt(1));
            IconUtils.setTabIcon(this, R.drawable.ic_music_1, tabLayout.getTabAt(2));
            IconUtils.setTabIcon(this, R.drawable.ic_cynelix, tabLayout.getTabAt(3));

        } else if (themeId == 4) {
            IconUtils.setTabIcon(this, R.drawable.ic_volume, tabLayout.getTabAt(0));
            IconUtils.setTabIcon(this, R.drawable.ic_option, tabLayout.getTabAt(1));
            IconUtils.setTabIcon(this, R.drawable.ic_music_1, tabLayout.getTabAt(2));
            IconUtils.setTabIcon(this, R.drawable.ic_cynelix, tabLayout.getTabAt(3));

        } else if (themeId == 5) {
            IconUtils.setTabIcon(this, R.drawable.ic_volume_black, tabLayout.getTabAt(0));
            IconUtils.setTabIcon(this, R.drawable.ic_option_black, tabLayout.getTabAt(1));
            IconUtils.setTabIcon(this, R.drawable.ic_music_black, tabLayout.getTabAt(2));
            IconUtils.setTabIcon(this, R.drawable.ic_cynelix_black, tabLayout.getTabAt(3));
        } else {
            IconUtils.setTabIcon(this, R.drawable.ic_volume_df, tabLayout.getTabAt(0));
            IconUtils.setTabIcon(this, R.drawable.ic_option_df, tabLayout.getTabAt(1));
            IconUtils.setTabIcon(this, R.drawable.ic_music_df, tabLayout.getTabAt(2));
            IconUtils.setTabIcon(this, R.drawable.ic_cynelix_blink, tabLayout.getTabAt(3));
        }


        // Exactly one of the ad image and the switch is visible, depending on the shared adsHidden
        // flag.
        if (adsHidden) {
            imgAds.setVisibility(View.GONE);
            binding.switchView.setVisibility(View.VISIBLE);
        } else {
            imgAds.setVisibility(View.VISIBLE);
            binding.switchView.setVisibility(View.GONE);
        }

        // After selecting the start page, only that tab's icon is tinted with the theme's accent
        // colour. SRC_ATOP colours just the icon's drawn pixels.
        viewPager.setCurrentItem(startFragment);

        if (themeId == 1) {
            tabLayout.getTabAt(startFragment).getIcon().setColorFilter(Color.parseColor("#3294FF"), PorterDuff.Mode.SRC_ATOP);

        } else if (themeId == 2) {
            tabLayout.getTabAt(startFragment).getIcon().setColorFilter(Color.parseColor("#00FFA3"), PorterDuff.Mode.SRC_ATOP);

        } else if (themeId == 3) {
            tabLayout.getTabAt(startFragment).getIcon().setColorFilter(Color.parseColor("#34FE5D"), PorterDuff.Mode.SRC_ATOP);

        } else if (themeId == 4) {
            tabLayout.getTabAt(startFragment).getIcon().setColorFilter(Color.parseColor("#FAE419"), PorterDuff.Mode.SRC_ATOP);
        } else if (themeId == 5) {
            tabLayout.getTabAt(startFragment).getIcon().setColorFilter(Color.parseColor("#FF8832"), PorterDuff.Mode.SRC_ATOP);
        } else {
            tabLayout.getTabAt(startFragment).getIcon().setColorFilter(Color.parseColor("#EE7782"), PorterDuff.Mode.SRC_ATOP);
        }

        if (isBound) { // Restore if the service is already bound
            restoreSongInfo();
        } else {
            // The mini player texts come from the song saved under "currentSong"; with no saved
            // song, the labels keep their layout text.
            currentSong = loadCurrentSong();
            if (currentSong != null) {

                tvSongName.setText(currentSong.title);
                tvSongName.setSelected(true);

                tvSingerName.setText(currentSong.artist);
                tvSingerName.setSelected(true);
            }
        }
        // The mini player bar is shown only when a current song has been loaded.
        if (currentSong != null) {
            layoutPlayMusic.setVisibility(View.VISIBLE);
        } else {
            layoutPlayMusic.setVisibility(View.GONE);
        }

        layoutPlayMusic.setOnClickListener(new HomeClickListener(Home_Activity.this, 0));

        // Add the tab selection listener once
        TabSelectedListener tabSelectedListener = new TabSelectedListener(Home_Activity.this, 1);
        // The listener is added straight to the tab layout's list of selection listeners, and the
        // contains check keeps it from being added twice.
        ArrayList selectedListeners = tabLayout.selectedListeners;
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }

        imgList.setOnClickListener(new HomeClickListener(Home_Activity.this, 1));

        imgAds.setOnClickListener(new HomeClickListener(Home_Activity.this, 2));

        binding.switchView.setOnCheckedChangeListener(new SwitchCheckListener(1, this));

        // Register broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(controlReceiver, new IntentFilter("control_player"));

        // Handle a control intent that started this activity
        if ("control_player".equals(intent.getAction())) {
            // A missing extra reads as -1. Commands 1 and 7 mark playback as running, refresh the
            // labels from "current_setting" and switch the button to the pause icon.
            int command = intent.getIntExtra("control_player", -1);
            if (command == 1 || command == 7) {
                isPlaying = true;
                restoreSongInfo();
                updatePlayButton();
            }
        }

        Intent serviceIntent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed. serviceConnection receives the bind
        // callbacks after onCreate returns.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        btnPlayMusic.setOnClickListener(new HomeClickListener(Home_Activity.this, 3));
        // Previous and next clicks go through RxBinding click observables with throttleFirst. Each
        // subscriber is a ConsumerWrapper around a delegate built with this activity.
        RxView.clicks(btnPreMusic).throttleFirst(TimeUnit.MILLISECONDS).subscribe(new ConsumerWrapper(new KnobStateListener(3, this)));

        RxView.clicks(btnNextMusic).throttleFirst(TimeUnit.MILLISECONDS).subscribe(new ConsumerWrapper(new GenericDelegate(27, this)));

        // The volume service starts unless "notifi" is stored as false, and it defaults to on.
        if (themePrefs.getBoolean("notifi", true)) {
            this.startService(new Intent(this, VolumeService.class));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate on the same LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(controlReceiver);
        // Unbinding happens only while bound, because unbinding a connection that is not bound
        // throws IllegalArgumentException. Clearing the flag keeps this from running twice.
        if (isBound) {
            unbindService(serviceConnection);
            isBound = false;
        }
        // Playback state is cleared and the icon reset to play when the activity goes away.
        if (isPlaying) {
            isPlaying = false;
            updatePlayButton();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rereads the saved song each time the activity returns to the foreground, so the bar's
        // visibility follows songs saved while it was hidden. The song and artist labels are not
        // refreshed here.
        currentSong = loadCurrentSong();
        if (currentSong != null) {
            layoutPlayMusic.setVisibility(View.VISIBLE);
        } else {
            layoutPlayMusic.setVisibility(View.GONE);
        }
    }

}
