package payment;

/**
 * The type the pending payment event is read back as (core.PayDialog, which the buy button
 * tracks, is one).
 */
public interface PayCallback extends PayDialog {
}
