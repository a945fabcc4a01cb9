package listener;

/**
 * The pull-to-refresh listener (refresh.OnRefreshListener) under the name HomeTabConfigurator
 * implements (it reloads the album detail list).
 */
public interface AlbumDetailRefreshListener extends refresh.OnRefreshListener {
}
