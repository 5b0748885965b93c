/*
 * Hands the activity and its saved state to MyAds.initAds before inflating activity_main, then
 * wires the button so that each click calls MyAds.showInterstitial.
 */
package com.pelremex.vtubers.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelremex.vtubers.MyAds;
import com.pelremex.vtubers.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyAds.initAds(this, savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button).setOnClickListener(view -> MyAds.showInterstitial(this));
    }
}
