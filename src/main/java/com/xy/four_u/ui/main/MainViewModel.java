/*
 * Loads the home screen's shared data and passes repository results on as LiveData that the screen
 * observes. The constructor sends the category, banner and user-point requests. registerObserver
 * hooks each repository LiveData into repositorySupervisor. Each observer turns a
 * RepositoryRespond status into updates of this class's own fields or into a toast. The sign
 * history, signing and the one-buy check are requested only on demand, through querySignList, sign
 * and canOneBuy.
 */
package com.xy.four_u.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.CanOneBuy;
import com.xy.four_u.data.net.bean.ProductBanner;
import com.xy.four_u.data.net.bean.ProductCategory;
import com.xy.four_u.data.net.bean.SignList;
import com.xy.four_u.data.net.bean.SignResult;
import com.xy.four_u.data.net.bean.UserPoints;
import com.xy.four_u.data.net.repository.MainRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.List;

/**
 * @Description 首页VM
 */
public class MainViewModel extends BaseViewModel<MainRepository> {

    // 签到 状态
    boolean isSignComplete;

    // 商品分类 状态
    MutableLiveData<List<ProductCategory.DataBean>> produceCategory = new MutableLiveData<>();
    // 签到列表
    MutableLiveData<List<SignList.DataBean>> signList = new MutableLiveData<>();

    // banner数据
    public MutableLiveData<List<ProductBanner.DataBean>> bannerInfo = new MutableLiveData<>();

    // 初始化结果
    MutableLiveData<Boolean> initState = new MutableLiveData<>();

    // 一个购买
    MutableLiveData<Void> goToOneBuy = new MutableLiveData<>();
    // 不能一个购买
    MutableLiveData<String> canNotToOneBut = new MutableLiveData<>();

    // 刷新每一个
    public MutableLiveData<Void> refreshItem = new MutableLiveData<>();

    public MutableLiveData<Integer> userPoints = new MutableLiveData<>();

    public MainViewModel() {
        super();
        // init runs after super() returns, so whatever the base constructor prepares is in place
        // before the first three requests go out.
        init();
    }

    @Override
    protected MainRepository createRepository() {
        return new MainRepository();
    }

    /**
     * Sends three independent requests, and no order between them is assumed here. Their results
     * arrive through the category, banner and userPoints observers.
     */
    public void init() {
        // 分类
        category();
        // banner
        queryBanner();
        // 查询用户积分
        queryUserPoints();

    }

    /**
     * 查询banner
     */
    public void queryBanner() {
        // The result arrives through repository.banner. ProductFragment also calls this on
        // pull-to-refresh and when refreshItem fires.
        repository.banner();
    }

    /**
     * Each source gets a BaseVMObserver whose super.onChanged runs first, then a switch on status.
     * A status not listed in a switch is ignored and leaves the target LiveData unchanged.
     */
    @Override
    protected void registerObserver() {
        // 监听分类
        repositorySupervisor.addSource(repository.category, new BaseVMObserver<List<ProductCategory.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<ProductCategory.DataBean>> listRepositoryRespond) {
                super.onChanged(listRepositoryRespond);

                switch (listRepositoryRespond.status) {
                    case SUCCESS:
                        // initState is set before produceCategory, so an observer of initState
                        // sees true before the category list is published.
                        initState.setValue(true);
                        produceCategory.setValue(listRepositoryRespond.data);
                        break;
                    case ERROR:
                        // ERROR shows the message and marks init as failed. EMPTY below marks
                        // failure without a toast.
                        toast.setValue(listRepositoryRespond.exp);
                        initState.setValue(false);
                        break;
                    case EMPTY:
                        initState.setValue(false);
                        break;
                }

            }
        });

        // 监听签到列表
        repositorySupervisor.addSource(repository.signHistoryList, new BaseVMObserver<List<SignList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<SignList.DataBean>> listRepositoryRespond) {
                super.onChanged(listRepositoryRespond);

                // Only SUCCESS updates signList. Any other status keeps the previous list.
                switch (listRepositoryRespond.status) {
                    case SUCCESS:
                        signList.setValue(listRepositoryRespond.data);
                        break;
                    default:
                }

            }
        });

        // 监听 签到 结果
        repositorySupervisor.addSource(repository.signResult, new BaseVMObserver<SignResult.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<SignResult.DataBean> dataBeanRepositoryRespond) {
                super.onChanged(dataBeanRepositoryRespond);

                switch (dataBeanRepositoryRespond.status) {
                    case SUCCESS:
                        // isAllow from the sign result becomes the sign state. The history is then
                        // queried again, so signList is reloaded after each successful sign.
                        isSignComplete = dataBeanRepositoryRespond.data.isAllow();
                        querySignList();
                        break;
                }

            }
        });

        // 监听banner
        repositorySupervisor.addSource(repository.banner, new BaseVMObserver<List<ProductBanner.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<ProductBanner.DataBean>> listRepositoryRespond) {
                super.onChanged(listRepositoryRespond);
                switch (listRepositoryRespond.status) {
                    case SUCCESS:
                        bannerInfo.setValue(listRepositoryRespond.data);
                        break;
                    // Banner errors go straight to the toast LiveData, while the one-buy check
                    // below uses showToast.
                    case ERROR:
                        toast.setValue(listRepositoryRespond.exp);
                        break;
                }

            }
        });

        // 监听是否能1buy
        repositorySupervisor.addSource(repository.canOneBuy, new BaseVMObserver<CanOneBuy.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<CanOneBuy.DataBean> dataBeanRepositoryRespond) {
                super.onChanged(dataBeanRepositoryRespond);

                switch (dataBeanRepositoryRespond.status) {
                    case SUCCESS:
                        CanOneBuy.DataBean data = dataBeanRepositoryRespond.data;
                        if (data.isAllow()) {
                            // LiveData notifies active observers on every setValue, even when the
                            // value is null. That lets this Void LiveData act as a go signal.
                            goToOneBuy.setValue(null);
                        } else {
                            // When the purchase is not allowed, the text from the response is
                            // passed on for display instead.
                            canNotToOneBut.setValue(data.getText());
                        }
                        break;
                    case ERROR:
                        showToast(dataBeanRepositoryRespond.exp);
                        break;
                }

            }
        });

        // 监听 玩家积分
        repositorySupervisor.addSource(repository.userPoints, new BaseVMObserver<UserPoints>() {
            @Override
            public void onChanged(RepositoryRespond<UserPoints> userPointsRepositoryRespond) {
                super.onChanged(userPointsRepositoryRespond);

                switch (userPointsRepositoryRespond.status) {
                    case SUCCESS:
                        UserPoints data = userPointsRepositoryRespond.data;
                        userPoints.setValue(data.getPoints());
                        break;
                    // Any status other than SUCCESS, ERROR for example, resets the points to 0
                    // instead of keeping the previous total.
                    default:
                        userPoints.setValue(0);
                        break;
                }

            }
        });

    }

    /**
     * @desc 查询签到列表数据
     */
    public void querySignList() {
        // The result arrives through repository.signHistoryList. This is also called after every
        // successful sign.
        repository.signHistory();
    }

    /**
     * Posts today's check-in; the result arrives through repository.signResult.
     */
    public void sign() {
        repository.sign();
    }

    /**
     * 商品分类
     */
    private void category() {
        repository.category();
    }

    /**
     * 能否一个购买？
     */
    public void canOneBuy() {
        // The result arrives through repository.canOneBuy and ends in goToOneBuy, canNotToOneBut
        // or a toast.
        repository.canOneBuy();
    }

    /**
     * 查询用户积分
     */
    public void queryUserPoints() {
        // Also run from init. The result arrives through repository.userPoints, which always sets
        // userPoints, to 0 on any failure.
        repository.queryUserPoints();
    }
}
