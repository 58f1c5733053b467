/*
 * The start: Robolectric hosts the app and this does Android's part. It builds UnityPlayerActivity through its
 * life, touches and types, shows and removes the splash, buys each product of -Dproducts=id:price,... from the
 * pay-server stand-in, then pauses, stops and destroys it, printing the log lines that show what reached the engine.
 * Not part of the test suite; the README gives its command.
 */
package com.garvirex.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.brirator.framework.pay.PayRequest;
import com.brirator.framework.pay.PayResponse;
import com.brirator.framework.utils.SysConfig;
import com.brirator.plugins.market.HuaweiPayAgent;
import com.garvirex.game.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class).create().start().resume().visible().windowFocusChanged(true);
        UnityPlayerActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("game screen: " + content.getChildAt(0).getClass().getSimpleName()
                + ", focused: " + content.getChildAt(0).isFocused());

        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
        activity.showSplash();
        System.out.println("splash shown: " + (content.getChildCount() == 2) + ", views on screen: " + content.getChildCount());
        activity.removeSplash();
        System.out.println("splash gone: " + (content.getChildCount() == 1) + ", views on screen: " + content.getChildCount());

        SysConfig.setDebug(true);
        PayServer server = new PayServer();
        server.useAsProxy();
        HuaweiPayAgent agent = HuaweiPayAgent.getInstance();
        for (String product : System.getProperty("products", "").split(",")) {
            if (product.isEmpty()) {
                continue;
            }
            String[] idAndPrice = product.split(":", 2);
            PayRequest request = new PayRequest(idAndPrice[0], "Product " + idAndPrice[0], "Bought in the start run",
                    Double.parseDouble(idAndPrice[1]), 1, "http://game.example/pay/notify", "player-1");
            PayResponse[] outcome = new PayResponse[1];
            agent.pay(activity, request, (payRequest, payResponse) -> outcome[0] = payResponse);
            while (outcome[0] == null) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            System.out.println(agent.getName() + " '" + idAndPrice[0] + "': result " + outcome[0].getResult()
                    + ", error " + outcome[0].getError() + ", sdk code " + outcome[0].getSdkCode()
                    + ", order number " + outcome[0].getOrderNum());
        }
        server.stop();

        controller.pause().stop().destroy();
    }
}
