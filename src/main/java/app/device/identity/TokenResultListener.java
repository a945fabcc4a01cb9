/*
 * Stores the apdid token from a security SDK result in slot zero of a shared array, then opens a
 * condition variable to release a waiting thread.
 */
package app.device.identity;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class TokenResultListener implements APSecuritySdk.InitResultListener {
   public final ConditionVariable condition;
   public final String[] tokenHolder;

   public TokenResultListener(String[] tokenHolder, ConditionVariable condition) {
      this.tokenHolder = tokenHolder;
      this.condition = condition;
   }

   @Override
   public final void onResult(APSecuritySdk.TokenResult result) {
      if(result != null) {
         String token = result.apdidToken;
         this.tokenHolder[0] = token;
      }

      // Opens even on a null result, leaving the slot unchanged.
      this.condition.open();
   }
}
