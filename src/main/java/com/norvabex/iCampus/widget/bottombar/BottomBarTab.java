/*
 * Tab shown as text with an icon above it. Selecting the tab shows the icon at full alpha 255;
 * deselecting dims it to 80.
 */
package com.norvabex.iCampus.widget.bottombar;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BottomBarTab extends TextView {

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setText(title);
        setGravity(Gravity.CENTER);
        setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // mutate() keeps the alpha change from reaching other users of the drawable. A tab built
        // with icon 0 has no top drawable, so this call throws.
        getCompoundDrawables()[1].mutate().setAlpha(selected ? 255 : 80);
    }
}
