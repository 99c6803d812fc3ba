/*
 * Wraps response Observables so that certain business codes start a background token refresh and
 * are turned into IOExceptions, and it retries IO errors with a growing delay up to
 * maxConnectCount times. filter handles codes 609, 614 and 611, and filterAppCate handles 609 and
 * 614. Both share one static retry counter, which any passing response resets to 0. getToken
 * stores a refreshed token in MMKV under "token", the key HttpJsonUtils.getHttpHeader reads for
 * the Authorization header.
 */
package com.cyrinia.library_base.utils;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.AppCateBean;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.entity.TokenBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;

public class HttpFilter {
    /**
     * Static and shared by every chain built by both methods, so concurrent requests advance and
     * reset the same count.
     */
    private static int currentRetryCount;
    /**
     * Holds the delay computed for the latest retry.
     */
    private static int waitRetryTime;
    /**
     * Allows five retries with delays of 2000, 3000, 4000, 5000 and 6000 ms, about 20 s in total
     * before the stream gives up.
     */
    private static int maxConnectCount = 5;
    /**
     * Created lazily by initRepository on the first token refresh.
     */
    private static StrategyRepository controlRepository;

    public static Observable<HttpResultBean> filter(Observable<HttpResultBean> httpRespBeanObserable) {
        return httpRespBeanObserable
                .filter(new Predicate<HttpResultBean>() {
                    @Override
                    public boolean test(HttpResultBean httpStatus) throws Exception {
                        // Codes 609 and 614 are logged as an invalid token, and 611 as a login on
                        // another device. Each starts a refresh and throws an IOException, which
                        // retryWhen treats as retryable, so the source is resubscribed after the
                        // delay.
                        if (609 == httpStatus.getCode()) {
                            KLog.d("Token失效");
                            getToken();
                            throw new IOException("Token失效！");
                        }
                        if (614 == httpStatus.getCode() ) {
                            KLog.d("Token失效");
                            getToken();
                            throw new IOException("Token失效！");
                        }
                        if (611 == httpStatus.getCode()) {
                            KLog.d("已在其他设备登录，需要重新登陆");
                            getToken();
                            throw new IOException("已在其他设备登录，需要重新登陆！");
                        }
                        // The predicate never returns false, so any other code passes downstream
                        // and resets the counter for all chains.
                        currentRetryCount = 0;
                        return true;
                    }
                })
                //对异常进行捕获
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                KLog.d("发生异常 = " + throwable.toString());

                                if (throwable instanceof IOException) {
                                    KLog.d("属于IO异常，需重试");
                                    //未超出预定的次数
                                    if (currentRetryCount < maxConnectCount) {
                                        currentRetryCount++;
                                        KLog.d("重试次数 = " + currentRetryCount);
                                        //线性增长，每次增加一秒
                                        waitRetryTime = 1000 + currentRetryCount * 1000;
                                        KLog.d("等待时间 =" + waitRetryTime);
                                        // For example, the first IOException raises the count to 1
                                        // and waits 1000 + 1·1000 = 2000 ms. Once the count
                                        // reaches 5, the next IOException fails the stream.
                                        return Observable.just(1).delay(waitRetryTime, TimeUnit.MILLISECONDS);
                                    } else {
                                        // At this point the count in the message is always
                                        // maxConnectCount, that is 5.
                                        return Observable.error(new Throwable("重试次数已超过设置次数 = " + currentRetryCount + "，即 不再重试"));
                                    }
                                } else {
                                    // Non-IO failures end the stream at once with a new Throwable,
                                    // so subscribers see this message instead of the original
                                    // exception.
                                    return Observable.error(new Throwable("发生了非网络异常（非I/O异常）"));
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Applies the same wrapping to AppCateBean responses and logs each code and message first.
     * Code 611 is not checked here, so it passes downstream like any other code.
     */
    public static Observable<AppCateBean> filterAppCate(Observable<AppCateBean> httpRespBeanObserable) {
        return httpRespBeanObserable
                .filter(new Predicate<AppCateBean>() {
                    @Override
                    public boolean test(AppCateBean httpStatus) throws Exception {
                        KLog.d("当前返回值：" + httpStatus.getCode() + "," + "当前错误提示：" + httpStatus.getMsg());
                        if (609 == httpStatus.getCode() ) {
                            KLog.d("Token失效");
                            getToken();
                            throw new IOException("Token失效！");
                        }
                        if (614 == httpStatus.getCode() ) {
                            KLog.d("Token失效");
                            getToken();
                            throw new IOException("Token失效！");
                        }

                        // Any code other than 609 and 614 passes and clears the shared retry
                        // count.
                        currentRetryCount = 0;
                        return true;
                    }
                })
                //对异常进行捕获
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                KLog.d("发生异常 = " + throwable.toString());

                                if (throwable instanceof IOException) {
                                    KLog.d("属于IO异常，需重试");
                                    //未超出预定的次数
                                    if (currentRetryCount < maxConnectCount) {
                                        currentRetryCount++;
                                        KLog.d("重试次数 = " + currentRetryCount);
                                        //线性增长，每次增加一秒
                                        waitRetryTime = 1000 + currentRetryCount * 1000;
                                        KLog.d("等待时间 =" + waitRetryTime);
                                        // Uses the same 2000 to 6000 ms delay schedule as filter,
                                        // with the same shared counter.
                                        return Observable.just(1).delay(waitRetryTime, TimeUnit.MILLISECONDS);
                                    } else {
                                        return Observable.error(new Throwable("重试次数已超过设置次数 = " + currentRetryCount + "，即 不再重试"));
                                    }
                                } else {
                                    return Observable.error(new Throwable("发生了非网络异常（非I/O异常）"));
                                }
                            }
                        });
                    }
                });

    }


    /**
     * Works fire-and-forget: subscribe returns at once, so the caller throws its IOException
     * before the new token arrives. The refresh then runs during the retry delay of at least 2000
     * ms.
     */
    private static void getToken() throws Exception {
        //通过Retrofit得到Api的实现类
        if (controlRepository == null) {
            initRepository();
        }
        controlRepository.getToken()
                .subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io())
                .subscribe(new Consumer<TokenBean>() {
                               @Override
                               public void accept(TokenBean tokenBean) throws Exception {
                                   KLog.d("返回状态码:" + tokenBean.getCode());
                                   // Only code 200 updates storage. Any other code is logged, and
                                   // the old token stays.
                                   if (200 == tokenBean.getCode()) {
                                       KLog.d("id为" + tokenBean.getData().getUserId());


                                       // The "bearer " prefix is stored together with the token,
                                       // so getHttpHeader can send the stored value as the
                                       // Authorization header unchanged.
                                       MmkvUtils.getInstance().putString("token", "bearer " + tokenBean.getData().getAccess_token());
                                       MmkvUtils.getInstance().putString("userId", tokenBean.getData().getUserId());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Refresh errors are only printed, and the stored token and userId
                                // stay as they were.
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    private static void initRepository() {
        // Builds the repository from an HTTP data source over the Retrofit StrategyApiService and
        // a local data source, both obtained through getInstance.
        controlRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());

    }
}
