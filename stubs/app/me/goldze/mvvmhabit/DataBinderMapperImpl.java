// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): its data-binding mapper, named by the app's mappers; the framework has no layouts of its own here.
package me.goldze.mvvmhabit;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
