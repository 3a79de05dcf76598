/*
 * Loads the product filter groups through SearchRepository and keeps the selection state for the
 * search screen. The constructor starts the fetch. The observer registered in registerObserver
 * copies a successful result into filterList, which SearchActivity displays. Check flags set by
 * the item adapter live on the same bean objects, so getFilterString can build the filter
 * parameter straight from filterList.
 */
package com.xy.four_u.ui.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.ProductFilter;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.SearchRepository;

import java.util.List;

public class SearchViewModel extends BaseViewModel<SearchRepository> {

    /**
     * Holds the bean list as received. The adapters and onReset change the beans in place rather
     * than posting new values.
     */
    public MutableLiveData<List<ProductFilter.DataBean>> filterList = new MutableLiveData<>();

    public SearchViewModel() {
        // The filter fetch starts as soon as the view model is built, so the screen needs no
        // explicit load call.
        repository.productFilter();
    }

    @Override
    protected SearchRepository createRepository() {
        return new SearchRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.filterList, new BaseVMObserver<List<ProductFilter.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<ProductFilter.DataBean>> listRepositoryRespond) {
                super.onChanged(listRepositoryRespond);
                // Only SUCCESS and ERROR affect the UI. INIT and EMPTY leave filterList untouched,
                // so an empty result shows no groups.
                switch (listRepositoryRespond.status) {
                    case SUCCESS:
                        filterList.setValue(listRepositoryRespond.data);
                        break;
                    case ERROR:
                        toast.setValue(listRepositoryRespond.exp);
                        break;
                    case INIT:
                    case EMPTY:
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Joins the ids of checked options across all groups in list order, with commas between them.
     * For example, checked ids 3 and 7 in separate groups give "3,7". It returns an empty string
     * when nothing has loaded or nothing is checked.
     */
    public String getFilterString() {
        StringBuilder builder = new StringBuilder();
        List<ProductFilter.DataBean> dataBeans = filterList.getValue();
        if (dataBeans == null)
            return "";
        for (ProductFilter.DataBean dataBean : dataBeans) {
            List<ProductFilter.DataBean.FilterListBean> filterList = dataBean.getFilter_list();
            if (filterList == null || filterList.size() == 0) {
                continue;
            }
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).isCheck()) {
                    // An empty builder means this is the first id, so it gets no leading comma.
                    if (TextUtils.isEmpty(builder.toString())) {
                        builder.append(filterList.get(i).getFilter_id());
                    } else {
                        builder.append("," + filterList.get(i).getFilter_id());
                    }
                }
            }
        }
        return builder.toString();
    }
}
