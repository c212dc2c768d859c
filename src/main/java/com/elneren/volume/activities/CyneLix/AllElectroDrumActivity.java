/*
 * Lists six drum kits under a banner ad. Each kit view sends its 1-based number through
 * KitSelectClickListener to openDrumKit. openDrumKit turns it into a 0-based kit index, stores it
 * in the static CNX_StageActivity.kitIndex and opens that screen for a result with request code 0.
 * The back icon uses the same listener class with code 0, and a value of 0 matches no branch in
 * openDrumKit.
 */
package com.elneren.volume.activities.CyneLix;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.BaseActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.KitSelectClickListener;

import ads.ActivityLauncher;

public  class AllElectroDrumActivity extends BaseActivity {
    public FrameLayout nativeAdFrame;

    /**
     * Only 1 to 6 do anything, and the kit index is the choice minus one, so choice 4 sets
     * kitIndex 3 and starts the stage screen; 0, negatives and anything above 6 fall through
     * without starting a screen.
     */
    public final void openDrumKit(int choice) {
        if (choice == 1) {
            // The static field is written before the launch, so it already holds the new index
            // when the stage screen starts, and it stays set after this screen is gone.
            CNX_StageActivity.kitIndex = 0;
            Intent intent = new Intent(AllElectroDrumActivity.this, CNX_StageActivity.class);
            // The extra's key is the index written as text, so kit 0 is stored under key "0" with
            // value 0, and a reader must ask for that same string key.
            intent.putExtra(String.valueOf(CNX_StageActivity.kitIndex), CNX_StageActivity.kitIndex);
            startActivityForResult(intent, 0);
        } else if (choice == 2) {
            CNX_StageActivity.kitIndex = 1;
            Intent intent = new Intent(AllElectroDrumActivity.this, CNX_StageActivity.class);
            intent.putExtra(String.valueOf(CNX_StageActivity.kitIndex), CNX_StageActivity.kitIndex);
            startActivityForResult(intent, 0);
        } else if (choice == 3) {
            CNX_StageActivity.kitIndex = 2;
            Intent intent = new Intent(AllElectroDrumActivity.this, CNX_StageActivity.class);
            intent.putExtra(String.valueOf(CNX_StageActivity.kitIndex), CNX_StageActivity.kitIndex);
            startActivityForResult(intent, 0);
        } else if (choice == 4) {
            CNX_StageActivity.kitIndex = 3;
            Intent intent = new Intent(AllElectroDrumActivity.this, CNX_StageActivity.class);
            intent.putExtra(String.valueOf(CNX_StageActivity.kitIndex), CNX_StageActivity.kitIndex);
            startActivityForResult(intent, 0);
        } else if (choice == 5) {
            CNX_StageActivity.kitIndex = 4;
            Intent intent = new Intent(AllElectroDrumActivity.this, CNX_StageActivity.class);
            intent.putExtra(String.valueOf(CNX_StageActivity.kitIndex), CNX_StageActivity.kitIndex);
            startActivityForResult(intent, 0);
        } else if (choice == 6) {
            CNX_StageActivity.kitIndex = 5;
            Intent intent = new Intent(AllElectroDrumActivity.this, CNX_StageActivity.class);
            intent.putExtra(String.valueOf(CNX_StageActivity.kitIndex), CNX_StageActivity.kitIndex);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to run before setContentView, since the platform rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_all_electric_drum);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Banner Loading Code
        ActivityLauncher.loadBanner(
                this,
                findViewById(R.id.Admob_Banner_Frame),
                findViewById(R.id.banner_container),
                findViewById(R.id.qureka)
        );

        // Pads pass 1-based numbers to match the branches in openDrumKit, so drum001 leads to kit
        // index 0.
        findViewById(R.id.drum001).setOnClickListener(new KitSelectClickListener(this, 1));
        findViewById(R.id.drum002).setOnClickListener(new KitSelectClickListener(this, 2));
        findViewById(R.id.drum003).setOnClickListener(new KitSelectClickListener(this, 3));
        findViewById(R.id.drum004).setOnClickListener(new KitSelectClickListener(this, 4));
        findViewById(R.id.drum005).setOnClickListener(new KitSelectClickListener(this, 5));
        findViewById(R.id.drum006).setOnClickListener(new KitSelectClickListener(this, 6));

        findViewById(R.id.native_detail);
        findViewById(R.id.banner_native);
        // Only the native ad container is kept in a field, and it is public, so code outside this
        // class can reach it.
        nativeAdFrame = (FrameLayout) findViewById(R.id.fl_native);

        ((ImageView) findViewById(R.id.ic_back)).setOnClickListener(new KitSelectClickListener(this, 0));
    }
}
