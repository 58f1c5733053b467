/*
 * An immutable record of one order as the game places it, set once in the constructor. No argument
 * is checked, so null strings, an empty productId or a zero count reach the agent unchanged. The
 * Huawei test expects price 6 with count 2 to show as amount 12.00. Without equals or hashCode,
 * two requests with equal fields remain distinct keys.
 */
package com.brirator.framework.pay;

/** A game's order. */
public class PayRequest {
    private final String productId;
    private final String productName;
    private final String productDesc;
    private final double price;
    private final int count;
    private final String userCallbackUrl;
    private final String userData;

    public PayRequest(String productId, String productName, String productDesc, double price, int count,
                      String userCallbackUrl, String userData) {
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.price = price;
        this.count = count;
        this.userCallbackUrl = userCallbackUrl;
        this.userData = userData;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getUserCallbackUrl() {
        return userCallbackUrl;
    }

    public String getUserData() {
        return userData;
    }
}
