/*
 * Declares a handle through which a subscriber requests a count of items or cancels.
 */
package app.stream;

public interface Subscription {

   void cancel();

   void request(long n);
}
