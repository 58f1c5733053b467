/* Stand-in for HMS pay's result info; the pay agent only checks that one came (see HMSAgent). */
package com.huawei.hms.support.api.pay;

/**
 * Empty here, while HMS's PayResultInfo carries the payment's result fields.
 */
public class PayResultInfo {
}
