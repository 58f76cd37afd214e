/*
 * Tab page with no content of its own, created through its factory.
 */
package com.norvabex.iCampus.ui.fragment;

import me.yokeyword.fragmentation.SupportFragment;

public class ServiceFragment extends SupportFragment {
    public static ServiceFragment newInstance() {
        return new ServiceFragment();
    }
}
