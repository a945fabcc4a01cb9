// Stand-in for the IOException Lottie's JsonReader throws, as AppUtils names it.
package input;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }
}
