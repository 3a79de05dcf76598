/*
 * Supplies recommendation lists for a device code, the "same buy" list and the browse list, each
 * mapped into its own public LiveData of RepositoryRespond. Each method sends one commonApi
 * request and registers the returned LiveData on apiSupervisor with a RepositoryObserver that is
 * given the matching field. The observer's handle turns code "00000" with items into SUCCESS,
 * "00000" with a null or empty list into EMPTY, and any other code into ERROR with the server
 * message. The two requests are independent.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;

import java.util.List;

public class RecommendRepository extends BaseRepository{


    public MutableLiveData<RepositoryRespond<List<SameBuyListItem.DataBean>>> sameBuy= new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<List<BrowseListItem.DataBean>>> browseList= new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<String>> addWish= new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<String>> deleteWish= new MutableLiveData<>();

    /**
     * Shares its name with the sameBuy field; the observer built here is given that field as its
     * target.
     */
    public void sameBuy(String xcxAppid, String xcxSecret, String deviceCode) {
        LiveData data = commonApi.sameBuy(xcxAppid, xcxSecret, deviceCode);
        apiSupervisor.addSource(data, new RepositoryObserver<SameBuyListItem, List<SameBuyListItem.DataBean>>(data,sameBuy) {
            @Override
            public void handle(SameBuyListItem sameBuyListItem) {
                switch (sameBuyListItem.getCode()){
                    case "00000":
                        // The null test guards size(). A list with size 0 is EMPTY, while a list
                        // of one item or more is SUCCESS carrying that list.
                        if(sameBuyListItem.getData()!=null && sameBuyListItem.getData().size()!=0){
                            setValue(RepositoryRespond.createSuccess(sameBuyListItem.getData()));
                        }else{
                            setValue(RepositoryRespond.createEmpty());
                        }
                        break;
                    default:
                        // ERROR carries getMsg() and null data.
                        setValue(RepositoryRespond.createError(sameBuyListItem.getMsg()));
                        break;

                }
            }
        });
    }

    /**
     * This method is named browseList, but it calls commonApi.browselist; its observer is given
     * the browseList field.
     */
    public void browseList(String xcxAppid, String xcxSecret, String deviceCode) {
        LiveData data = commonApi.browselist(xcxAppid, xcxSecret, deviceCode);
        apiSupervisor.addSource(data, new RepositoryObserver<BrowseListItem, List<BrowseListItem.DataBean>>(data,browseList) {
            @Override
            public void handle(BrowseListItem browseListItem) {
                switch (browseListItem.getCode()){
                    case "00000":
                        if(browseListItem.getData()!=null && browseListItem.getData().size()!=0){
                            setValue(RepositoryRespond.createSuccess(browseListItem.getData()));
                        }else{
                            setValue(RepositoryRespond.createEmpty());
                        }
                        break;
                    default:
                        // A code other than "00000" becomes ERROR with the server's text.
                        setValue(RepositoryRespond.createError(browseListItem.getMsg()));
                        break;

                }
            }
        });
    }

}
