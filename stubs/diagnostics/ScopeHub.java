// Stand-in for Sentry's options as app.qqlogin.QqSdkHelper names them: hands out the logger.
package diagnostics;

public class ScopeHub {
    private final DiagnosticLogger logger = new DiagnosticLogger();

    public DiagnosticLogger getLogger() {
        return logger;
    }
}
