// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): BaseResponse, named only as a type by the app's demo data source.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
}
