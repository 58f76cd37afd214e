/*
 * Tab page without content, created through the static factory.
 */
package com.norvabex.iCampus.ui.fragment;

import me.yokeyword.fragmentation.SupportFragment;

public class MeFragment extends SupportFragment {
    public static MeFragment newInstance() {
        return new MeFragment();
    }
}
