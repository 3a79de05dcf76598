/*
 * Sends a login request through commonApi and turns the reply into a RepositoryRespond on the
 * login field. On code "00000" the returned user data is persisted by saveUserInfo. Only if that
 * succeeds are the credentials stored, success published and an update broadcast sent.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.local.db.AppDataBase;
import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.data.net.bean.LoginResult;
import com.xy.four_u.utils.SystemUtils;

public class LoginRepository extends BaseRepository {

    /**
     * Receives one RepositoryRespond per login attempt. Success carries null, and errors carry the
     * server message or a fixed failure text.
     */
    public MutableLiveData<RepositoryRespond<String>> login = new MutableLiveData<>();

    public void login(String id, String pwd, boolean isRememberPwd,String checkCode) {
        LiveData originLiveData = commonApi.login(id, pwd, checkCode);

        // The observer is registered on apiSupervisor with both the source LiveData and the login
        // field, so handle runs when the request result arrives.
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<LoginResult, String>(originLiveData, login) {
            @Override
            public void handle(LoginResult t) {
                // Any code other than "00000" is reported as an error with the server's message,
                // and nothing is saved locally.
                if(!t.getCode().equals("00000")){
                    setValue(RepositoryRespond.createError(t.getMsg()));
                } else {// 情報を保存し　ログイン成功
                    if (saveUserInfo(t.getData())) {
                        // Login info is saved only after the user row is stored. When
                        // remember-password is off, null is saved in place of the password.
                        SpHelper.getInstance().saveLoginInfo(id, isRememberPwd ? pwd : null);
                        setValue(RepositoryRespond.createSuccess(null));

                        // send broadcast
                        SystemUtils.getInstance().sendUpdateUserBroadcastReceiver();
                    } else {
                        //ログイン失敗　saveUserError
                        setValue(RepositoryRespond.createError("ログイン失敗"));
                    }
                }
            }
        });
    }

    /**
     * Returns true only when every step completes. Any exception skips the remaining writes and
     * returns false, by which point earlier steps, such as clearing the old login info, may
     * already have run.
     */
    private Boolean saveUserInfo(LoginResult.DataBean user) {

        try {
            // Login情報がある場合に削除
            SystemUtils.getInstance().clearLoginInfo();

            // save login info
            AppDataBase.getInstance().getUserDao().insert(new User(
                    user.getUser_id(), user.getLogin_name(), user.getUser_name(), user.getKatakana(), user.getEmail(),
                    user.getTelephone(), user.getHead_img(), user.getToken(), user.getGender()));
            SpHelper.getInstance().saveSex(user.getGender());

            // Avatar
            SpHelper.getInstance().saveUserAvatarTimeStamp();

            // save token
            SpHelper.getInstance().saveToken(user.getToken());

            // save share code
            SpHelper.getInstance().saveShareCode(user.getCustomer_share_code());

            // Each flag is true only for the exact string "1". "0", null or any other value saves
            // false.
            SpHelper.getInstance().saveDiscountNotification("1".equals(user.getPrice_down()));
            SpHelper.getInstance().saveDiscountEmailNotification("1".equals(user.getMail_price_down()));
            SpHelper.getInstance().saveCouponNotification("1".equals(user.getCoupon_msg()));
            SpHelper.getInstance().saveCouponEmailNotification("1".equals(user.getMail_coupon_msg()));
            SpHelper.getInstance().saveOneBuyNotification("1".equals(user.getOne_sale()));
            SpHelper.getInstance().saveAddCardNotification("1".equals(user.getCart_add()));
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
