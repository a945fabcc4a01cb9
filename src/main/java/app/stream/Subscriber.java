/*
 * Declares the callbacks a subscriber receives: its subscription, each item, an error, and
 * completion.
 */
package app.stream;

public interface Subscriber<T> {

   void onComplete();

   void onError(Throwable t);

   void onNext(T t);

   void onSubscribe(Subscription s);
}
