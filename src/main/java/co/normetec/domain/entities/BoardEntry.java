/*
 * Adds no members; it is VaryingInfo under its own type name.
 */
package co.normetec.domain.entities;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

public class BoardEntry extends VaryingInfo {
}
