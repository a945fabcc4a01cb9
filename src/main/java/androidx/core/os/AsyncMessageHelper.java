/*
 * A static wrapper that sets a Message's asynchronous flag; sync barriers in a queue do not hold
 * back such messages.
 */
package androidx.core.os;

import android.os.Message;

public final class AsyncMessageHelper {
    /**
     * Always marks the message asynchronous; nothing here ever clears the flag.
     */
    public static void setAsynchronous(Message message) {
        message.setAsynchronous(true);
    }
}
