// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): BaseViewModel.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Added as an observer of its activity/fragment; onCreate() runs on the owner's ON_CREATE. */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void onCreate() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        }
    }

    /** The VM type argument (the second) that a subclass of base gives, else BaseViewModel. */
    static Class<? extends BaseViewModel> typeOf(Class<?> c, Class<?> base) {
        while (c.getSuperclass() != null && c.getSuperclass() != base) {
            c = c.getSuperclass();
        }
        Type t = c.getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type vm = ((ParameterizedType) t).getActualTypeArguments()[1];
            if (vm instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) vm)) {
                return (Class<? extends BaseViewModel>) vm;
            }
        }
        return BaseViewModel.class;
    }
}
