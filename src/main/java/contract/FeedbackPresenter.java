package contract;

/**
 * The model's name for presenter.FeedbackPresenter.
 */
public interface FeedbackPresenter extends presenter.FeedbackPresenter {
}
