package co.normetec.data.storage.model;

import co.normetec.domain.entities.Recent;

import java.util.List;

/**
 * Response of the recent-fixtures-by-team call; Gson fills it from the JSON key "recent".
 */
public class Recents {

    List<Recent> recent;

    public List<Recent> getRecent() {
        return recent;
    }
}
