/*
 * A menu screen that, after fullscreen setup and a banner load, wires six tiles (iv_2 to iv_7) and
 * a back icon to SecondActivityClickListener objects with codes 0 to 6. openDemo maps the numbers
 * 1 to 6 to the drum demo activities 2 to 7. Each of those starts through launchActivity, which
 * hands an explicit intent to ActivityLauncher.launch.
 */
package com.elneren.volume.activities.CyneLix;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.SecondActivityClickListener;

import ads.ActivityLauncher;

public class CNX_SecondActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cnx_activity_second);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        ActivityLauncher.loadBanner(this, (RelativeLayout) findViewById(R.id.Admob_Banner_Frame), (LinearLayout) findViewById(R.id.banner_container), (FrameLayout) findViewById(R.id.qureka));



        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;

        // The tiles receive codes 0 to 5 in order, iv_2 with 0 through iv_7 with 5.
        RelativeLayout iv_2 = (RelativeLayout) findViewById(R.id.iv_2);
        iv_2.setOnClickListener(new SecondActivityClickListener(this,0));

        RelativeLayout iv_3 = (RelativeLayout) findViewById(R.id.iv_3);
        iv_3.setOnClickListener(new SecondActivityClickListener(this,1));

        RelativeLayout iv_4 = (RelativeLayout) findViewById(R.id.iv_4);
        iv_4.setOnClickListener(new SecondActivityClickListener(this,2));

        RelativeLayout iv_5 = (RelativeLayout) findViewById(R.id.iv_5);
        iv_5.setOnClickListener(new SecondActivityClickListener(this,3));

        RelativeLayout iv_6 = (RelativeLayout) findViewById(R.id.iv_6);
        iv_6.setOnClickListener(new SecondActivityClickListener(this,4));

        RelativeLayout iv_7 = (RelativeLayout) findViewById(R.id.iv_7);
        iv_7.setOnClickListener(new SecondActivityClickListener(this, 5));

        // Back Button
        ImageView back = (ImageView) findViewById(R.id.ic_back);
        // The back icon receives code 6, the last of the seven listener codes.
        back.setOnClickListener(new SecondActivityClickListener(this, 6));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds an explicit intent from this activity to the given class and leaves the actual start
     * to ActivityLauncher.launch.
     */
    public final void launchActivity(Class<?> activity) {

        Intent intent = new Intent(CNX_SecondActivity.this, activity);
        ActivityLauncher.launch(this, intent);
    }

    /**
     * For example, which = 6 launches CNX_DrumDemoActivity7 and which = 1 launches
     * CNX_DrumDemoActivity2. Any value outside 1 to 6, including 0, launches nothing.
     */
    public final void openDemo(int which){
        if(which==1){
            launchActivity(CNX_DrumDemoActivity2.class);
        }
        else if(which==2){
            launchActivity(CNX_DrumDemoActivity3.class);
        }
        else if(which==3){
            launchActivity(CNX_DrumDemoActivity4.class);
        }
        else if(which==4){
            launchActivity(CNX_DrumDemoActivity5.class);
        }
        else if(which==5){
            launchActivity(CNX_DrumDemoActivity6.class);
        }
        else if(which==6){
            launchActivity(CNX_DrumDemoActivity7.class);
        }
    }

    /**
     * Only delegates to the base class, and nothing here reacts to the grant results.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
