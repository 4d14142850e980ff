/*
 * Holds the pages of a ViewPager as two parallel lists, fragments and titles, which addFragment
 * appends to together and removeFragment and clearFragments trim together. The pager reads the
 * page count, fragment and title by position, and getItemPosition makes every page be rebuilt on
 * each data change.
 */
package com.tormenex.sorardi.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * TabScreen's pages: one fragment per shown tab, in tab order, each titled with its tab's name.
 */
public class TabAdapter extends FragmentStatePagerAdapter {
    /**
     * Index i in both lists is the same tab; every mutator changes both, so their sizes always
     * match.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabAdapter(@NonNull FragmentManager fragmentManager) {
        // Only the page on screen is moved to the resumed state; the other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the first remove, before
     * titles is touched, so the lists stay paired.
     */
    public void removeFragment(int position) {
        fragments.remove(position);
        titles.remove(position);
    }

    public void clearFragments() {
        fragments.clear();
        titles.clear();
    }

    /** The position of the tab with this title, or -1 when it isn't shown. */
    public int getFragmentPosition(String title) {
        // indexOf returns the first match, so with duplicate titles only the earliest tab is
        // found.
        return titles.indexOf(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a page whose fragment moved or went away
     * is not kept at its old position.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
