/*
 * Declares the remote calls of the demo data layer, each returning an RxJava Observable of its
 * response, some wrapped in BaseResponse and some bare.
 */
package com.cyrinia.library_base.data.demo;

import com.cyrinia.library_base.entity.DemoEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public interface IHttpDataSource {

    Observable<BaseResponse<DemoEntity>> demoGet();

    Observable<DemoEntity> loadMore();

    Observable<Object> login();

    Observable<BaseResponse<DemoEntity>> demoPost(String ohter);
}
