/*
 * Pays through the HMS payment SDK in two stages: pay() posts the request's product fields plus
 * fixed region, currency and channel values as JSON to a server, and the server's reply supplies
 * an order number and a parameter set that is copied into a PayReq and handed to HMSAgent.Pay.
 * Every outcome, whether the HTTP call fails, the reply is rejected or malformed, or the SDK
 * reports back, is written into the shared PayResponse and then passed to onPayFinish. init needs
 * no setup, and getInstance hands out one lazily created instance.
 */
package com.brirator.plugins.market;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.brirator.framework.pay.BasePayAgent;
import com.brirator.framework.pay.PayRequest;
import com.brirator.framework.pay.PayResponse;
import com.brirator.framework.utils.SysConfig;
import com.brirator.framework.utils.http.HttpClient;
import com.brirator.framework.utils.http.HttpResponse;
import com.brirator.framework.utils.http.JsonModel;

public class HuaweiPayAgent extends BasePayAgent {
    public final static String PAYTYPE = "huawei";
    public final static int PAYATTR = 2;
    private static HuaweiPayAgent mInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HuaweiPayAgent getInstance() {
        if (mInstance == null) {
            mInstance = new HuaweiPayAgent();
        }

        return mInstance;
    }

    @Override
    public boolean init(Activity activity) {
        // Nothing has to be prepared before pay, so completion is reported at once and the result
        // is always true.
        onInitFinish();
        return true;
    }

    @Override
    public String getPayType() {
        return PAYTYPE;
    }

    @Override
    public int getPayAttribute() {
        return PAYATTR;
    }

    @Override
    public String getName() {
        return "HuaweiPay";
    }

    @Override
    protected void pay(Activity activity, final PayRequest payRequest, final PayResponse payResponse) {
        // The dialog stays up for the whole server round trip; the callback dismisses it first,
        // before any branch, so every outcome closes it.
        final ProgressDialog dialog = ProgressDialog.show(activity, "提示", "正在获取预支付订单...");

        JsonObject jsonObject = JsonModel.genRequestJsonObject();
        jsonObject.addProperty("productId", payRequest.getProductId());
        jsonObject.addProperty("productName", payRequest.getProductName());
        jsonObject.addProperty("productDesc", payRequest.getProductDesc());
        jsonObject.addProperty("price", payRequest.getPrice());
        jsonObject.addProperty("count", payRequest.getCount());
        jsonObject.addProperty("userCallbackUrl", payRequest.getUserCallbackUrl());
        jsonObject.addProperty("userData", payRequest.getUserData());

        // These region, currency, channel and URL-version values are fixed and do not depend on
        // the PayRequest.
        jsonObject.addProperty("hw_country", "CN");
        jsonObject.addProperty("hw_currency", "CNY");
        jsonObject.addProperty("hw_sdkChannel", 3);
        jsonObject.addProperty("hw_urlVer", "2");
        String params = jsonObject.toString();

        final String payUrl;
        // Debug builds, as reported by SysConfig, post to a separate server from release builds.
        if (SysConfig.isDebug()) {
            payUrl = "http://203.0.113.10:8087/api/pay/huawei";
        } else {
            payUrl = "https://api.example/api/pay/huawei";
        }

        HttpClient httpClient = new HttpClient();
        // The request runs asynchronously, so pay returns before any result exists; the callback
        // below is the only place that completes the payment.
        httpClient.postAsync(payUrl, params, new HttpClient.HttpCallback() {
            @Override
            public void onRequestFinish(HttpResponse result) {
                dialog.dismiss();
                // Only a 200 response has its body parsed; 408 and 504 are reported as timeouts,
                // and any other code as a network error.
                if (result.getCode() == 200) {
                    try {
                        Gson gson = new Gson();
                        // A malformed body, a null data object or a missing field throws here or
                        // below, and the catch block reports it as a parameter error.
                        JsonModel jsonModel = gson.fromJson(result.getBody(), JsonModel.class);
                        if (jsonModel.isSuccess()) {
                            JsonObject jsonGotOrderNum = jsonModel.getDataAsJsonObject();
                            String gotOrderNum = jsonGotOrderNum.get("orderNum").getAsString();
                            // The order number is stored before the SDK is called, so SDK failures
                            // and cancellations still carry it.
                            payResponse.setOrderNum(gotOrderNum);

                            /*========== 调起SDK支付 ==========*/
                            JsonObject params = jsonGotOrderNum.get(PAYTYPE).getAsJsonObject();
                            // Each SDK field is read from the object nested under the PAYTYPE key.
                            // If a member is missing, get returns null and the chained getAsString
                            // throws, which sends control to the catch block before the SDK is
                            // ever invoked.
                            PayReq hmsPayReq = new PayReq();
                            hmsPayReq.productName = params.get("productName").getAsString();
                            hmsPayReq.productDesc = params.get("productDesc").getAsString();
                            hmsPayReq.merchantId = params.get("merchantId").getAsString();
                            hmsPayReq.applicationID = params.get("applicationID").getAsString();
                            hmsPayReq.amount = params.get("amount").getAsString();
                            hmsPayReq.requestId = params.get("requestId").getAsString();
                            hmsPayReq.country = params.get("country").getAsString();
                            hmsPayReq.currency = params.get("currency").getAsString();
                            hmsPayReq.sdkChannel = params.get("sdkChannel").getAsInt();
                            hmsPayReq.urlVer = params.get("urlVer").getAsString();
                            hmsPayReq.merchantName = params.get("merchantName").getAsString();
                            // Unlike the other fields, serviceCatalog is set locally and not taken
                            // from the server reply.
                            hmsPayReq.serviceCatalog = "X6";
                            hmsPayReq.extReserved = params.get("extReserved").getAsString();
                            hmsPayReq.url = params.get("url").getAsString();
                            hmsPayReq.sign = params.get("sign").getAsString();

                            HMSAgent.Pay.pay(hmsPayReq, new PayHandler() {
                                @Override
                                public void onResult(int retCode, PayResultInfo payResultInfo) {
                                    // Success needs both retCode 0 and a non-null PayResultInfo. A
                                    // 0 with null info falls through to the final else and is
                                    // reported as a generic SDK failure.
                                    if (retCode == 0 && payResultInfo != null) {
                                        payResponse.setResultSuccess();
                                    } else if (retCode == 30000) {
                                        payResponse.setResultCancel();
                                    } else if (retCode == 30001) {
                                        payResponse.setResultFail();
                                        payResponse.setError_OrderNumFail_ParamError();
                                    } else if (retCode == -1005
                                            || retCode == 30002
                                            || retCode == 30005) {
                                        payResponse.setResultFail();
                                        payResponse.setError_SDKPayTimeout();
                                    } else {
                                        payResponse.setResultFail();
                                        payResponse.setError_SDKPayFail();
                                    }

                                    // The raw SDK code is recorded on every branch, so callers can
                                    // distinguish codes that share the generic failure error.
                                    payResponse.setSdkCode(retCode);
                                    onPayFinish(payRequest, payResponse);
                                }
                            });
                        } else {
                            // The server answered 200 but flagged the request as unsuccessful, so
                            // no SDK call is made.
                            payResponse.setResultFail();
                            payResponse.setError_OrderNumFail_ParamError();
                            onPayFinish(payRequest, payResponse);
                        }
                    } catch (Throwable e) {
                        // Catching Throwable means even errors raised while building the PayReq
                        // still end the payment through onPayFinish.
                        e.printStackTrace();
                        payResponse.setResultFail();
                        payResponse.setError_OrderNumFail_ParamError();
                        onPayFinish(payRequest, payResponse);
                    }
                } else if (result.getCode() == 408
                        || result.getCode() == 504) {
                    payResponse.setResultFail();
                    payResponse.setError_OrderNumTimeout();
                    onPayFinish(payRequest, payResponse);
                } else {
                    payResponse.setResultFail();
                    payResponse.setError_OrderNumNetError();
                    onPayFinish(payRequest, payResponse);
                }
            }
        });
    }
}
