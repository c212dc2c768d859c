/*
 * Shows the settings screen in the saved theme. onCreate reads the theme id from the "theme"
 * preferences and applies the matching style before super.onCreate. It then inflates the layout
 * through data binding, loads the banner and wires the back image and four rows. Row clicks pass
 * through RxView and throttleFirst, which lets the first click of a window through and drops the
 * rest, into handlers wrapped in ConsumerWrapper.
 */
package com.elneren.volume.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.android.FragmentHolder;
import app.listeners.SettingConsumer;
import app.ui.MultiDispatcher;

import com.elneren.volume.bassbooster.equalizer.R;

import knob.KnobStateListener;

import java.util.concurrent.TimeUnit;

import observers.ConsumerWrapper;

import analytics.AnalyticsLogger;

import com.jakewharton.rxbinding2.view.RxView;

import ads.ActivityLauncher;

import androidx.databinding.DataBindingUtil;

public class SettingActivity extends AppCompatActivity {

    public ImageView backImage;
    public int themeId ;
    public LinearLayout firstRow, secondRow, thirdRow, fourthRow;

    public SharedPreferences prefs = null;
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Preferences are read before super.onCreate, because setTheme must run before any view is
        // created to take effect.
        prefs = getSharedPreferences("theme", MODE_PRIVATE);
        AnalyticsLogger.logEvent(this, "setting_screen");
        // With no saved id the default is 1, which selects AppTheme; the Theme screen writes ids 1
        // to 6 under this key.
        themeId = prefs.getInt("id_theme", 1);
        // An id outside 1 to 6 matches no case, so no style is set and the screen keeps its
        // default theme.
        switch(themeId) {
            case 1: {
                setTheme(R.style.AppTheme);
                break;
            }
            case 2: {
                setTheme(R.style.AppTheme2);
                break;
            }
            case 3: {
                setTheme(R.style.AppTheme3);
                break;
            }
            case 4: {
                setTheme(R.style.AppTheme4);
                break;
            }
            case 5: {
                setTheme(R.style.AppTheme5);
                break;
            }
            case 6: {
                setTheme(R.style.AppTheme6);
                break;
            }
        }
        super.onCreate(savedInstanceState);


        LayoutInflater layoutInflater = getLayoutInflater();
        // Only the binding's root view is kept; the binding object itself is not stored.
        setContentView(DataBindingUtil.inflate(layoutInflater, R.layout.activity_setting, null, false).getRoot());
        ActivityLauncher.loadBanner(this, (RelativeLayout) findViewById(R.id.Admob_Banner_Frame),
                (LinearLayout) findViewById(R.id.banner_container), (FrameLayout) findViewById(R.id.qureka));

        backImage = findViewById(R.id.back_image4);
        LinearLayout rlSetting = findViewById(R.id.ln_setting);

        // Field names do not match the view ids: secondRow is ln_st_4, thirdRow is ln_st_5 and
        // fourthRow is ln_st_6.
        firstRow = findViewById(R.id.ln_st_1);
        secondRow = findViewById(R.id.ln_st_4);
        thirdRow = findViewById(R.id.ln_st_5);
        fourthRow = findViewById(R.id.ln_st_6);
        ImageView imageViewShare = findViewById(R.id.img_share);


        // Back Image View Clicked
        backImage.setOnClickListener(new FragmentHolder(9, this));

        // First Preference Item Clicked Listeners
        RxView.clicks(firstRow)
            .throttleFirst(TimeUnit.MILLISECONDS)
            .subscribe(new ConsumerWrapper(new SettingConsumer(this, 0)));

        RxView.clicks(secondRow)
            .throttleFirst(TimeUnit.MILLISECONDS)
            .subscribe(new ConsumerWrapper(new KnobStateListener(4, this)));

        // fourthRow is subscribed before thirdRow, but each row has its own subscription, so the
        // order does not change which handler a click reaches.
        RxView.clicks(fourthRow)
            .throttleFirst(TimeUnit.MILLISECONDS)
            .subscribe(new ConsumerWrapper(new MultiDispatcher(9, this)));

        // Last Item Clicked Listeners
        RxView.clicks(thirdRow)
            .throttleFirst(TimeUnit.MILLISECONDS)
            .subscribe(new ConsumerWrapper(new SettingConsumer(this, 1)));

        // Theme 6 also recolours the back icon and title by hand; SRC_ATOP tints only the icon's
        // drawn pixels and leaves its transparent parts clear. Theme uses the same colour for id
        // 6.
        if(themeId==6) {
            backImage.setColorFilter(Color.parseColor("#8C5154"), android.graphics.PorterDuff.Mode.SRC_ATOP);
            TextView textView = findViewById(R.id.tv_title);
            textView.setTextColor(Color.parseColor("#8C5154"));
        }

    }

}
