/*
 * Robolectric tests of UnityPlayerActivity that read what reached the engine from the lines
 * UnityPlayer logs under its tag. Each assertion therefore checks which player calls the activity
 * made, and in what order. The tests cover window setup and lifecycle forwarding, input
 * forwarding, the splash overlay, and the fallback when LyPlugin returns null.
 */
package com.garvirex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets a fresh controller and
     * activity.
     */
    private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class);

    /**
     * Returns the messages in log order; UnityPlayer logs each call as its name plus its argument.
     */
    private static List<String> engineCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void startsFullScreenAndPassesLifecycleToTheUnityPlayer() {
        // setup runs create, start, postCreate, resume and visible; only resume reaches the
        // player, so it is the first logged call.
        UnityPlayerActivity activity = controller.setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(0).isFocused());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, attributes.layoutInDisplayCutoutMode);
        assertEquals(PixelFormat.RGBX_8888, attributes.format);

        // Copies the current configuration and changes only its orientation, so the logged
        // configuration text contains "land".
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        controller.windowFocusChanged(true);
        // pause reaches the player as pause, stop adds nothing, and destroy reaches it as quit.
        controller.pause().stop().destroy();

        // Getting the same instance after the configuration change means the activity handled the
        // change itself and was not recreated.
        assertSame(activity, controller.get());
        List<String> calls = engineCalls();
        assertEquals("resume", calls.get(0));
        // Index 0 is the resume from setup. The configuration is checked loosely through its
        // toString text.
        assertTrue(calls.get(1).startsWith("configurationChanged") && calls.get(1).contains("land"));
        assertEquals(Arrays.asList("windowFocusChanged true", "pause", "quit"), calls.subList(2, calls.size()));
    }

    @Test
    public void touchKeysAndMotionReachInjectEvent() {
        UnityPlayerActivity activity = controller.setup().get();
        // Five events give six log lines: resume plus one injectEvent each. The touch result,
        // true, is passed back.
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // A key event that carries text, which is logged as ACTION_MULTIPLE.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "text", 0, 0)));
        MotionEvent stick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0);
        // The joystick source makes this a generic motion event for the player.
        stick.setSource(InputDevice.SOURCE_JOYSTICK);
        activity.dispatchGenericMotionEvent(stick);

        List<String> calls = engineCalls();
        assertEquals(6, calls.size());
        // Expected in order: touch down, key down, key up, text and joystick move. The i + 1 skips
        // the resume line.
        String[] actions = {"ACTION_DOWN", "ACTION_DOWN", "ACTION_UP", "ACTION_MULTIPLE", "ACTION_MOVE"};
        for (int i = 0; i < actions.length; i++) {
            assertTrue(calls.get(i + 1), calls.get(i + 1).startsWith("injectEvent") && calls.get(i + 1).contains(actions[i]));
        }
    }

    @Test
    public void splashLiesOverTheGameUntilRemoved() {
        UnityPlayerActivity activity = controller.setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A second showSplash must not add another overlay, so two children means the player plus
        // one splash.
        activity.showSplash();
        activity.showSplash();
        assertEquals(2, content.getChildCount());
        // The splash sits above the player at index 1, and the activity keeps it in mSplashLayout.
        assertSame(activity.mSplashLayout, content.getChildAt(1));

        activity.removeSplash();
        assertEquals(1, content.getChildCount());
        assertNull(activity.mSplashLayout);
        // A second removal changes nothing, because the field is already null.
        activity.removeSplash();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void resourcesFallBackToTheActivitysOwn() {
        // LyPlugin returns null for both, so the activity's getters must return its base context's
        // own objects.
        UnityPlayerActivity activity = controller.setup().get();
        assertSame(activity.getBaseContext().getResources(), activity.getResources());
        assertSame(activity.getBaseContext().getContentResolver(), activity.getContentResolver());
    }
}
