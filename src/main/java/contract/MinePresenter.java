package contract;

/**
 * The Mine tab's name for IMineModel.
 */
public interface MinePresenter extends IMineModel {
}
