/*
 * Shows the tone categories as ViewPager tabs under a toolbar with a navigation drawer. Each
 * drawer menu item carries a checkbox that hides or shows one tab. Three structures must stay in
 * step: fragmentMap (title to fragment), tabVisibilityMap (title to shown flag) and activeTabs
 * (shown titles in display order). TabAdapter holds the pages actually displayed. A checkbox
 * change edits these structures, then updateTabsAndFragments rebuilds the adapter from activeTabs
 * and rebinds the TabLayout. onCreate must fill the pager before wiring the checkboxes, because
 * checkbox setup reads tabVisibilityMap.
 */
package com.tormenex.sorardi.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tormenex.sorardi.Adapter.TabAdapter;
import com.tormenex.sorardi.Fragment.ManzumaTonesFragment;
import com.tormenex.sorardi.Fragment.ModernTonesFragment;
import com.tormenex.sorardi.Fragment.OrthodoxTonesFragment;
import com.tormenex.sorardi.Fragment.ProtestantTonesFragment;
import com.tormenex.sorardi.Fragment.TraditionalTonesFragment;
import com.tormenex.sorardi.Fragment.WinnerToneFragment;
import com.tormenex.sorardi.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabScreen extends AppCompatActivity {

    private TabLayout tabLayout;
    private TabAdapter tabAdapter;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle toggle;
    private NavigationView navigationView;
    private Map<String, Fragment> fragmentMap = new HashMap<>();
    private Map<String, Boolean> tabVisibilityMap = new HashMap<>();
    /**
     * This list sets the tab order. A re-shown tab is appended, so it comes back at the end rather
     * than in its old place.
     */
    private List<String> activeTabs = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_screen_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabs);

        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Must run before the checkbox setup below, since that reads tabVisibilityMap entries that
        // addTab creates.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        setupCheckboxListeners();
        // Each box was already set from tabVisibilityMap before its listener was attached, and
        // every tab is visible at this point. Setting a box to the value it already holds fires no
        // change listener, so this hides nothing.
        initializeCheckboxStates();
    }

    private void setupViewPager(ViewPager viewPager) {
        tabAdapter = new TabAdapter(getSupportFragmentManager());

        // Add all tabs initially
        addTab(getString(R.string.Winner));
        addTab(getString(R.string.Modern));
        addTab(getString(R.string.Traditional));
        addTab(getString(R.string.Orthodox));
        addTab(getString(R.string.Protestant));
        addTab(getString(R.string.Manzuma));

        viewPager.setAdapter(tabAdapter);
    }

    private void addTab(String title) {
        Fragment fragment;

        // A title that matches no case still goes on below: a null fragment is added to the
        // adapter and the maps, and the title becomes active.
        switch (title) {
            case "Winner":
                fragment = new WinnerToneFragment();
                break;
            case "Modern":
                fragment = new ModernTonesFragment();
                break;
            case "Traditional":
                fragment = new TraditionalTonesFragment();
                break;
            case "Orthodox":
                fragment = new OrthodoxTonesFragment();
                break;
            case "Protestant":
                fragment = new ProtestantTonesFragment();
                break;
            case "Manzuma":
                fragment = new ManzumaTonesFragment();
                break;
            default:
                fragment = null;
                break;
        }

        // Used at startup and by unhideTab. Each call builds a new fragment instance, so a
        // re-shown tab does not reuse the one dropped on hide.
        tabAdapter.addFragment(fragment, title);
        fragmentMap.put(title, fragment);
        tabVisibilityMap.put(title, true);
        activeTabs.add(title);
    }

    private void setupCheckboxListeners() {
        Menu menu = navigationView.getMenu();

        setupCheckbox(menu, R.id.nav_checkbox_winner, getString(R.string.Winner));
        setupCheckbox(menu, R.id.nav_checkbox_modern, getString(R.string.Modern));
        setupCheckbox(menu, R.id.nav_checkbox_traditional, getString(R.string.Traditional));
        setupCheckbox(menu, R.id.nav_checkbox_protestant, getString(R.string.Protestant));
        setupCheckbox(menu, R.id.nav_checkbox_orthodox, getString(R.string.Orthodox));
        setupCheckbox(menu, R.id.nav_checkbox_manzuma, getString(R.string.Manzuma));
    }

    /**
     * Inflates the checkbox row as the item's action view when the menu provides none, labels it
     * with the title, sets its state, then attaches the listener. Each missing piece is logged and
     * skipped rather than thrown.
     */
    private void setupCheckbox(Menu menu, int menuItemId, String title) {
        MenuItem menuItem = menu.findItem(menuItemId);
        if (menuItem != null) {
            if (menuItem.getActionView() == null) {
                View actionView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.menu_checkbox_item, null);
                menuItem.setActionView(actionView);
            }

            View actionView = menuItem.getActionView();
            if (actionView != null) {
                CheckBox checkBox = actionView.findViewById(R.id.checkbox);
                if (checkBox != null) {
                    // Set the tab name text
                    TextView checkboxText = actionView.findViewById(R.id.checkbox_text);
                    checkboxText.setText(title);

                    // Initialize checkbox state
                    checkBox.setChecked(tabVisibilityMap.get(title));

                    // Set listener to handle checkbox state changes
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            unhideTab(title);
                        } else {
                            hideTab(title);
                        }
                    });
                } else {
                    Log.e("Checkbox Setup", "Checkbox is null for menu item: " + menuItemId);
                }
            } else {
                Log.e("Checkbox Setup", "Action view is null for menu item: " + menuItemId);
            }
        } else {
            Log.e("Checkbox Setup", "Menu item not found: " + menuItemId);
        }
    }

    /**
     * A negative position means the title is not in the adapter, and the call then does nothing.
     * For example, hiding "Modern" from the six startup tabs leaves activeTabs as Winner,
     * Traditional, Orthodox, Protestant, Manzuma before the rebuild.
     */
    private void hideTab(String title) {
        int position = tabAdapter.getFragmentPosition(title);
        if (position >= 0) {
            tabAdapter.removeFragment(position);
            fragmentMap.remove(title);
            tabVisibilityMap.put(title, false);
            activeTabs.remove(title);
            updateTabsAndFragments();
        }
    }

    private void unhideTab(String title) {
        // Only acts on a tab currently marked hidden. addTab already sets the flag to true, so the
        // put below repeats it.
        if (!tabVisibilityMap.get(title)) {
            addTab(title);
            tabVisibilityMap.put(title, true);
            updateTabsAndFragments();
        }
    }

    /**
     * Clears the adapter and notifies first, so the ViewPager drops its old pages. Then fragments
     * are re-added from fragmentMap in activeTabs order and the adapter is notified again. The
     * adapter entry that addTab appended during unhide is wiped by the clear, so no duplicate page
     * appears. Calling setupWithViewPager again rebuilds the tab strip from the adapter's titles.
     */
    private void updateTabsAndFragments() {
        tabAdapter.clearFragments();
        tabAdapter.notifyDataSetChanged();

        for (String title : activeTabs) {
            tabAdapter.addFragment(fragmentMap.get(title), title);
        }
        tabAdapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initializeCheckboxStates() {
        Menu menu = navigationView.getMenu();

        updateCheckbox(menu, R.id.nav_checkbox_winner, getString(R.string.Winner));
        updateCheckbox(menu, R.id.nav_checkbox_modern, getString(R.string.Modern));
        updateCheckbox(menu, R.id.nav_checkbox_traditional, getString(R.string.Traditional));
        updateCheckbox(menu, R.id.nav_checkbox_orthodox, getString(R.string.Orthodox));
        updateCheckbox(menu, R.id.nav_checkbox_protestant, getString(R.string.Protestant));
        updateCheckbox(menu, R.id.nav_checkbox_manzuma, getString(R.string.Manzuma));
    }

    private void updateCheckbox(Menu menu, int menuItemId, String title) {
        MenuItem menuItem = menu.findItem(menuItemId);
        if (menuItem != null) {
            View actionView = menuItem.getActionView();
            if (actionView != null) {
                CheckBox checkBox = actionView.findViewById(R.id.checkbox);
                if (checkBox != null) {
                    checkBox.setChecked(tabVisibilityMap.get(title));
                } else {
                    Log.e("Checkbox Setup", "Checkbox is null for menu item: " + menuItemId);
                }
            } else {
                Log.e("Checkbox Setup", "Action view is null for menu item: " + menuItemId);
            }
        } else {
            Log.e("Checkbox Setup", "Menu item not found: " + menuItemId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed does the activity
        // handle back normally.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
