/*
 * The public pay stores the game's callback under its PayRequest and hands the subclass a fresh
 * PayResponse through the protected pay. The subclass fills in that response and calls
 * onPayFinish, which removes the callback and runs it once. Init state is a flag that only a
 * subclass's call to onInitFinish turns on.
 */
package com.brirator.framework.pay;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** A market's pay channel. The game pays through pay(Activity, PayRequest, PayCallback). */
public abstract class BasePayAgent {
    public interface PayCallback {
        void onPayFinish(PayRequest payRequest, PayResponse payResponse);
    }

    /**
     * PayRequest does not override equals or hashCode, so entries match by object identity. A
     * second pay with the same request object replaces the first callback.
     */
    private final Map<PayRequest, PayCallback> mCallbacks = new HashMap<>();
    private boolean mInitFinished = false;

    public abstract boolean init(Activity activity);

    public abstract String getPayType();

    public abstract int getPayAttribute();

    public abstract String getName();

    protected abstract void pay(Activity activity, PayRequest payRequest, PayResponse payResponse);

    public void pay(Activity activity, PayRequest payRequest, PayCallback callback) {
        mCallbacks.put(payRequest, callback);
        pay(activity, payRequest, new PayResponse());
    }

    public boolean isInitFinished() {
        return mInitFinished;
    }

    protected void onInitFinish() {
        mInitFinished = true;
    }

    protected void onPayFinish(PayRequest payRequest, PayResponse payResponse) {
        // Removing the entry before the call means a second finish for the same request finds
        // nothing and does nothing.
        PayCallback callback = mCallbacks.remove(payRequest);
        if (callback != null) {
            callback.onPayFinish(payRequest, payResponse);
        }
    }
}
