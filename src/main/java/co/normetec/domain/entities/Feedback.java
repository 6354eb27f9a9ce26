package co.normetec.domain.entities;

/**
 * A feedback message sent by the user, with the email address to answer to.
 */
public class Feedback {
    String email;
    String feedback;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
