/*
 * Dagger factory that creates a new EmailSignInPresenter on each get call, using the
 * EmailSignInUseCase its stored provider returns. The static create method only forwards to the
 * constructor.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.EmailSignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSignInPresenter_Factory
implements Factory<EmailSignInPresenter> {
    private final Provider<EmailSignInUseCase> emailSignInUseCaseProvider;

    public EmailSignInPresenter_Factory(Provider<EmailSignInUseCase> emailSignInUseCaseProvider) {
        this.emailSignInUseCaseProvider = emailSignInUseCaseProvider;
    }

    @Override
    public EmailSignInPresenter get() {
        return new EmailSignInPresenter(this.emailSignInUseCaseProvider.get());
    }

    public static Factory<EmailSignInPresenter> create(Provider<EmailSignInUseCase> emailSignInUseCaseProvider) {
        return new EmailSignInPresenter_Factory(emailSignInUseCaseProvider);
    }
}
