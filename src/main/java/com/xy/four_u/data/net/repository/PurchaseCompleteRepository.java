/*
 * Loads the data for the screen after a purchase: the user's basket detail and the "same buy" and
 * browse product lists, each into its own public LiveData of RepositoryRespond. Every method sends
 * one commonApi request and registers the returned LiveData on apiSupervisor with a
 * RepositoryObserver that is given the matching field. The observer's handle maps the reply. The
 * list methods turn a null or empty list under code "00000" into EMPTY. The basket method only
 * tests for null data, so any basket object that is present is SUCCESS. The three requests are
 * independent of each other.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;

import java.util.List;

public class PurchaseCompleteRepository extends BaseRepository {


    public MutableLiveData<RepositoryRespond<List<SameBuyListItem.DataBean>>> sameBuy = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<List<BrowseListItem.DataBean>>> browseList = new MutableLiveData<>();
    /**
     * Holds one basket DataBean rather than a list, so it has no "empty list" case, only null
     * data.
     */
    public MutableLiveData<RepositoryRespond<BasketDetail.DataBean>> basketDetail= new MutableLiveData<>();

    public void getBasketDetail(String xcxAppid, String xcxSecret, String user_code) {
        LiveData listItemLiveData = commonApi.basketDetails(xcxAppid, xcxSecret, user_code);
        // The handle parameter has the same name as the basketDetail field, so inside handle that
        // name means the server reply, not this LiveData.
        apiSupervisor.addSource(listItemLiveData, new RepositoryObserver<BasketDetail, BasketDetail.DataBean>(listItemLiveData,basketDetail) {
            @Override
            public void handle(BasketDetail basketDetail) {

                switch (basketDetail.getCode()) {
                    // On "00000" a present basket is SUCCESS and missing data is EMPTY; other
                    // codes become an error with the server message.
                    case "00000":
                        if (basketDetail == null||basketDetail.getData()==null) {
                            setValue(RepositoryRespond.createEmpty());
                        } else {
                            setValue(RepositoryRespond.createSuccess(basketDetail.getData()));
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(basketDetail.getMsg()));
                        break;

                }
            }
        });
    }
    /**
     * Requests the same-buy list for the given device code; its observer is given the sameBuy
     * field.
     */
    public void sameBuy(String xcxAppid, String xcxSecret, String deviceCode) {
        LiveData data = commonApi.sameBuy(xcxAppid, xcxSecret, deviceCode);
        apiSupervisor.addSource(data, new RepositoryObserver<SameBuyListItem, List<SameBuyListItem.DataBean>>(data,sameBuy) {
            @Override
            public void handle(SameBuyListItem sameBuyListItem) {
                switch (sameBuyListItem.getCode()){
                    case "00000":
                        // With "00000", a list holding one item or more is SUCCESS. A null list,
                        // or one with size 0, ends as EMPTY instead.
                        if(sameBuyListItem.getData()!=null && sameBuyListItem.getData().size()!=0){
                            setValue(RepositoryRespond.createSuccess(sameBuyListItem.getData()));
                        }else{
                            setValue(RepositoryRespond.createEmpty());
                        }
                        break;
                    default:
                        // Any code other than "00000" gives ERROR with the server message and null
                        // data.
                        setValue(RepositoryRespond.createError(sameBuyListItem.getMsg()));
                        break;

                }
            }
        });
    }

    /**
     * Requests the browse list with the same arguments and mapping as sameBuy; its observer is
     * given the browseList field.
     */
    public void browselist(String xcxAppid, String xcxSecret, String deviceCode) {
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
                        // A failure code ends as ERROR here, carrying getMsg() as its text.
                        setValue(RepositoryRespond.createError(browseListItem.getMsg()));
                        break;

                }
            }
        });
    }
}
