package presenter;

/**
 * The screen's name for contract.FeedbackView.
 */
public interface FeedbackView extends contract.FeedbackView {
}
