package com.xy.four_u.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.xy.four_u.data.net.ApiRespond;
import com.xy.four_u.data.net.CommonApi;
import com.xy.four_u.data.net.RetrofitClient;
import com.xy.four_u.data.net.repository.RepositoryRespond;

/**
 * Every repository adds its Retrofit LiveData to apiSupervisor; a call goes out once apiSupervisor
 * is observed (BaseViewModel links it to repositorySupervisor, which the screen observes).
 */
public class BaseRepository {

    protected CommonApi commonApi = RetrofitClient.getInstance().getApi(CommonApi.class);

    /**
     * Retrofit LiveData sources added here run only while this mediator has an active observer.
     */
    protected MediatorLiveData<Object> apiSupervisor = new MediatorLiveData<>();

    /**
     * Unwraps one ApiRespond from source into target: INIT as the request starts, then the bean
     * goes to handle(), an empty reply to EMPTY and a failed call to ERROR.
     */
    public abstract class RepositoryObserver<T, R> implements Observer<ApiRespond<T>> {
        private final LiveData<?> source;
        private final MutableLiveData<RepositoryRespond<R>> target;

        public RepositoryObserver(LiveData<?> source, MutableLiveData<RepositoryRespond<R>> target) {
            this.source = source;
            this.target = target;
            // Building the observer already sets INIT on target, and setValue must run on the main
            // thread.
            target.setValue(RepositoryRespond.createInit());
        }

        @Override
        public void onChanged(ApiRespond<T> respond) {
            // Each source is detached after its first reply, so a request is delivered once and is
            // not replayed on a later observation.
            apiSupervisor.removeSource(source);
            // SUCCESS with a null body falls through to EMPTY, as does EMPTY itself.
            if (respond.status == ApiRespond.Status.SUCCESS && respond.body != null) {
                handle(respond.body);
            } else if (respond.status == ApiRespond.Status.ERROR) {
                setValue(RepositoryRespond.createError(respond.message));
            } else {
                setValue(RepositoryRespond.createEmpty());
            }
        }

        public abstract void handle(T body);

        /**
         * handle() implementations publish their mapped result to target through this method.
         */
        public void setValue(RepositoryRespond<R> value) {
            target.setValue(value);
        }
    }
}
