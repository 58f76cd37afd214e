/*
 * Base dialog in the MyDialog style that holds a button listener for subclasses. CommonDialog
 * calls only leftClick and rightClick.
 */
package com.norvabex.iCampus.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.norvabex.iCampus.R;

public class MEBBaseDialog extends Dialog {
    protected OnBottonClickListener mListener;

    public MEBBaseDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public void setOnBottonClickListener(OnBottonClickListener listener) {
        mListener = listener;
    }

    public interface OnBottonClickListener {
        void leftClick();

        void rightClick();

        void onForgetPwdClick();
    }
}
