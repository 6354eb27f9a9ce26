package co.normetec.swips;

/**
 * Event bus type that ApplicationModule provides. Nothing in the app posts to it or listens to it; events go through
 * the Otto bus (MainThreadBus).
 */
public class RxBus {
}
