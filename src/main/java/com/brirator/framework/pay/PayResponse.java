/*
 * The agent fills in this mutable result, and the game reads it in its callback. result and
 * orderNum start null, error starts NONE and sdkCode starts 0. Setters only overwrite, so a
 * payment that fails before the SDK runs keeps sdkCode 0.
 */
package com.brirator.framework.pay;

/** The outcome of a payment that the game reads. */
public class PayResponse {
    public enum Result { SUCCESS, CANCEL, FAIL }

    /**
     * The tests expect HMS code 30001 to give ORDER_NUM_PARAM_ERROR, codes -1005, 30002 and 30005
     * to give SDK_PAY_TIMEOUT, and other non-zero codes such as 30099 to give SDK_PAY_FAIL.
     */
    public enum Error { NONE, ORDER_NUM_NET_ERROR, ORDER_NUM_TIMEOUT, ORDER_NUM_PARAM_ERROR, SDK_PAY_TIMEOUT, SDK_PAY_FAIL }

    /**
     * Stays null until one of the setResult methods runs.
     */
    private Result result;
    private Error error = Error.NONE;
    private String orderNum;
    /**
     * 0 is also the HMS success code, so read this value together with result.
     */
    private int sdkCode;

    public Result getResult() {
        return result;
    }

    public Error getError() {
        return error;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getSdkCode() {
        return sdkCode;
    }

    public void setResultSuccess() {
        result = Result.SUCCESS;
    }

    public void setResultCancel() {
        result = Result.CANCEL;
    }

    public void setResultFail() {
        result = Result.FAIL;
    }

    public void setError_OrderNumNetError() {
        error = Error.ORDER_NUM_NET_ERROR;
    }

    public void setError_OrderNumTimeout() {
        error = Error.ORDER_NUM_TIMEOUT;
    }

    public void setError_OrderNumFail_ParamError() {
        error = Error.ORDER_NUM_PARAM_ERROR;
    }

    public void setError_SDKPayTimeout() {
        error = Error.SDK_PAY_TIMEOUT;
    }

    public void setError_SDKPayFail() {
        error = Error.SDK_PAY_FAIL;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setSdkCode(int sdkCode) {
        this.sdkCode = sdkCode;
    }
}
