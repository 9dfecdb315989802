package com.sx.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The callbacks of one request: onSuccess gets the reply's data, onFailed the code and message of
 * a failed or broken request, onComplete runs last in both cases. Each can be set as a property,
 * with setX(..) or with x { }.
 */
public class ResultBuilder<T> {

    private Function1<? super T, Unit> onSuccess = data -> Unit.INSTANCE;

    private Function2<? super Integer, ? super String, Unit> onFailed = (code, msg) -> Unit.INSTANCE;

    private Function0<Unit> onComplete = () -> Unit.INSTANCE;

    public Function1<? super T, Unit> getOnSuccess() {
        return onSuccess;
    }

    public void setOnSuccess(Function1<? super T, Unit> onSuccess) {
        this.onSuccess = onSuccess;
    }

    public void onSuccess(Function1<? super T, Unit> onSuccess) {
        this.onSuccess = onSuccess;
    }

    public Function2<? super Integer, ? super String, Unit> getOnFailed() {
        return onFailed;
    }

    public void setOnFailed(Function2<? super Integer, ? super String, Unit> onFailed) {
        this.onFailed = onFailed;
    }

    public void onFailed(Function2<? super Integer, ? super String, Unit> onFailed) {
        this.onFailed = onFailed;
    }

    /** The same callback as onFailed. */
    public void setOnFail(Function2<? super Integer, ? super String, Unit> onFail) {
        this.onFailed = onFail;
    }

    public Function0<Unit> getOnComplete() {
        return onComplete;
    }

    public void setOnComplete(Function0<Unit> onComplete) {
        this.onComplete = onComplete;
    }

    public void onComplete(Function0<Unit> onComplete) {
        this.onComplete = onComplete;
    }
}
