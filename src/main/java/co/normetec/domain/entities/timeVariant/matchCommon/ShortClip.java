package co.normetec.domain.entities.timeVariant.matchCommon;

/**
 * A short video clip of a match.
 */
public class ShortClip {
}
