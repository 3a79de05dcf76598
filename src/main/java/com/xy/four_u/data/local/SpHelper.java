/*
 * A process-wide singleton that stores the app's small persistent settings and session values in
 * one Android SharedPreferences file named "fourU", opened in private mode. getInstance must be
 * called and then init must be given a Context before any getter or setter; almost every accessor
 * checks the stored Context first and throws NullPointerException if it is missing. Each save
 * method writes one key through commit, which writes synchronously and returns whether the write
 * succeeded. Objects such as login details and collation data are turned into JSON with Gson and
 * stored as strings, and the basket flag depends on the token key being set.
 */
package com.xy.four_u.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.utils.LogUtils;

/**
 * Holds the preference key names as instance fields set in the private constructor, so every
 * accessor reads and writes the same key strings.
 */
public class SpHelper {

    /**
     * Set only through init; every method that opens the preferences file depends on it, so it
     * stays null until init runs.
     */
    private Context context;
    /**
     * Lazily created by getInstance and then shared by all callers for the life of the process.
     */
    private static SpHelper instance;
    private final String TOKEN_KEY;
    private final String SHARE_CODE_KEY;
    private final String SPLASH_KEY;
    /**
     * Key for a boolean read with a default of true, so the setting counts as on until it is saved
     * as false.
     */
    private final String ONE_BUY_KEY;
    private final String DISCOUNT_KEY;
    private final String DISCOUNT_KEY_EMAIL;
    private final String COUPON_KEY;
    private final String COUPON_KEY_EMAIL;
    private final String ADD_CARD;
    private final String LOGIN_INFO_KEY;
    private final String MESSAGE_HAS;
    private final String MESSAGE_COUPON_HAS;
    private final String MESSAGE_ORDER_HAS;
    private final String JPUSHID;
    private final String SEX;
    /**
     * Key for an int counter changed by addMessageCount, minusMessageCount and resetMessageCount.
     */
    private final String MESSAGE_COUNT;
    /**
     * Key for the basket boolean, which is read and written only while a non-empty token is
     * stored.
     */
    private final String BASKET_STATE;
    private final String USER_AVATAR_TIME_STAMP;
    private final String COLLATION;
    private final String AGREEUSE;

    /**
     * Private so instances come only from getInstance; it fills in the key strings and does not
     * touch the Context.
     */
    private SpHelper(){
        TOKEN_KEY = "token_key";
        SHARE_CODE_KEY = "share_code";
        SPLASH_KEY = "splash";
        ONE_BUY_KEY = "one_buy";
        DISCOUNT_KEY = "discount";
        DISCOUNT_KEY_EMAIL = "discount_email";
        COUPON_KEY = "coupon";
        COUPON_KEY_EMAIL = "coupon_email";
        ADD_CARD = "add_card";
        LOGIN_INFO_KEY = "login_info";
        MESSAGE_HAS = "hasMessage";
        MESSAGE_COUPON_HAS = "HasCouponMessage";
        MESSAGE_ORDER_HAS = "HasOrderMessage";
        SEX = "sex";
        JPUSHID = "jpush_id";
        MESSAGE_COUNT = "message_count";
        BASKET_STATE = "basket_state";
        USER_AVATAR_TIME_STAMP = "user_avatar_time_stamp";
        COLLATION = "collation";
        AGREEUSE = "agree_use";
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test inside the synchronized block stops two threads that both saw null from creating
     * two instances.
     */
    public static SpHelper getInstance(){
        if(instance == null){
            synchronized (SpHelper.class){
                if (instance == null){
                    instance = new SpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any other accessor, otherwise they throw "context is null"; a later call
     * replaces the stored Context for every user of the singleton.
     */
    public void init(Context context){
        this.context = context;
    }

    public boolean saveShareCode(String shareCode){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        // Each call reopens the same named file, so values written by one method are seen by every
        // other method that uses the same key.
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        // commit blocks until the write finishes and returns false if it fails, and that result is
        // passed straight back to the caller.
        return preferences.edit().putString(SHARE_CODE_KEY, shareCode).commit();
    }

    public String getShareCode(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        // Returns null when no share code has been saved.
        return preferences.getString(SHARE_CODE_KEY, null);
    }

    /**
     * Writes a debug log line on every call, before the Context check, so the line is logged even
     * when the call then throws.
     */
    public boolean saveToken(String token){
        LogUtils.d("saveToken");
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putString(TOKEN_KEY, token).commit();
    }

    public String getToken(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        // Returns null until a token is saved; setBasketState and getBasketState use an empty or
        // null result here to mean no one is logged in.
        return preferences.getString(TOKEN_KEY, null);
    }

    /**
     * Wraps the account and password in a LoginInfo and stores the Gson JSON of it as one string
     * under the login info key.
     */
    public boolean saveLoginInfo(String account, String pwd){
        LoginInfo loginInfo = new LoginInfo(account, pwd);
        String json = new Gson().toJson(loginInfo);
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putString(LOGIN_INFO_KEY, json).commit();
    }

    public LoginInfo queryLoginInfo(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        String json = preferences.getString(LOGIN_INFO_KEY, null);
        // TextUtils.isEmpty is true for both null and "", so a missing key and an empty string
        // both give null instead of reaching Gson.
        if(TextUtils.isEmpty(json)){
            return null;
        }else{
            // Rebuilds the LoginInfo from the JSON written by saveLoginInfo, so the field names
            // account and pwd must stay the same for old data to read back.
            return new Gson().fromJson(json, LoginInfo.class);
        }
    }

    public boolean saveSplash(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(SPLASH_KEY, saved).commit();
    }

    /**
     * Defaults to false, so a fresh install reads false until saveSplash(true) is called.
     */
    public boolean getSplash(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(SPLASH_KEY, false);
    }

    /**
     * The notification toggles from here down to getCouponNotification each pair a save with a get
     * that defaults to true, so they read as enabled until explicitly saved as false.
     */
    public boolean saveOneBuyNotification(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(ONE_BUY_KEY, saved).commit();
    }

    public boolean getOneBuyNotification(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(ONE_BUY_KEY, true);
    }

    public boolean saveDiscountEmailNotification(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(DISCOUNT_KEY_EMAIL, saved).commit();
    }

    public boolean getDiscountEmailNotification(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(DISCOUNT_KEY_EMAIL, true);
    }

    public boolean saveDiscountNotification(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(DISCOUNT_KEY, saved).commit();
    }

    public boolean getDiscountNotification(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(DISCOUNT_KEY, true);
    }

    public boolean saveAddCardNotification(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(ADD_CARD, saved).commit();
    }

    public boolean getAddCardNotification(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(ADD_CARD, true);
    }

    public boolean saveCouponEmailNotification(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(COUPON_KEY_EMAIL, saved).commit();
    }

    public boolean getCouponEmailNotification(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(COUPON_KEY_EMAIL, true);
    }

    public boolean saveCouponNotification(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(COUPON_KEY, saved).commit();
    }

    public boolean getCouponNotification(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(COUPON_KEY, true);
    }

    /**
     * The three "has message" flags default to false, unlike the notification toggles above, so
     * they read as unset until something saves true.
     */
    public boolean saveHasMessage(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(MESSAGE_HAS, saved).commit();
    }

    public boolean getHasMessage(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(MESSAGE_HAS, false);
    }

    public boolean saveHasCouponMessage(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(MESSAGE_COUPON_HAS, saved).commit();
    }

    public boolean getHasCouponMessage(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(MESSAGE_COUPON_HAS, false);
    }

    public boolean saveHasOrderMessage(boolean saved){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(MESSAGE_ORDER_HAS, saved).commit();
    }

    public boolean getHasOrderMessage(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(MESSAGE_ORDER_HAS, false);
    }

    /**
     * Stores the string exactly as given; isMale compares it to "male" with equals, so any other
     * spelling or case counts as not male.
     */
    public boolean saveSex(String sex){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putString(SEX, sex).commit();
    }

    public String getSex(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        // Defaults to "female" when nothing is saved, so isMale returns false on a fresh install.
        return preferences.getString(SEX, "female");
    }

    public boolean saveJPushId(String jPushId){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putString(JPUSHID, jPushId).commit();
    }

    public String getJPushId(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        // Defaults to the empty string rather than null, so callers get a non-null value even
        // before an id is saved.
        return preferences.getString(JPUSHID, "");
    }

    /**
     * Reads the current count (0 if absent), adds one and writes it back; the read and write are
     * separate steps, so two concurrent calls can both read the same value and write the same
     * result.
     */
    public boolean addMessageCount(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        int count = preferences.getInt(MESSAGE_COUNT, 0);
        count += 1;
        return preferences.edit().putInt(MESSAGE_COUNT, count).commit();
    }

    /**
     * Decrements by one but never stores a negative value: from 0 it computes -1, clamps to 0 and
     * writes 0; from 3 it writes 2.
     */
    public boolean minusMessageCount(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        int count = preferences.getInt(MESSAGE_COUNT, 0);
        count -= 1;
        if(count < 0)
            count = 0;
        return preferences.edit().putInt(MESSAGE_COUNT, count).commit();
    }

    /**
     * Sets the counter to 0 whatever its current value.
     */
    public boolean resetMessageCount(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putInt(MESSAGE_COUNT, 0).commit();
    }

    public int getMessageCount(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        int count = preferences.getInt(MESSAGE_COUNT, 0);
        // Clamps any stored negative value to 0 on read, so callers always get a count of 0 or
        // more.
        if(count < 0)
            count = 0;
        return count;
    }


    /**
     * Takes a boxed Boolean and passes it to putBoolean, which unboxes it, so a null argument
     * throws NullPointerException once a token is present.
     */
    public boolean setBasketState(Boolean isHas) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        // basket state is only kept while a user is logged in
        if (TextUtils.isEmpty(getToken())) {
            // Returns false without writing, so a value set while logged out is never stored and
            // any earlier stored value is left as it is.
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(BASKET_STATE, isHas).commit();

    }

    /**
     * Gives false whenever no token is stored, even if an earlier value is still in the file, and
     * otherwise returns the stored value with a default of false.
     */
    public boolean getBasketState() {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        if (TextUtils.isEmpty(getToken())) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(BASKET_STATE, false);
    }

    /**
     * Takes no argument: it stores the current System.currentTimeMillis as a decimal string, so
     * each call replaces the stamp with a newer one.
     */
    public boolean saveUserAvatarTimeStamp(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putString(USER_AVATAR_TIME_STAMP, String.valueOf(System.currentTimeMillis())).commit();
    }

    public String getUserAvatarTimeStamp(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        // Returns "" until saveUserAvatarTimeStamp has run at least once.
        return preferences.getString(USER_AVATAR_TIME_STAMP, "");
    }

    public boolean saveCollation(Collation.DataBean collation){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        // Serializes the whole DataBean to JSON; a null argument produces the JSON text "null".
        String json = new Gson().toJson(collation);
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putString(COLLATION, json).commit();
    }

    public Collation.DataBean getCollation(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        // Uses "" as the default; Gson's fromJson returns null for empty input, so this method
        // returns null when nothing has been saved.
        String json = preferences.getString(COLLATION, "");
        // Parses the JSON written by saveCollation back into a DataBean, so the stored text must
        // match that class's current field layout.
        return new Gson().fromJson(json, Collation.DataBean.class);
    }

    /**
     * Stores the agreement flag; getAgreeUse defaults to false, so a fresh install reads as not
     * agreed.
     */
    public boolean saveAgreeUse(boolean isAgree){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.edit().putBoolean(AGREEUSE, isAgree).commit();
    }

    public boolean getAgreeUse(){
        if(context == null){
            throw new NullPointerException("context is null");
        }
        SharedPreferences preferences = context.getSharedPreferences("fourU", Context.MODE_PRIVATE);
        return preferences.getBoolean(AGREEUSE, false);
    }

    /**
     * Goes through getSex, so it needs init first and throws the same NullPointerException when
     * the Context is missing.
     */
    public boolean isMale(){
        return "male".equals(getSex());
    }

    /**
     * The value type that saveLoginInfo serializes and queryLoginInfo rebuilds; it is an inner
     * class, so new instances outside Gson need an enclosing SpHelper.
     */
    public class LoginInfo{
        private String account;
        private String pwd;

        /**
         * The no-argument constructor leaves both fields null until the setters or Gson fill them
         * in.
         */
        public LoginInfo(){}

        public LoginInfo(String account, String pwd) {
            this.account = account;
            this.pwd = pwd;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }
}
