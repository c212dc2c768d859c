/*
 * Picks kit 0 by setting kitIndex before calling super.onCreate, so the value is in place for the
 * whole stage setup.
 */
package com.elneren.volume.activities.CyneLix;

import android.os.Bundle;

/**
 * The stage on the basic kit.
 */
public class LudwigActivity extends CNX_StageActivity {
    @Override
    public void onCreate(Bundle bundle) {
        kitIndex = 0;
        super.onCreate(bundle);
    }
}
