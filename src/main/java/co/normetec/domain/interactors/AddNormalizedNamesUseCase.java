/*
 * Use case with no inputs that returns the Completable from SessionRepository.addNormalizedNames;
 * the repository and both schedulers go to the SessionCompletableUseCase superclass.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddNormalizedNamesUseCase extends SessionCompletableUseCase {


    @Inject
    public AddNormalizedNamesUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    @Override
    protected Completable buildUseCaseObservable() {
        // No input fields are kept, so every build asks the repository afresh.
        return sessionRepository.addNormalizedNames();
    }


}
