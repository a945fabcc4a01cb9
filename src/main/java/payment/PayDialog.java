/*
 * Single-method contract that PayCallback extends; implementers decide what closing means.
 */
package payment;

/**
 * A pending "button_payment_click" analytics event: finish() closes it once the purchase is
 * confirmed.
 */
public interface PayDialog {
    void finish();
}
