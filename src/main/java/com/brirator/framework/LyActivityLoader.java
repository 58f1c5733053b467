/*
 * Static hooks that hold no state of their own. onCreate passes the activity to the HuaweiPayAgent
 * instance's init and drops the boolean that init returns. Every other hook has an empty body, so
 * calling them in any order, or more than once, has no effect.
 */
package com.brirator.framework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brirator.plugins.market.HuaweiPayAgent;

/**
 * Hooks the game activity calls at each step of its life. Only onCreate has work here: it starts the market's
 * pay agent. The other steps have nothing in this build to reach.
 */
public class LyActivityLoader {
    public static void onCreate(Activity activity) {
        // This runs on every onCreate, so a recreated activity calls init again, now with the new
        // activity.
        HuaweiPayAgent.getInstance().init(activity);
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onBackPressed(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
    }

    public static void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public static void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    /**
     * Both splash hooks ignore their input and return at once.
     */
    public static void setSplashScreen(boolean show) {
    }

    public static void onSplashScreenFinish() {
    }
}
