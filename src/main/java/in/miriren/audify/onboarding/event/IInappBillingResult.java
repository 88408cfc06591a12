/*
 * Declares one no-argument, no-result callback, onProductPurchased, for implementers.
 */
package in.miriren.audify.onboarding.event;

public interface IInappBillingResult {
    void onProductPurchased();
}
