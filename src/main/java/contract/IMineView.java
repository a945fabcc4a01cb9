/*
 * Routes MineView's single refresh hook to refreshLoginState, so every MineView refresh name
 * redraws the login state.
 */
package contract;

/**
 * The Settings screen as a MineView: its refresh is refreshLoginState.
 */
public interface IMineView extends MineView {
    void refreshLoginState();

    @Override
    default void onUserInfoChanged() {
        refreshLoginState();
    }
}
