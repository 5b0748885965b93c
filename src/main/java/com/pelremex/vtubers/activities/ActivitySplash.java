/*
 * Shows an untitled, full-screen splash screen with an entrance animation, then opens MainActivity
 * after a fixed delay. onCreate starts the animation and posts a delayed task on a Handler.
 * Pressing back sets a flag that stops that task from launching anything. onDestroy clears every
 * pending post, so the task cannot run after the activity is gone.
 */
package com.pelremex.vtubers.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelremex.vtubers.R;

public class ActivitySplash extends AppCompatActivity {
    ImageView img;
    TextView txtwelcome;

    /**
     * The image animations end at 1700 ms, after a 500 ms start delay plus 1200 ms, well before
     * this 5000 ms switch.
     */
    private static final int SPLASH_DURATION = 5000; //ms
    private boolean mIsBackButtonPressed;
    private Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, which is why this comes
        // before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        img = findViewById(R.id.imageView);
        txtwelcome = findViewById(R.id.textView);
        animation();
        mHandler = new Handler();
        mHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // run this code only if the user hasn't pressed back
                        if (!mIsBackButtonPressed) {
                            Intent mainIntent = new Intent(ActivitySplash.this, MainActivity.class);
                            // Finishing the splash removes it from the back stack, so pressing
                            // back in MainActivity does not return here.
                            ActivitySplash.this.finish();
                            ActivitySplash.this.startActivity(mainIntent);
                            // Passing 0 for both animations turns off the transition between the
                            // two screens.
                            ActivitySplash.this.overridePendingTransition(0, 0);
                        }
                    }
                },
                SPLASH_DURATION);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes all pending callbacks and messages, including the delayed launch of
        // MainActivity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // set the flag to true so the next activity won't start up
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }

    private void animation() {

        // The image shrinks from five times its size down to normal size while it fades in.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(img, "scaleX", 5f, 1f);
        scaleDownX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDownX.setDuration(1200);

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(img, "scaleY", 5f, 1f);
        scaleDownY.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDownY.setDuration(1200);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(img, "alpha", 0f, 1f);
        fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeIn.setDuration(1200);

        ObjectAnimator fadeInText = ObjectAnimator.ofFloat(txtwelcome, "alpha", 0f, 1f);
        fadeInText.setStartDelay(1700);
        fadeInText.setDuration(500);
        fadeInText.start();

        AnimatorSet scaleDown = new AnimatorSet();
        // All four animators are played together once the 500 ms set delay has passed.
        scaleDown.play(scaleDownX).with(scaleDownY).with(fadeIn).with(fadeInText);
        scaleDown.setStartDelay(500);
        scaleDown.start();
    }
}
