package agreement;

/**
 * Created by the login screen; the agreement state itself is LoginActivity.agreed.
 */
public final class AgreementChecker {
}
