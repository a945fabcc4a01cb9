/*
 * A Retrofit call adapter factory that wraps each Call in a LiveData. The LiveData enqueues the
 * call once, on first activation, and posts either the body or an error string. Observers
 * therefore receive Object values and must tell results from error text by type.
 */
package network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return LiveData&lt;R&gt;: the call starts when the LiveData first gets an
 * active observer, and its result is posted to the main thread. A parsed body is posted as it is;
 * a failed call (no connection, an HTTP error, an unreadable body) posts its error text as a
 * String, which BaseObserver reports through onFailure.
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit this factory declines the type, so the next factory is
        // tried; a raw LiveData without a type argument is declined too.
        if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // The upper bound of the type argument is what the converter parses: LiveData<? extends
        // Foo> yields Foo.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, LiveData<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public LiveData<Object> adapt(@NonNull Call<Object> call) {
                return new CallLiveData(call);
            }
        };
    }

    private static final class CallLiveData extends LiveData<Object> {
        private final Call<Object> call;
        private final AtomicBoolean started = new AtomicBoolean(false);

        CallLiveData(Call<Object> call) {
            this.call = call;
        }

        @Override
        protected void onActive() {
            // A Call can run only once, so later re-activations, such as an observer coming back
            // after a pause, do not enqueue again and see only the last posted value.
            if (!started.compareAndSet(false, true)) {
                return;
            }
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // postValue can be called from any thread and delivers the value on the
                        // main thread.
                        postValue(response.body());
                    } else {
                        // Any non-2xx answer, or a 2xx one with no body such as a 204, becomes
                        // text like HTTP 404 Not Found.
                        postValue("HTTP " + response.code() + " " + response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                    // Network and parsing failures post the exception message, or its toString
                    // when the message is null.
                    postValue(t.getMessage() != null ? t.getMessage() : t.toString());
                }
            });
        }
    }
}
