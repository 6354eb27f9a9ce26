/*
 * Gives out one RxJava Scheduler, the counterpart of ObserveOn with the same single method.
 */
package co.normetec.domain.schedulers;

import io.reactivex.Scheduler;

public interface SubscribeOn {

    Scheduler getScheduler();
}
