/*
 * Holds the support form state and talks to SupportRepository. The no-argument constructor loads
 * the suggestion types, and registerObserver turns them into typeList, a parallel list of names
 * and a default selection. The five-argument constructor only stores form values for
 * addSuggestion. A successful submission is signalled through addCompleted, and errors from either
 * request become toasts.
 */
package com.xy.four_u.ui.support;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.SuggestionTypeList;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.SupportRepository;

import java.util.ArrayList;
import java.util.List;

public class SupportViewModel extends BaseViewModel<SupportRepository> {
    /**
     * Index into both typeList and typeShowList. It stays null until a non-empty list loads or a
     * dialog choice is submitted.
     */
    public MutableLiveData<Integer> typeIndex = new MutableLiveData<>();
    public List<String> typeShowList;
    public List<SuggestionTypeList.DataBean> typeList;
    /**
     * Carries no data; setValue(null) is used only as a completion signal.
     */
    public MutableLiveData<Void> addCompleted = new MutableLiveData<>();
    public String name, email, telephone, type_id, content;

    public SupportViewModel() {
        getSuggestionList();
    }

    public SupportViewModel(String name, String email, String telephone, String type_id, String content) {
        this.name = name;
        this.email = email;
        this.telephone = telephone;
        this.type_id = type_id;
        this.content = content;
    }

    @Override
    protected SupportRepository createRepository() {
        return new SupportRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.list, new BaseVMObserver<List<SuggestionTypeList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<SuggestionTypeList.DataBean>> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        typeList = respond.data;
                        typeShowList = generateTypeShowList(respond.data);
                        // Selecting index 0 fills in a default type. With an empty list, typeIndex
                        // stays unset, which keeps the type dialog from opening.
                        if (typeShowList.size() > 0) typeIndex.setValue(0);
                        break;
                    case ERROR:
                        showToast(respond.exp);
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.addResult, new BaseVMObserver<Boolean>() {
            @Override
            public void onChanged(RepositoryRespond<Boolean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        addCompleted.setValue(null);
                        break;
                    case ERROR:
                        showToast(respond.exp);
                        break;
                }
            }
        });
    }

    /**
     * Keeps the input order so each name lines up with its DataBean. Null or empty input gives an
     * empty list rather than null.
     */
    private List<String> generateTypeShowList(List<SuggestionTypeList.DataBean> list) {
        List<String> showList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (SuggestionTypeList.DataBean data : list) {
                showList.add(data.getName());
            }
        }
        return showList;
    }

    public void getSuggestionList() {
        repository.getSuggestionList();
    }

    public void addSuggestion() {
        repository.addSuggestion(name, email, telephone, type_id, content);
    }
}
