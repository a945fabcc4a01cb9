package model;

import renrarex.UserInfoCallback;

/**
 * The main screen's view of UserDataModel: getUserInfo refreshes the stored profile.
 */
public interface UserInfoModel extends UserInfoCallback {
}
