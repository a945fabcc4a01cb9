/*
 * Contract the feedback screen calls to send one message.
 */
package presenter;

/**
 * Sends one feedback text with the contact the user typed.
 */
public interface FeedbackPresenter {
    void submitFeedback(String content, String contact);
}
