/*
 * Tab page with no content of its own, created through its factory.
 */
package com.norvabex.iCampus.ui.fragment;

import me.yokeyword.fragmentation.SupportFragment;

public class MessageFragment extends SupportFragment {
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }
}
