package contract;

import login.LoginPresenter;
import model.UserInfoModel;

/**
 * Contract of UserDataModel (app config for the splash, user info for the main screen), under
 * the names the splash and main screens use for it.
 */
public interface UserDataView extends LoginPresenter, UserInfoModel {
}
