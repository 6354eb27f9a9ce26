/*
 * Gives out one RxJava Scheduler, kept apart from SubscribeOn so each can be supplied separately.
 */
package co.normetec.domain.schedulers;

import io.reactivex.Scheduler;

public interface ObserveOn {

    Scheduler getScheduler();
}
