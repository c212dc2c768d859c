/*
 * Lets the user pick one of six themes and applies it by restarting the app's main screen.
 * onCreate turns the saved id 1 to 6 into its style and a 0-based selectedIndex. It lays out six
 * preview images in a grid adapter with that position marked and wires the back and apply buttons
 * to ThemeClickListener. btnApplym saves selectedIndex plus one under "id_theme" in the "theme"
 * preferences, the same key SettingActivity reads, then relaunches MainActivity in a new task.
 */
package com.elneren.volume.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.ThemeClickListener;

import com.elneren.volume.bassbooster.equalizer.R;

import java.util.ArrayList;

import knob.KnobStateListener;

import analytics.AnalyticsLogger;

import adapters.ThemeAdapter;

import ads.ActivityLauncher;

import models.ThemeItem;

import app.binding.BaseThemesBinding;

import androidx.databinding.DataBindingUtil;

public class Theme extends AppCompatActivity {
    public BaseThemesBinding binding;
    public ArrayList<ThemeItem> themeList;
    public ThemeAdapter themeAdapter;
    /**
     * themeId is the stored id, 1 to 6, and selectedIndex is its 0-based list position, so id 4
     * and index 3 mean the same theme.
     */
    public int themeId, selectedIndex ;

    /**
     * Each branch logs its own theme event, stores the index plus one and restarts the app, so
     * index 5 stores 6; an index outside 0 to 5 saves nothing and starts nothing.
     */
    public void btnApplym(View view) {
        if (selectedIndex==0) {
            AnalyticsLogger.logEvent(this, "theme_blue_pink");
            SharedPreferences pref = getSharedPreferences("theme", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();

            editor.putInt("id_theme", 1);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so MainActivity reads the new id when it starts.
            editor.apply();

            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK clears every activity in the task, this one
            // included, so each screen is recreated and reads the new id in its own onCreate;
            // CLEAR_TASK has no effect without NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // startActivity only queues the launch, so this event is logged before MainActivity is
            // running.
            AnalyticsLogger.logEvent(this, "set_theme_success");
        } else if (selectedIndex==1) {
            AnalyticsLogger.logEvent(this, "theme_green");
            SharedPreferences pref2 = getSharedPreferences("theme", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref2.edit();

            editor2.putInt("id_theme", 2);
            editor2.apply();

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AnalyticsLogger.logEvent(this, "set_theme_success");
        } else if (selectedIndex==2) {
            AnalyticsLogger.logEvent(this, "theme_green_black");
            SharedPreferences pref2 = getSharedPreferences("theme", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref2.edit();

            editor2.putInt("id_theme", 3);
            editor2.apply();

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AnalyticsLogger.logEvent(this, "set_theme_success");
        } else if (selectedIndex==3) {
            AnalyticsLogger.logEvent(this, "theme_yellow_black");
            SharedPreferences pref2 = getSharedPreferences("theme", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref2.edit();

            editor2.putInt("id_theme", 4);
            editor2.apply();

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AnalyticsLogger.logEvent(this, "set_theme_success");
        } else if (selectedIndex==4) {
            AnalyticsLogger.logEvent(this, "theme_yellow");
            SharedPreferences pref2 = getSharedPreferences("theme", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref2.edit();

            editor2.putInt("id_theme", 5);
            editor2.apply();

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AnalyticsLogger.logEvent(this, "set_theme_success");
        } else if (selectedIndex==5) {
            AnalyticsLogger.logEvent(this, "theme_pink");
            SharedPreferences pref2 = getSharedPreferences("theme", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref2.edit();

            editor2.putInt("id_theme", 6);
            editor2.apply();

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AnalyticsLogger.logEvent(this, "set_theme_success");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads the same file and key that btnApplym writes, with 1 as the default when nothing is
        // stored.
        SharedPreferences sp = getSharedPreferences("theme", MODE_PRIVATE);
        themeId = sp.getInt("id_theme", 1);
        // An id outside 1 to 6 matches no case, so no style is set and selectedIndex keeps its
        // default of 0, which marks the first preview.
        switch (themeId) {
            case 1: {
                setTheme(R.style.AppTheme);
                selectedIndex = 0;
                break;
            }
            case 2: {
                setTheme(R.style.AppTheme2);
                selectedIndex = 1;
                break;
            }
            case 3: {
                setTheme(R.style.AppTheme3);
                selectedIndex = 2;
                break;
            }
            case 4: {
                setTheme(R.style.AppTheme4);
                selectedIndex = 3;
                break;
            }
            case 5: {
                setTheme(R.style.AppTheme5);
                selectedIndex = 4;
                break;
            }
            case 6: {
                setTheme(R.style.AppTheme6);
                selectedIndex = 5;
                break;
            }
        }
        // super.onCreate comes after setTheme so the chosen style is in place before the views are
        // built.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_theme, null, false);
        setContentView(binding.getRoot());
        ActivityLauncher.loadBanner(this, (RelativeLayout) findViewById(R.id.Admob_Banner_Frame),
                (LinearLayout) findViewById(R.id.banner_container), (FrameLayout) findViewById(R.id.qureka));

        SharedPreferences prefs = getSharedPreferences("theme", MODE_PRIVATE);
        // Theme 6 recolours the back icon and title in the same colour SettingActivity uses for
        // it.
        if (themeId==6) {
            binding.backImage.setColorFilter(Color.parseColor("#8C5154"), android.graphics.PorterDuff.Mode.SRC_ATOP);
            binding.title.setTextColor(Color.parseColor("#8C5154"));
        }

        binding.backImage.setOnClickListener(new ThemeClickListener(this,0));

        // List order defines the mapping: the preview at position i applies id i plus one in
        // btnApplym, so bg12 is id 1 and bg6 is id 6.
        themeList = new ArrayList<>();
        themeList.add(new ThemeItem(R.drawable.bg12));
        themeList.add(new ThemeItem(R.drawable.bg22));
        themeList.add(new ThemeItem(R.drawable.bg32));
        themeList.add(new ThemeItem(R.drawable.bg4));
        themeList.add(new ThemeItem(R.drawable.bg5));
        themeList.add(new ThemeItem(R.drawable.bg6));

        // The current index is passed to the constructor here and also set on selectedPosition
        // below.
        themeAdapter = new ThemeAdapter( selectedIndex, new KnobStateListener(5, this));
        binding.themesList.setLayoutManager(new GridLayoutManager());
        binding.themesList.setAdapter(themeAdapter);

        themeAdapter.selectedPosition = selectedIndex;
        themeAdapter.notifyDataSetChanged();
        // The adapter's own item list is refilled with the six previews, and the second
        // notifyDataSetChanged redraws the grid once they are in place.
        themeAdapter.items.clear();
        themeAdapter.items.addAll(themeList);
        themeAdapter.notifyDataSetChanged();

        // Apply goes through ThemeClickListener with code 1, while the back image uses code 0.
        binding.applyButton.setOnClickListener(new ThemeClickListener(this, 1));
    }
}
