/*
 * Shows a splash layout, reveals the logo and app name after two seconds, then fills a progress
 * bar before opening TabScreen and finishing. One Handler, created on the main thread at
 * construction, runs the delayed reveal. It also receives every progress update posted from a
 * background thread, because views may only be changed on the UI thread. onDestroy drops the
 * handler's pending work. The worker thread checks whether the activity is finishing or destroyed
 * before it starts the next screen.
 */
package com.tormenex.sorardi.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tormenex.sorardi.R;

public class SplashScreen extends AppCompatActivity {

    private ImageView logoImage;
    private TextView appNameTag;
    private ProgressBar progressBar;
    /**
     * Only the worker thread changes this. Each pass adds 10, so the loop runs ten times (10, 20 …
     * 100), with 200 ms sleeps, for about two seconds of progress.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);

        logoImage = findViewById(R.id.logo_image);
        appNameTag = findViewById(R.id.app_name_tag);
        progressBar = findViewById(R.id.progressBar);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logoImage.setVisibility(View.VISIBLE);
                appNameTag.setVisibility(View.VISIBLE);

                // Start a new thread to update the progress bar
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (progressStatus < 100) {
                            progressStatus += 10;
                            // Copied into a final local because the posted Runnable needs a fixed
                            // value. Reading the field when the post runs could show a later step.
                            final int progress = progressStatus;

                            // Update the progress bar on the UI thread
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setProgress(progress);
                                }
                            });

                            try {
                                // Sleep for 200 milliseconds between progress steps
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                // An interruption only cuts that step's pause short. The loop
                                // still runs until progressStatus reaches 100.
                                e.printStackTrace();
                            }
                        }

                        // Start the tab screen after the progress reaches 100, unless the splash
                        // screen was left meanwhile
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        Intent intent = new Intent(SplashScreen.this, TabScreen.class);
                        startActivity(intent);
                        finish();
                    }
                }).start();
            }
        }, 2000); // Delay of 2 seconds (2000 milliseconds) before showing the logo and app name
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message. A reveal still inside its
        // two-second delay, or queued progress updates, therefore never run after destruction. A
        // worker thread already running keeps going and relies on the isFinishing check.
        handler.removeCallbacksAndMessages(null);
    }
}
