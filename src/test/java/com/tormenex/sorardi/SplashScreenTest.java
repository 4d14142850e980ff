package com.tormenex.sorardi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.tormenex.sorardi.Activity.SplashScreen;
import com.tormenex.sorardi.Activity.TabScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsLogoAndNameAfterTheDelayFillsTheProgressThenOpensTabScreen() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View logo = splash.findViewById(R.id.logo_image);
        View name = splash.findViewById(R.id.app_name_tag);
        ProgressBar progressBar = splash.findViewById(R.id.progressBar);
        assertEquals(View.INVISIBLE, logo.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(View.VISIBLE, name.getVisibility());

        AppTime.runUntil("TabScreen to start and the splash to finish",
                () -> shadowOf(splash).peekNextStartedActivity() != null && splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(TabScreen.class.getName(), started.getComponent().getClassName());
        assertEquals(100, progressBar.getProgress());
    }
}
