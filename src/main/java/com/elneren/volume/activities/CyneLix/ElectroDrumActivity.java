/*
 * Picks kit 2 by setting kitIndex before calling super.onCreate, so the value is in place for the
 * whole stage setup.
 */
package com.elneren.volume.activities.CyneLix;

import android.os.Bundle;

/**
 * The stage on the electric kit.
 */
public class ElectroDrumActivity extends CNX_StageActivity {
    @Override
    public void onCreate(Bundle bundle) {
        kitIndex = 2;
        super.onCreate(bundle);
    }
}
