package co.normetec.domain.entities;

import java.io.Serializable;

/**
 * A notification the server returns with the initial parameters and after a sync of the user's
 * followings. InitialParameters is Serializable, so this class is too.
 */
public class SwipsNotification implements Serializable {
}
