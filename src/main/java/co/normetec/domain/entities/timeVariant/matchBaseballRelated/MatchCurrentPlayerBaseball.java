package co.normetec.domain.entities.timeVariant.matchBaseballRelated;

/**
 * A player currently on the field in a baseball match.
 */
public class MatchCurrentPlayerBaseball {
}
