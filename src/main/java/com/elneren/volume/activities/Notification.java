package com.elneren.volume.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import java.util.concurrent.TimeUnit;

import observers.ConsumerWrapper;

import analytics.AnalyticsLogger;

import com.jakewharton.rxbinding2.view.RxView;

import app.binding.BaseNotificationBinding;

import app.ui.MultiDispatcher;

/**
 * Screen for the notification switch. Its state lives in the "theme" preferences under "notifi",
 * which defaults to true.
 */
public class Notification extends AppCompatActivity {

    public int themeId;
    public BaseNotificationBinding binding;
    public LinearLayout notificationLayout;
    public boolean notificationsEnabled;
    public ImageView backButton;
    public ImageView checkImage;
    public SharedPreferences themePrefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);

        // Ids 1 to 6 pick a style, set before super.onCreate so the window uses it; other values
        // keep the manifest theme.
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
        }
        super.onCreate(savedInstanceState);


        binding =
                BaseNotificationBinding
                        .inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsLogger.logEvent(this, "notification_screen");

        // Theme 6 also tints the icon and title.
        if (themeId == 6) {
            binding.icon.setColorFilter(Color.parseColor("#8C5154"), PorterDuff.Mode.SRC_ATOP);
            binding.title.setTextColor(Color.parseColor("#8C5154"));
        }

        notificationLayout = findViewById(R.id.ln_notification);
        backButton = findViewById(R.id.back_img_notifi);
        checkImage = findViewById(R.id.img_check);
        RxView
                .clicks(notificationLayout).throttleFirst(TimeUnit.MILLISECONDS)
                .subscribe(new ConsumerWrapper(new MultiDispatcher(8, this)));
        backButton.setOnClickListener(new app.android.FragmentHolder(8, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once in onCreate, so the check mark follows changes
        // saved while the screen was away.
        notificationsEnabled = themePrefs.getBoolean("notifi", true);
        if (notificationsEnabled) {
            checkImage.setImageResource(R.drawable.ic_check_true);
        } else {
            checkImage.setImageResource(R.drawable.ic_none_checked);
        }
    }
}
