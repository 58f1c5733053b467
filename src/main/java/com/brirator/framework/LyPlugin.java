/*
 * Two static getters that always return null, so a caller must check for null. The activity test
 * shows that the activity then keeps its base context's resources and content resolver.
 */
package com.brirator.framework;

import android.content.ContentResolver;
import android.content.res.Resources;

/**
 * What a loaded plugin package supplies to the activity. This build loads none, so both are null and the
 * activity keeps its own.
 */
public class LyPlugin {
    public static Resources getResources() {
        return null;
    }

    public static ContentResolver getContentResolver() {
        return null;
    }
}
