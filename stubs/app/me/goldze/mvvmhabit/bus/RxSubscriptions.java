// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): RxSubscriptions, the holder of bus subscriptions.
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** remove() also disposes the subscription. A null (never subscribed) is ignored. */
public class RxSubscriptions {
    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    public static void add(Disposable d) {
        if (d != null) {
            SUBSCRIPTIONS.add(d);
        }
    }

    public static void remove(Disposable d) {
        if (d != null) {
            SUBSCRIPTIONS.remove(d);
        }
    }
}
