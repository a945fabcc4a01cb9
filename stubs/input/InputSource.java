// Stand-in for Lottie's JsonReader as AppUtils names it: a source of numbers, read one by one.
package input;

public interface InputSource {
    boolean hasNext() throws ReadException;

    double nextDouble() throws ReadException;
}
