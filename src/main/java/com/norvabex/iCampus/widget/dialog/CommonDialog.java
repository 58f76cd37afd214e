/*
 * Dialog built from dialog_common with a title, a message and two buttons. Button clicks forward
 * to the listener held by the base class.
 */
package com.norvabex.iCampus.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.norvabex.iCampus.R;

public class CommonDialog extends MEBBaseDialog {
    private final TextView mTitle, mMessage;

    public CommonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common);
        mTitle = findViewById(R.id.tv_title);
        mMessage = findViewById(R.id.tv_msg);
        // The listener is read at click time, so it may be set after construction. A click before
        // it is set throws.
        findViewById(R.id.btn_left).setOnClickListener(v -> mListener.leftClick());
        findViewById(R.id.btn_right).setOnClickListener(v -> mListener.rightClick());
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }

    public TextView getMsgTextView() {
        return mMessage;
    }
}
