/*
 * Base for screen view models: the constructor builds the repository, chains its apiSupervisor
 * into repositorySupervisor, then lets the subclass register its observers; the screen observing
 * repositorySupervisor is what activates the chain.
 */
package com.xy.four_u.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.xy.four_u.App;
import com.xy.four_u.data.local.db.AppDataBase;
import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.data.net.repository.RepositoryRespond;

/**
 * Holds the screen's repository. The screen observes repositorySupervisor, which keeps the
 * repository's calls and their results flowing.
 */
public abstract class BaseViewModel<R extends BaseRepository> extends ViewModel {

    protected R repository;

    protected MediatorLiveData<Object> repositorySupervisor = new MediatorLiveData<>();

    protected MutableLiveData<String> toast = new MutableLiveData<>();

    /**
     * The logged-in user from the local database, null when nobody is logged in.
     */
    public LiveData<User> _user = AppDataBase.getInstance().getUserDao().getUser();

    public BaseViewModel() {
        // Runs inside the base constructor, before the subclass's own field initializers, so
        // createRepository must not read subclass fields.
        repository = createRepository();
        // A MediatorLiveData observes its sources only while it has active observers, so the
        // repository's calls wait until the screen observes repositorySupervisor.
        repositorySupervisor.addSource(repository.apiSupervisor, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
            }
        });
        // Called last, after repository is set, so subclasses can observe the repository's
        // LiveData here.
        registerObserver();
    }

    protected abstract R createRepository();

    protected abstract void registerObserver();

    public void showToast(String msg) {
        toast.setValue(msg);
    }

    protected String getString(int resId) {
        return App.application.getString(resId);
    }

    public class BaseVMObserver<T> implements Observer<RepositoryRespond<T>> {
        @Override
        public void onChanged(RepositoryRespond<T> repositoryRespond) {
        }
    }
}
