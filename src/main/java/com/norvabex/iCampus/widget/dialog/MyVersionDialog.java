/*
 * Update prompt on the dialog_common layout, with a fixed title and fixed button texts.
 * setDialogData fills in the release notes and the forced flag. A progress bar appears once
 * progress is first reported. Button clicks go to a MyDialogClickListener that is set separately
 * and read at click time.
 */
package com.norvabex.iCampus.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.*;

import com.norvabex.iCampus.R;

public class MyVersionDialog extends Dialog {
    private final Button mCancel;
    private MyDialogClickListener mListener;

    public MyVersionDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_title)).setText("发现新版本");
        mCancel = findViewById(R.id.btn_left);
        mCancel.setText("以后再说");
        mCancel.setOnClickListener(v -> mListener.onCancelClick());
        Button ok = findViewById(R.id.btn_right);
        ok.setText("立即更新");
        ok.setOnClickListener(v -> mListener.onOkClick());
    }

    public void setDialogData(boolean isForceUpdate, String content) {
        ((TextView) findViewById(R.id.tv_msg)).setText(content);
        // A forced update hides the cancel button, leaving only the update action.
        mCancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
    }

    public void setOnDialogClickListener(MyDialogClickListener listener) {
        mListener = listener;
    }

    public void setProgressData(float fraction) {
        // The bar stays hidden until the first progress call makes it visible.
        ProgressBar progress = findViewById(R.id.pb_progress);
        progress.setVisibility(View.VISIBLE);
        // A fraction from 0 to 1 becomes a percentage, and the cast truncates: 0.395 gives 39.
        progress.setProgress((int) (fraction * 100));
    }

    public void setProgressDataDownloadComplete(boolean complete) {
        if (complete) {
            // true fills the bar to 100; false leaves the bar as it is.
            setProgressData(1);
        }
    }

    public interface MyDialogClickListener {
        void onOkClick();

        void onCancelClick();
    }
}
