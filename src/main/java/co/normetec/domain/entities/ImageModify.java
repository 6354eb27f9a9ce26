package co.normetec.domain.entities;

/**
 * One image change that an update lists. The list is kept in UpdateStatus as received.
 */
public class ImageModify {
}
