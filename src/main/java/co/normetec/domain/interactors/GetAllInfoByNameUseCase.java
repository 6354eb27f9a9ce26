/*
 * Use case that searches by name through SessionRepository.getAllInfoByName and emits a List of
 * Info. setStringToQuery stores the query text, the app language and four boolean switches, and
 * buildUseCaseObservable forwards them in the repository's parameter order.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAllInfoByNameUseCase extends SessionUseCase<List<Info>> {

    // input
    String stringToQuery;
    /**
     * Until setStringToQuery runs, the boolean inputs are false and the String inputs are null.
     */
    boolean includeCountryName;
    String appLang;
    boolean includeLeagues;
    boolean includeTeams;
    boolean includePlayers;


    @Inject
    public GetAllInfoByNameUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * appLang is the third parameter and the repository also takes it third, so the different
     * assignment order inside does not matter.
     */
    public void setStringToQuery(String stringToQuery, boolean includeCountryName, String appLang, boolean includeLeagues, boolean includeTeams, boolean includePlayers){

        this.stringToQuery = stringToQuery;
        this.includeCountryName = includeCountryName;
        this.includeLeagues = includeLeagues;
        this.includeTeams = includeTeams;
        this.includePlayers = includePlayers;
        this.appLang = appLang;
    }

    @Override
    protected Observable<List<Info>> buildUseCaseObservable() {
        return sessionRepository.getAllInfoByName(stringToQuery, includeCountryName, appLang, includeLeagues, includeTeams, includePlayers);
    }


}
