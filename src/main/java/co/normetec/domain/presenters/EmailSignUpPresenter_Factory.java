/*
 * Dagger factory that creates a new EmailSignUpPresenter on each get call, using the
 * EmailSignUpUseCase its stored provider returns. create is a static shortcut for the constructor.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.EmailSignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSignUpPresenter_Factory
implements Factory<EmailSignUpPresenter> {
    private final Provider<EmailSignUpUseCase> emailSignUpUseCaseProvider;

    public EmailSignUpPresenter_Factory(Provider<EmailSignUpUseCase> emailSignUpUseCaseProvider) {
        this.emailSignUpUseCaseProvider = emailSignUpUseCaseProvider;
    }

    @Override
    public EmailSignUpPresenter get() {
        return new EmailSignUpPresenter(this.emailSignUpUseCaseProvider.get());
    }

    public static Factory<EmailSignUpPresenter> create(Provider<EmailSignUpUseCase> emailSignUpUseCaseProvider) {
        return new EmailSignUpPresenter_Factory(emailSignUpUseCaseProvider);
    }
}
