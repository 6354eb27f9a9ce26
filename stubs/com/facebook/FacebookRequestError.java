// Stand-in for the Facebook SDK's FacebookRequestError (com.facebook.FacebookRequestError): why a Graph request
// failed, with the category that tells a passing failure from a lasting one.
package com.facebook;

public final class FacebookRequestError {
    public enum Category {
        LOGIN_RECOVERABLE,
        OTHER,
        TRANSIENT
    }

    private final Category category;
    private final String message;

    public FacebookRequestError(Category category, String message) {
        this.category = category;
        this.message = message;
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "FacebookRequestError{" + category + ", " + message + "}";
    }
}
