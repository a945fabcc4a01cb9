package usersession;

/**
 * Created with UserDataModel; the session values themselves live in UserDataSp and AccountSp.
 */
public final class UserSession {
}
