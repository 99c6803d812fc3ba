// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): BaseModel, base of the app's repositories.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }
}
