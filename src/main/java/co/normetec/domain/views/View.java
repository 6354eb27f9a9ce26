package co.normetec.domain.views;

/**
 * The top level contract of every view a Presenter can be attached to. It holds no members; each
 * kind of view adds its own callbacks.
 */
public interface View {
}
