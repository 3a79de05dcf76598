/*
 * Fetches two product lists for a device code, the "same buy" list and the browse list, and
 * publishes each outcome as a RepositoryRespond in its own public LiveData field. Each call
 * registers the commonApi LiveData on apiSupervisor, paired with a RepositoryObserver that is
 * given the source and the target field. The observer's handle maps the server reply: code "00000"
 * with items gives SUCCESS, "00000" with a null or empty list gives EMPTY, and any other code
 * gives ERROR with the server message. The two requests share no state and can run in any order.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;

import java.util.List;

public class ProductListRepository extends BaseRepository{


    /**
     * Receives the outcome of sameBuy; browseList below receives the outcome of browselist.
     */
    public MutableLiveData<RepositoryRespond<List<SameBuyListItem.DataBean>>> sameBuy = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<List<BrowseListItem.DataBean>>> browseList = new MutableLiveData<>();

    public void sameBuy(String xcxAppid, String xcxSecret, String deviceCode) {
        LiveData data = commonApi.sameBuy(xcxAppid, xcxSecret, deviceCode);
        apiSupervisor.addSource(data, new RepositoryObserver<SameBuyListItem, List<SameBuyListItem.DataBean>>(data,sameBuy) {
            @Override
            public void handle(SameBuyListItem sameBuyListItem) {
                switch (sameBuyListItem.getCode()){
                    case "00000":
                        // The null test comes before size(), so a missing list never reaches
                        // size(). A reply with "00000" and zero items is reported as EMPTY, not as
                        // SUCCESS with an empty list.
                        if(sameBuyListItem.getData()!=null && sameBuyListItem.getData().size()!=0){
                            setValue(RepositoryRespond.createSuccess(sameBuyListItem.getData()));
                        }else{
                            setValue(RepositoryRespond.createEmpty());
                        }
                        break;
                    // Every code other than "00000" is a failure; getMsg() carries the server's
                    // text through, and data stays null.
                    default:
                        setValue(RepositoryRespond.createError(sameBuyListItem.getMsg()));
                        break;

                }
            }
        });
    }

    public void browselist(String xcxAppid, String xcxSecret, String deviceCode) {
        LiveData data = commonApi.browselist(xcxAppid, xcxSecret, deviceCode);
        apiSupervisor.addSource(data, new RepositoryObserver<BrowseListItem, List<BrowseListItem.DataBean>>(data,browseList) {
            @Override
            public void handle(BrowseListItem browseListItem) {
                switch (browseListItem.getCode()){
                    case "00000":
                        // Uses the same mapping as sameBuy, written to browseList.
                        if(browseListItem.getData()!=null && browseListItem.getData().size()!=0){
                            setValue(RepositoryRespond.createSuccess(browseListItem.getData()));
                        }else{
                            setValue(RepositoryRespond.createEmpty());
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(browseListItem.getMsg()));
                        break;

                }
            }
        });
    }
}
