package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link SessionUseCaseList} that represents a use case for
 * retrieving data related to an instance of {@link Player}.
 */
public class GetPlayersByConditionsUseCase extends SessionUseCaseList<Player> {

    /**
     * Filter state set by requestPlayersByTeam. The value can be of any type, so callers must pass
     * one that matches the named column.
     */
    private String columnName;
    private Object value;
    private boolean forceUpdate;

    @Inject
    public GetPlayersByConditionsUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn,
                                       ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }


    @Override
    protected Observable<List<Player>> buildUseCaseObservable() {
        return null;
    }

    /**
     * Stores a column name, a value and a forceUpdate flag on this instance. A later call replaces
     * all three.
     */
    public void requestPlayersByTeam(String columnName, Object value, boolean forceUpdate) {
        this.columnName = columnName;
        this.value = value;
        this.forceUpdate = forceUpdate;
    }
}
