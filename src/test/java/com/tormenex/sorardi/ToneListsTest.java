package com.tormenex.sorardi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tormenex.sorardi.Activity.TabScreen;
import com.tormenex.sorardi.Activity.UrlManager;
import com.tormenex.sorardi.Adapter.TabAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tone tabs against the tone server of stubs/toneserver. */
@RunWith(RobolectricTestRunner.class)
public class ToneListsTest {
    /** The category that each tab, in TabScreen's order, lists. */
    private static final List<String> CATEGORIES =
            List.of("lottery", "modern", "traditional", "orthodox", "protestant", "manzuma");

    @Before
    public void grantSms() {
        RecordingSmsManager.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
    }

    @Test
    public void eachTabShowsOneRowPerToneOfItsCategory() throws Exception {
        try (ToneServerProcess server = ToneServerProcess.start()) {
            TabScreen tabScreen = Robolectric.buildActivity(TabScreen.class).setup().get();
            for (int position = 0; position < CATEGORIES.size(); position++) {
                List<String[]> tones = ToneServerProcess.tones(CATEGORIES.get(position));
                ListView list = toneList(tabScreen, position);
                assertEquals(tones.size(), list.getAdapter().getCount());
                for (int row = 0; row < tones.size(); row++) {
                    String[] tone = tones.get(row);
                    View view = list.getAdapter().getView(row, null, list);
                    assertEquals(List.of("RBT Name: " + tone[2], "Artist: " + tone[4], "RBT Code: " + tone[3]),
                            texts(view));
                    String player = shadowOf((WebView) view.findViewById(R.id.webView))
                            .getLastLoadDataWithBaseURL().data;
                    assertTrue(player, player.contains("src=\"" + UrlManager.getWebUrl() + tone[5] + "\""));
                }
            }
        }
    }

    @Test
    public void aFailedFetchLeavesAnEmptyListWithTheProgressBarGone() throws Exception {
        TabScreen tabScreen = Robolectric.buildActivity(TabScreen.class).setup().get();

        ListView list = toneList(tabScreen, 0);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void tonesArrivingAfterTheScreenIsGoneAreDropped() throws Exception {
        List<Runnable> fetches = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        ActivityController<TabScreen> controller = Robolectric.buildActivity(TabScreen.class).setup();
        AppTime.runUntil("the shown tabs to start fetching", () -> !fetches.isEmpty());

        controller.pause().stop().destroy();
        fetches.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void yesTextsTheRegistrationCodeThenTheToneCodeTo822() throws Exception {
        try (ToneServerProcess server = ToneServerProcess.start()) {
            TabScreen tabScreen = Robolectric.buildActivity(TabScreen.class).setup().get();
            for (int position = 0; position < CATEGORIES.size(); position++) {
                String category = CATEGORIES.get(position);
                String code = ToneServerProcess.tones(category).get(0)[3];
                String registration = List.of("orthodox", "protestant", "manzuma").contains(category) ? "A1" : "A";
                RecordingSmsManager.clear();

                subscribeToFirstTone(tabScreen, position, AlertDialog.BUTTON_POSITIVE);
                assertEquals(category, List.of("822 " + registration, "822 " + code), RecordingSmsManager.sent);
                assertEquals("Subscribed to tone " + code, ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void noSendsNothingAndAFailedSendSaysSo() throws Exception {
        try (ToneServerProcess server = ToneServerProcess.start()) {
            TabScreen tabScreen = Robolectric.buildActivity(TabScreen.class).setup().get();

            subscribeToFirstTone(tabScreen, 1, AlertDialog.BUTTON_NEGATIVE);
            assertEquals(List.of(), RecordingSmsManager.sent);

            RecordingSmsManager.failure = new SecurityException("No SEND_SMS");
            subscribeToFirstTone(tabScreen, 1, AlertDialog.BUTTON_POSITIVE);
            assertEquals("SMS failed, please try again later!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void openingAToneTabWithoutSendSmsRequestsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);

        TabScreen tabScreen = Robolectric.buildActivity(TabScreen.class).setup().get();

        assertEquals(Arrays.asList(Manifest.permission.SEND_SMS),
                Arrays.asList(shadowOf(tabScreen).getLastRequestedPermission().requestedPermissions));
    }

    /** Selects the tab at this position and waits for its tone list to load. */
    private static ListView toneList(TabScreen tabScreen, int position) throws InterruptedException {
        ((TabLayout) tabScreen.findViewById(R.id.tabs)).getTabAt(position).select();
        Fragment page = ((TabAdapter) ((ViewPager) tabScreen.findViewById(R.id.viewPager)).getAdapter())
                .getItem(position);
        AppTime.runUntil("the tones of tab " + position, () -> page.getView() != null
                && ((ListView) page.getView().findViewById(R.id.listView)).getAdapter() != null);
        return page.getView().findViewById(R.id.listView);
    }

    private static void subscribeToFirstTone(TabScreen tabScreen, int position, int button) throws InterruptedException {
        ListView list = toneList(tabScreen, position);
        list.getAdapter().getView(0, null, list).findViewById(R.id.subscribeButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View row) {
        return List.of(((TextView) row.findViewById(R.id.rbtNameTextView)).getText().toString(),
                ((TextView) row.findViewById(R.id.artistNameTextView)).getText().toString(),
                ((TextView) row.findViewById(R.id.rbtCodeTextView)).getText().toString());
    }
}
