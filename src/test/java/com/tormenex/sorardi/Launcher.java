/*
 * launch resolves the asked entry among the package's launcher activities and then loops. Each
 * pass builds the current activity through setup, polls for the next activity it starts, and moves
 * on to that one. The loop ends when a screen starts nothing within SCREEN_TIME. show and print
 * write an outline of the visible view tree to standard output, giving tabs, the pager's page,
 * list rows, player HTML, fields, texts, images and progress their own lines.
 */
package com.tormenex.sorardi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * Does what the phone's launcher does, under Robolectric: starts the manifest's MAIN/LAUNCHER
 * activity named by the system property screen (SplashScreen by default), lets the app's own time
 * pass, follows each activity that the app starts and prints what each screen shows. Not one of the
 * tests: tools/start.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** How long each screen is given, in the app's time and in real time for its threads. */
    private static final Duration SCREEN_TIME = Duration.ofSeconds(6);

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        String asked = System.getProperty("screen", "SplashScreen");
        Intent intent = null;
        for (ResolveInfo entry : packageManager.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0)) {
            System.out.println("Launcher entry: " + entry.loadLabel(packageManager) + " (" + entry.activityInfo.name + ")");
            // Matches the simple class name as a suffix after a dot, so "SplashScreen" matches
            // ".Activity.SplashScreen"; if several entries match, the last one printed wins.
            if (entry.activityInfo.name.endsWith("." + asked)) {
                intent = new Intent(Intent.ACTION_MAIN).setClassName(app, entry.activityInfo.name);
            }
        }
        if (intent == null) {
            throw new IllegalArgumentException("No launcher entry named " + asked);
        }
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            show(activity, "started");
            // Cleared so the inner loop only picks up an activity started by this screen.
            intent = null;
            long end = System.currentTimeMillis() + SCREEN_TIME.toMillis();
            while (intent == null && System.currentTimeMillis() < end) {
                // Moves the looper's fake clock 100 ms and also sleeps 100 ms of real time, so
                // delayed posts and worker threads both progress at about the same pace.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                Intent started = shadowOf(activity).getNextStartedActivity();
                // An intent without a component names no screen of the app. It is printed with any
                // permission names it carries, and waiting goes on for the same screen.
                if (started != null && started.getComponent() == null) {
                    System.out.println("  It asks the phone: " + started.getAction() + " " + Arrays.toString(
                            started.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
                } else {
                    intent = started;
                }
            }
            // Waits up to 10 × 50 ms = 500 ms more, only when a next screen was found, so the
            // printout can say whether this one finished too.
            for (int wait = 0; intent != null && !activity.isFinishing() && wait < 10; wait++) {
                Thread.sleep(50); // the app may finish this screen just after it opened the next
            }
            // Drains work queued during the waits so the final printout shows the latest state.
            shadowOf(Looper.getMainLooper()).idle();
            show(activity, intent == null ? "after " + SCREEN_TIME.getSeconds() + " s"
                    : "it opened another screen" + (activity.isFinishing() ? " and finished" : ""));
        }
    }

    private static void show(Activity activity, String when) {
        System.out.println("\n=== " + activity.getClass().getSimpleName() + " (" + when + ")");
        print(activity.getWindow().getDecorView(), "  ");
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        // A hidden view skips its whole subtree, as does a drawer panel that is closed.
        if (view.getVisibility() != View.VISIBLE || isClosedDrawer(view)) {
            return;
        }
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                boolean selected = i == tabs.getSelectedTabPosition();
                // Example: three tabs A, B and C with B selected print as "Tabs:  A [B]  C".
                titles.append(selected ? " [" : "  ").append(tabs.getTabAt(i).getText()).append(selected ? "]" : "");
            }
            System.out.println(indent + "Tabs:" + titles);
        } else if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            if (pager.getAdapter() instanceof FragmentStatePagerAdapter && pager.getAdapter().getCount() > 0) {
                // Only the current page is printed, through the fragment that getItem returns for
                // it. If that fragment has no view, only the title line is printed.
                View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
                System.out.println(indent + "Shown tab: " + pager.getAdapter().getPageTitle(pager.getCurrentItem()));
                if (page != null) {
                    print(page, indent + "  ");
                }
            }
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
            System.out.println(indent + "List of " + count + " rows");
            for (int i = 0; i < count; i++) {
                System.out.println(indent + "  Row " + (i + 1) + ":");
                // Each row is built fresh with no convertView, so every row prints, not just those
                // the ListView has laid out.
                print(list.getAdapter().getView(i, null, list), indent + "    ");
            }
        } else if (view instanceof WebView) {
            System.out.println(indent + "Player: " + shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        } else if (view instanceof EditText) {
            System.out.println(indent + "Field: " + ((EditText) view).getText() + " (hint: " + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view.isClickable() ? "Button: " : "";
            System.out.println(indent + kind + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            CharSequence description = view.getContentDescription();
            System.out.println(indent + (view.isClickable() ? "Image button: " : "Image: ") + description);
        } else if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            System.out.println(indent + (bar.isIndeterminate() ? "Loading…" : "Progress: " + bar.getProgress() + "/" + bar.getMax()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static boolean isClosedDrawer(View view) {
        // The first child of a DrawerLayout is treated as the main content; any other child is a
        // drawer panel and counts as closed unless isDrawerOpen says otherwise.
        return view.getParent() instanceof DrawerLayout && ((DrawerLayout) view.getParent()).getChildAt(0) != view
                && !((DrawerLayout) view.getParent()).isDrawerOpen(view);
    }
}
