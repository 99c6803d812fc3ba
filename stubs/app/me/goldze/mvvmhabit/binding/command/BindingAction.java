// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): BindingAction.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
