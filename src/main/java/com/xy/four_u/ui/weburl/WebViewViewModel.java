/*
 * View model for the web page screen, backed by a UrlRepository it creates itself. It registers no
 * observers of its own.
 */
package com.xy.four_u.ui.weburl;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.repository.UrlRepository;

/**
 * 网页模板
 */
public class WebViewViewModel extends BaseViewModel<UrlRepository> {

    MutableLiveData<String> result = new MutableLiveData<>();

    @Override
    protected UrlRepository createRepository() {
        return new UrlRepository();
    }

    @Override
    protected void registerObserver() {

    }
}
