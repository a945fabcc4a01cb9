/*
 * Declares an empty generic interface with no methods to implement.
 */
package app.stream;

public interface Marker<T> {
}
