/*
 * Fetches categories, sign history, sign results, banners, promotions, one-buy status and user
 * points through commonApi, and republishes each reply as a RepositoryRespond on a public
 * MutableLiveData field. Each trigger method takes a LiveData from commonApi and registers it with
 * apiSupervisor, paired with a RepositoryObserver bound to the matching field. That observer's
 * handle maps the reply code to success, error or, for banner, empty. Callers observe a field,
 * then call its method; later replies overwrite the field's earlier value.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.CanOneBuy;
import com.xy.four_u.data.net.bean.ProductBanner;
import com.xy.four_u.data.net.bean.ProductCategory;
import com.xy.four_u.data.net.bean.SignList;
import com.xy.four_u.data.net.bean.SignResult;
import com.xy.four_u.data.net.bean.UserPoints;

import java.util.List;

public class MainRepository extends BaseRepository {

    /**
     * Category
     */
    public MutableLiveData<RepositoryRespond<List<ProductCategory.DataBean>>> category = new MutableLiveData<>();

    /**
     * 取得したSignの情報
     */
    public MutableLiveData<RepositoryRespond<List<SignList.DataBean>>> signHistoryList = new MutableLiveData<>();

    /**
     * Receives the outcome of sign(), carrying the reply's data part on success.
     */
    public MutableLiveData<RepositoryRespond<SignResult.DataBean>> signResult = new MutableLiveData<>();

    /**
     * Filled by promotion(), which uses the same banner endpoint as banner; an empty list here
     * still arrives as success.
     */
    public MutableLiveData<RepositoryRespond<List<ProductBanner.DataBean>>> promotion = new MutableLiveData<>();
    /**
     * BANNER
     */
    public MutableLiveData<RepositoryRespond<List<ProductBanner.DataBean>>> banner = new MutableLiveData<>();

    public MutableLiveData<RepositoryRespond<CanOneBuy.DataBean>> canOneBuy = new MutableLiveData<>();

    /**
     * Unlike the other fields, this carries the whole UserPoints reply rather than only a data
     * part.
     */
    public MutableLiveData<RepositoryRespond<UserPoints>> userPoints = new MutableLiveData<>();

    public void queryUserPoints() {
        // The arguments 1, 10 and "all" are fixed, so every call makes the same query.
        LiveData originLiveData = commonApi.queryUserPoints(1, 10, "all");
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<UserPoints, UserPoints>(originLiveData, userPoints) {
            @Override
            public void handle(UserPoints t) {
                // The code must be non-null, because a switch on a null String throws
                // NullPointerException before any value is published.
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        // Success wraps t itself, so observers read the code, the message and the
                        // payload from the full reply.
                        setValue(RepositoryRespond.createSuccess(t));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        break;
                }
            }
        });
    }

    public void canOneBuy() {
        LiveData originLiveData = commonApi.canOneBuy();

        // Every call registers a fresh source with apiSupervisor, and each reply it produces
        // replaces the value held in canOneBuy.
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<CanOneBuy, CanOneBuy.DataBean>(originLiveData, canOneBuy) {
            @Override
            public void handle(CanOneBuy t) {
                String code = t.getCode();
                // Only "00000" breaks out to the success step below; any other code publishes the
                // message as an error and returns, so each reply sets exactly one value.
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });

    }

    public void category() {

        LiveData originLiveData = commonApi.category();
        // The second type argument names the payload stored in the target field, here the list
        // returned by getData.
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<ProductCategory, List<ProductCategory.DataBean>>(originLiveData, category) {
            @Override
            public void handle(ProductCategory t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }

    public void signHistory() {
        LiveData originLiveData = commonApi.signHistory();

        apiSupervisor.addSource(originLiveData, new RepositoryObserver<SignList, List<SignList.DataBean>>(originLiveData, signHistoryList) {
            @Override
            public void handle(SignList t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }

    public void sign() {
        LiveData originLiveData = commonApi.sign();
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<SignResult, SignResult.DataBean>(originLiveData, signResult) {
            @Override
            public void handle(SignResult t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }


    public void promotion() {
        // Calls the same endpoint as banner() with different fixed arguments, and routes the
        // result to promotion instead.
        LiveData originLiveData = commonApi.banner("activity", "720", "480");
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<ProductBanner, List<ProductBanner.DataBean>>(originLiveData, promotion) {
            @Override
            public void handle(ProductBanner t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }

    public void banner() {
        LiveData originLiveData = commonApi.banner("HomePage", "414", "390");
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<ProductBanner, List<ProductBanner.DataBean>>(originLiveData, banner) {
            @Override
            public void handle(ProductBanner t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                // Null is checked before size, so both a missing list and a zero-length list
                // become createEmpty rather than success; promotion() has no such step.
                if (t.getData() == null || t.getData().size() == 0) {
                    setValue(RepositoryRespond.createEmpty());
                    return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }
}
