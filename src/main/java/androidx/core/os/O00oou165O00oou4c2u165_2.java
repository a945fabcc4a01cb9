package androidx.core.os;

import android.os.Message;

public final class O00oou165O00oou4c2u165_2 {
    /**
     * Always marks the message asynchronous; nothing here ever clears the flag.
     */
    public static void oOooOęoOooOၑę(Message message) {
        message.setAsynchronous(true);
    }
}
