/*
 * Base of the Robolectric tests. Before each test it builds and sets up a fresh MainActivity, and
 * it gives subclasses helpers to switch tabs, find views in a page, read the next started intent
 * and drain the main looper. Subclasses share controller and activity, and both are replaced for
 * every test.
 */
package com.selsavex.xiao.tong;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.selsavex.xiao.tong.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a person does, from MainActivity, and goes to its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        // setup runs create, start, post-create, resume and visible, so the tabs already exist
        // when a test starts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Taps the tab at index (0 = 科目一) and returns the page it shows. */
    protected Fragment tab(int index) {
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rg_tab);
        tabs.getChildAt(index).performClick();
        // Fragment transactions are posted to the main looper, so the looper is drained before the
        // fragment is looked up by its tag.
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(Fragment page, int id) {
        return (T) page.getView().findViewById(id);
    }

    protected Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
