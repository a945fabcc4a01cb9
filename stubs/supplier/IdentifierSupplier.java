// Stand-in for the identifier supplier contract as app.qqlogin.QqSdkHelper names it.
package supplier;

import android.content.Context;

public interface IdentifierSupplier {
    String getIdentifier(Context context);
}
