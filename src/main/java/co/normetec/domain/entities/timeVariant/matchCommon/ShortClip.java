package co.normetec.domain.entities.timeVariant.matchCommon;

import java.io.Serializable;

/**
 * A short video clip of a match.
 */
public class ShortClip implements Serializable {
}
