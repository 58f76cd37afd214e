/*
 * Horizontal tab bar: tabs are appended in order, each gets an equal share of the width, and a tap
 * selects the tab by its index. The listener can veto a move through isCanJump. Only an approved
 * move updates the highlight and the current position, then reports onTabSelected followed by
 * onTabUnselected. A listener must be set before any tab is tapped.
 */
package com.norvabex.iCampus.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar addItem(BottomBarTab tab) {
        int position = mTabs.size();
        // Only the tab at the current position, 0 by default, starts highlighted.
        tab.setSelected(position == mCurrentPosition);
        // The index is captured when the tab is added. It stays valid because tabs are only
        // appended.
        tab.setOnClickListener(v -> select(position));
        mTabs.add(tab);
        // Zero width with weight 1 makes the tabs share the bar's width equally.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        // Goes through the click listener, so the veto and callbacks apply. An index out of range
        // throws.
        mTabs.get(position).performClick();
    }

    private void select(int position) {
        int prePosition = mCurrentPosition;
        if (position == prePosition) {
            // Tapping the current tab only reports a reselect and changes nothing.
            mListener.onTabReselected(position);
        } else if (mListener.isCanJump(position, prePosition)) {
            mTabs.get(prePosition).setSelected(false);
            mTabs.get(position).setSelected(true);
            mCurrentPosition = position;
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        boolean isCanJump(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
