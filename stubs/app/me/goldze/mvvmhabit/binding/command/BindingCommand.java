// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): BindingCommand, a view-model action bound from layouts.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /** Runs the action; the layout binding calls this (e.g. on a click). */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
