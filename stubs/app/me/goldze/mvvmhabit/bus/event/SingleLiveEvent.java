// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): SingleLiveEvent; the app only declares one.
package me.goldze.mvvmhabit.bus.event;

import androidx.lifecycle.MutableLiveData;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
}
