package com.tormenex.sorardi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.tormenex.sorardi.Activity.TabScreen;
import com.tormenex.sorardi.Adapter.TabAdapter;
import com.tormenex.sorardi.Fragment.ManzumaTonesFragment;
import com.tormenex.sorardi.Fragment.ModernTonesFragment;
import com.tormenex.sorardi.Fragment.OrthodoxTonesFragment;
import com.tormenex.sorardi.Fragment.ProtestantTonesFragment;
import com.tormenex.sorardi.Fragment.TraditionalTonesFragment;
import com.tormenex.sorardi.Fragment.WinnerToneFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabScreenTest {
    private TabScreen tabScreen;
    private TabLayout tabs;
    private ViewPager viewPager;

    @Before
    public void openTabScreen() {
        tabScreen = Robolectric.buildActivity(TabScreen.class).setup().get();
        tabs = tabScreen.findViewById(R.id.tabs);
        viewPager = tabScreen.findViewById(R.id.viewPager);
    }

    @Test
    public void showsSixTabsInOrderEachPageItsCategorysFragment() {
        assertEquals(List.of("Winner", "Modern", "Traditional", "Orthodox", "Protestant", "Manzuma"), tabTitles());
        assertEquals(List.of(WinnerToneFragment.class, ModernTonesFragment.class, TraditionalTonesFragment.class,
                OrthodoxTonesFragment.class, ProtestantTonesFragment.class, ManzumaTonesFragment.class), pageClasses());
    }

    @Test
    public void uncheckingABoxRemovesItsTabAndCheckingItPutsItBackAtTheEnd() {
        NavigationView navView = tabScreen.findViewById(R.id.nav_view);
        android.view.View modernItem = navView.getMenu().findItem(R.id.nav_checkbox_modern).getActionView();
        CheckBox modernBox = modernItem.findViewById(R.id.checkbox);
        assertEquals("Modern", ((TextView) modernItem.findViewById(R.id.checkbox_text)).getText().toString());
        assertTrue(modernBox.isChecked());

        modernBox.setChecked(false);
        assertEquals(List.of("Winner", "Traditional", "Orthodox", "Protestant", "Manzuma"), tabTitles());
        assertEquals(TraditionalTonesFragment.class, shownPage(1).getClass());

        modernBox.setChecked(true);
        assertEquals(List.of("Winner", "Traditional", "Orthodox", "Protestant", "Manzuma", "Modern"), tabTitles());
        assertEquals(ModernTonesFragment.class, shownPage(5).getClass());
        assertEquals(ManzumaTonesFragment.class, shownPage(4).getClass());
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenTheScreen() {
        DrawerLayout drawer = tabScreen.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        tabScreen.onBackPressed();
        // Robolectric draws no frames: draw the window frame by frame so that the drawer slides shut.
        Canvas canvas = new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            tabScreen.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(tabScreen.isFinishing());

        tabScreen.onBackPressed();
        assertTrue(tabScreen.isFinishing());
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    private List<Class<?>> pageClasses() {
        TabAdapter adapter = (TabAdapter) viewPager.getAdapter();
        List<Class<?>> classes = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            classes.add(adapter.getItem(i).getClass());
        }
        return classes;
    }

    /** Selects the tab at this position and gives the one fragment that the pager then shows. */
    private Fragment shownPage(int position) {
        tabs.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : tabScreen.getSupportFragmentManager().getFragments()) {
            if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }
}
