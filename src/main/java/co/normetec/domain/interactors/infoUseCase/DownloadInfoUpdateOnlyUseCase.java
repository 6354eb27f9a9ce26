/*
 * Session use case that emits String results from the repository's downloadInfoUpdateOnly call. It
 * uses a version and a user agent stored beforehand by setLeagueTeamPlayerInfoToDownload. Because
 * buildUseCaseObservable reads both fields, the setter must run first; otherwise both arguments
 * are null.
 */
package co.normetec.domain.interactors.infoUseCase;

import co.normetec.domain.interactors.SessionUseCase;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DownloadInfoUpdateOnlyUseCase extends SessionUseCase<String> {
    String userAgent;
    String version;

    @Inject
    public DownloadInfoUpdateOnlyUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }


    /**
     * Version comes first in this setter and first in the repository call, while userAgent is
     * assigned first in the body.
     */
    public void setLeagueTeamPlayerInfoToDownload(String version, String userAgent) {
        this.userAgent = userAgent;
        this.version = version;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return sessionRepository.downloadInfoUpdateOnly(version, userAgent);
    }
}
