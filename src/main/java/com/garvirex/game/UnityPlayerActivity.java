/*
 * Hosts the Unity player as the activity's whole content view and forwards lifecycle, focus,
 * configuration, key and touch events to it. Most lifecycle callbacks, back presses, activity
 * results and saved-state calls are also relayed to LyActivityLoader. A splash layout can be laid
 * over the player with showSplash and removed with removeSplash, and each of these reports to
 * LyActivityLoader. Resources and the content resolver come from LyPlugin when it supplies them,
 * and from the platform otherwise.
 */
package com.garvirex.game;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brirator.framework.LyActivityLoader;
import com.brirator.framework.LyPlugin;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    private boolean mIsRun = false;
    private boolean mRemoveSplash = false;

    /**
     * Non-null only while a splash overlay is attached; removeSplash uses null to mean no splash
     * is showing.
     */
    protected ViewGroup mSplashLayout;
    private long mSplashIntervalTime = 0;

    private static final int SplashScreenTimeOut = 3000;
    private static final int SplashScreenMinTime = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState)	{
        // The window feature must be requested before any content view is set, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // On Android P and later, this lets the window extend into the display cutout along the
        // short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus goes to the player so that key events reach it through the normal view dispatch.
        mUnityPlayer.requestFocus();

        // The loader is notified only after the Unity player view is in place.
        LyActivityLoader.onCreate(this);
    }

    @Override protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();

        LyActivityLoader.onResume(this);
        mIsRun = true;
    }

    @Override protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();

        LyActivityLoader.onPause(this);

        mIsRun = false;
    }

    @Override protected void onDestroy () {
        // The Unity player is shut down before the loader and the superclass run their own
        // teardown.
        mUnityPlayer.quit();

        LyActivityLoader.onDestroy(this);

        super.onDestroy();
    }

    @Override protected void onStart() {
        super.onStart();

        LyActivityLoader.onStart(this);
    }

    @Override protected void onRestart() {
        super.onRestart();

        LyActivityLoader.onRestart(this);
    }

    @Override protected void onStop() {
        super.onStop();

        LyActivityLoader.onStop(this);
    }

    @Override protected void onNewIntent(Intent intent){
        // Updating the stored intent makes later getIntent calls return this new intent instead of
        // the launch one.
        setIntent(intent);

        LyActivityLoader.onNewIntent(this, intent);
    }

    @Override public void onBackPressed(){
        // The loader sees the back press before super, whose default behaviour finishes the
        // activity.
        LyActivityLoader.onBackPressed(this);

        super.onBackPressed();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        LyActivityLoader.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState){
        // On both the restore and the save path, the loader runs before the superclass handles the
        // bundle.
        LyActivityLoader.onRestoreInstanceState(this, savedInstanceState);

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        LyActivityLoader.onSaveInstanceState(this, outState);

        super.onSaveInstanceState(outState);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);

        LyActivityLoader.onWindowFocusChanged(this, hasFocus);
    }

    // Force event injection of multiple-type key events by overriding dispatchKeyEvent().
    @Override public boolean dispatchKeyEvent(KeyEvent event){
        // Only ACTION_MULTIPLE key events skip the view hierarchy and go straight to Unity; all
        // others use normal dispatch.
        return event.getAction() == KeyEvent.ACTION_MULTIPLE ? mUnityPlayer.injectEvent(event) : super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

    public void showSplash() {
        // Any existing splash is removed first, so at most one overlay exists. A second showSplash
        // therefore fires onSplashScreenFinish for the old splash before setSplashScreen(true)
        // runs again.
        removeSplash();
        LyActivityLoader.setSplashScreen(true);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSplashLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.splash, null);
        // addContentView stacks the splash above the Unity view instead of replacing it.
        addContentView(mSplashLayout, params);
    }

    public void removeSplash() {
        // With no splash attached this does nothing, so a repeated call notifies the loader only
        // once.
        if (mSplashLayout != null) {
            mSplashLayout.setVisibility(View.GONE);
            // The view is hidden first and then detached only if it has a parent, since it may
            // never have been attached.
            if (mSplashLayout.getParent() != null) {
                ((ViewGroup) mSplashLayout.getParent()).removeView(mSplashLayout);
            }
            mSplashLayout = null;

            LyActivityLoader.onSplashScreenFinish();
        }
    }

    @Override
    public Resources getResources() {
        // For example, if LyPlugin returns null, the activity's own resources are used; any
        // non-null plugin Resources take precedence.
        Resources r = LyPlugin.getResources();
        if (r != null) {
            return r;
        }
        return super.getResources();
    }

    @Override
    public ContentResolver getContentResolver() {
        ContentResolver cr = LyPlugin.getContentResolver();
        if (cr != null) {
            return cr;
        }
        return super.getContentResolver();
    }
}
