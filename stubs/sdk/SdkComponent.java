// Stand-in for the SDK component marker as app.qqlogin.QqSdkHelper names it.
package sdk;

public interface SdkComponent {
}
