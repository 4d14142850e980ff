/*
 * Checks that AudioAdapter rows show each item's three texts in artist, name and code order. It
 * also checks that tapping one row's play button creates exactly one MediaPlayer, set to that
 * row's URL and started. Robolectric's ShadowMediaPlayer records each player, so the test can read
 * its data source and state.
 */
package com.tormenex.sorardi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tormenex.sorardi.Adapter.AudioAdapter;
import com.tormenex.sorardi.Fragment.AudioItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioAdapterTest {

    @Test
    public void rowsShowTheirItemsAndPlayPlaysTheRowsAudio() {
        String secondUrl = "http://127.0.0.1:8822/audio/modern/new_morning.mp3";
        // Registers media info for the second URL only (60 000 ms long, 10 ms preparation delay),
        // since only the second row is played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(secondUrl), new ShadowMediaPlayer.MediaInfo(60_000, 10));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every player created from here on, so the count below shows that one tap made
        // exactly one player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        listView.setAdapter(new AudioAdapter(activity, List.of(
                new AudioItem("Selam Tadesse", "City Lights", "1201", "http://127.0.0.1:8822/audio/modern/city_lights.mp3"),
                new AudioItem("Yonas Alemu", "New Morning", "1202", secondUrl))));
        activity.setContentView(listView);
        // Runs the pending layout pass so the ListView has created its child rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Selam Tadesse", "City Lights", "1201"), texts(listView.getChildAt(0)));
        assertEquals(List.of("Yonas Alemu", "New Morning", "1202"), texts(listView.getChildAt(1)));

        listView.getChildAt(1).findViewById(R.id.play_button).performClick();
        // Advances fake time by one second, well past the 10 ms preparation delay, so any delayed
        // preparation has run before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(secondUrl), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        // The order of these ids fixes the order of the expected lists above.
        for (int id : new int[] {R.id.artist_name, R.id.crbt_name, R.id.code}) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
