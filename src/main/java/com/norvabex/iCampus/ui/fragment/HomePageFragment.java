/*
 * Tab page with no content of its own, created through the static factory.
 */
package com.norvabex.iCampus.ui.fragment;

import me.yokeyword.fragmentation.SupportFragment;

public class HomePageFragment extends SupportFragment {
    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }
}
