/*
 * Robolectric helpers used by every test. They start MainActivity, pump the main looper while
 * background request threads answer, and render the screen as text: the bottom bar's labels with
 * the selected tab bracketed, the names of visible fragments, and the latest open dialog. The
 * start test prints these renderings for a first launch, for a launch with storage permission
 * granted, and after tapping the dialog's right button.
 */
package com.norvabex.iCampus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvabex.iCampus.ui.main.MainActivity;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// The start (README): prints what the screen holds. Its helpers serve the tests too.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    static ActivityController<MainActivity> start(Intent intent) throws Exception {
        // setup() drives the activity through create, start, resume and visible; settle then lets
        // the requests it started finish.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return controller;
    }

    // Lets the requests answer.
    static void settle() throws Exception {
        // 40 rounds of 20 ms give background threads about 0.8 s. Idling the main looper after
        // each round runs the callbacks they posted, and slower replies are missed.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A selected view is bracketed, so the selected tab renders as [title] | .
            return (view.isSelected() ? "[" + text + "]" : text) + " | ";
        }
        String texts = "";
        // Walks the children depth-first; a view that is neither a TextView nor a ViewGroup adds
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    static String screen(MainActivity activity) {
        String screen = texts(activity.findViewById(R.id.bottomBar));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Names only non-hidden SupportFragments, which is the page the bar currently shows.
            if (fragment instanceof SupportFragment && !fragment.isHidden()) {
                screen += fragment.getClass().getSimpleName();
            }
        }
        return screen;
    }

    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog was shown or the latest one is no longer showing.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void start() throws Exception {
        System.out.println(screen(start(null).get()) + "\n" + dialog());
        // The second launch runs with storage permission granted, so its screen and dialog can
        // differ from the first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start(null).get();
        System.out.println("Storage allowed, again:\n" + screen(activity) + "\n" + dialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        settle();
        // Prints the dialog after the tap and the next activity intent that was started, or null
        // if there was none.
        System.out.println("立即更新:\n" + dialog() + "\n" + shadowOf(activity).getNextStartedActivity());
    }
}
