/*
 * Base activity that sets the subclass's layout, binds its views with ButterKnife and registers it
 * with the default EventBus on create, then unregisters it on destroy.
 */
package com.norvabex.iCampus.base;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportActivity;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends SupportActivity {
    protected Context mContext;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before ButterKnife.bind, because bind looks the views up in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // EventBus throws here unless the subclass declares at least one @Subscribe method.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // No progress dialog is shown yet.
    public void dismissProgress() {
    }
}
