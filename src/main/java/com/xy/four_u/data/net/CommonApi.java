/*
 * Declares the Retrofit endpoints the app calls on its shop server. They cover authentication,
 * products, cart, orders, addresses, reviews, wishlist, news, push settings and feedback. Almost
 * every endpoint is a POST to the base URL with a ?route= query naming the server action, and most
 * send form-encoded fields. Methods returning LiveData<ApiRespond<...>> match what
 * LiveDataCallAdapter produces: LiveData that starts the request when first observed and emits one
 * ApiRespond. Methods returning Call are plain Retrofit calls that do nothing until the caller
 * enqueues or executes them. Instances come from RetrofitClient.getApi, which supplies the base
 * URL, converters and interceptors.
 */
package com.xy.four_u.data.net;

import androidx.lifecycle.LiveData;

import com.xy.four_u.data.net.bean.AddBasket;
import com.xy.four_u.data.net.bean.AddressList;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.CanOneBuy;
import com.xy.four_u.data.net.bean.CheckLoginName;
import com.xy.four_u.data.net.bean.CheckToken;
import com.xy.four_u.data.net.bean.CheckUserName;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.bean.CommentDetails;
import com.xy.four_u.data.net.bean.CommentHistoryList;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.data.net.bean.CreditCardList;
import com.xy.four_u.data.net.bean.EditComment;
import com.xy.four_u.data.net.bean.EditCommentProduct;
import com.xy.four_u.data.net.bean.LoginResult;
import com.xy.four_u.data.net.bean.NewsDetails;
import com.xy.four_u.data.net.bean.NewsList;
import com.xy.four_u.data.net.bean.OrderConfirm;
import com.xy.four_u.data.net.bean.OrderList;
import com.xy.four_u.data.net.bean.ProductBanner;
import com.xy.four_u.data.net.bean.ProductCategory;
import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.data.net.bean.ProductFilter;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.data.net.bean.ProductPrice;
import com.xy.four_u.data.net.bean.RegisterResult;
import com.xy.four_u.data.net.bean.ReplyList;
import com.xy.four_u.data.net.bean.SameBuyListItem;
import com.xy.four_u.data.net.bean.SignList;
import com.xy.four_u.data.net.bean.SignResult;
import com.xy.four_u.data.net.bean.SmsCode;
import com.xy.four_u.data.net.bean.SubmitOrderResult;
import com.xy.four_u.data.net.bean.SuggestionTypeList;
import com.xy.four_u.data.net.bean.UploadReviewImage;
import com.xy.four_u.data.net.bean.UserPoints;
import com.xy.four_u.data.net.bean.VersionInfo;
import com.xy.four_u.data.net.bean.WishProduct;
import com.xy.four_u.data.net.bean.ZoneList;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface CommonApi {
    //密码登录
    @FormUrlEncoded
    @POST("?route=auth/login")
    LiveData<ApiRespond<LoginResult>> login(@Field("login_name") String loginName,
                                            @Field("password") String password,
                                            @Field("registration_id") String registration_id);

    // GraphQL接口测试
    @POST("graphql/")
    Call<Object> test(@Body  RequestBody body);

    //获取系统设置推送设置
    @POST("?route=push/setting")
    LiveData<ApiRespond<BaseBean<Object>>> pushSetting();

    // 注册时检查用户名
    @FormUrlEncoded
    @POST("?route=auth/checkLoginName")
    LiveData<ApiRespond<CheckLoginName>> checkLoginName(@Field("login_name") String loginName);

    // 注册时检查user_name是否可用
    @FormUrlEncoded
    @POST("?route=auth/checkUserName")
    LiveData<ApiRespond<CheckUserName>> checkUserName(@Field("user_name") String user_name);

    //注册
    @FormUrlEncoded
    @POST("?route=auth/register")
    LiveData<ApiRespond<RegisterResult>> register(@Field("telephone") String telephone,
                                                  @Field("password") String password,
                                                  @Field("repassword") String repassword,
                                                  @Field("user_name") String user_name,
                                                  @Field("gender") String gender);

    //更改绑定手机号
    @FormUrlEncoded
    @POST("?route=auth/change")
    LiveData<ApiRespond<BaseBean<Object>>> change(@Field("mobile") String mobile,
                                                  @Field("code") String code,
                                                  @Field("password") String password);
    //发送短信
    @FormUrlEncoded
    @POST("?route=auth/sendsms")
    LiveData<ApiRespond<SmsCode>> sendSms(@Field("mobile") String mobile);

    // 检查token是否有效
    @POST("?route=auth/checktoken")
    LiveData<ApiRespond<CheckToken>> checkToken();

    //获取信息page页面
    @FormUrlEncoded
    @POST("?route=information")
    Call<String> getUrl(@Field("information_id") String information_id);

    //获取商品轮播图
    @FormUrlEncoded
    @POST("?route=banner")
    LiveData<ApiRespond<ProductBanner>> banner(@Field("name") String name,
                                               @Field("width") String width,
                                               @Field("height") String height);

    //获取推荐商品
    @FormUrlEncoded
    @POST("?route=product/samebuy")
    LiveData<ApiRespond<SameBuyListItem>> sameBuy(@Field("product_id") String product_id,
                                                  @Field("page") String page,
                                                  @Field("limit") String limit);

    //获取商品列表
    @FormUrlEncoded
    @POST("?route=product")
    LiveData<ApiRespond<ProductList>> product(@Field("category_id") String category_id,
                                              @Field("search") String search,
                                              @Field("sort") String sort,
                                              @Field("order") String order,
                                              @Field("page") String page,
                                              @Field("limit") String limit,
                                              @Field("filter") String filter);

    //搜索商品列表
    @FormUrlEncoded
    @POST("?route=product/search")
    LiveData<ApiRespond<ProductList>> search(@Field("category_id") String category_id,
                                              @Field("search") String search,
                                              @Field("sort") String sort,
                                              @Field("order") String order,
                                              @Field("page") String page,
                                              @Field("limit") String limit,
                                              @Field("filter") String filter);

    //获取一元商品
    @FormUrlEncoded
    @POST("?route=product/onesale")
    LiveData<ApiRespond<ProductList>> oneSale(@Field("order") String order,
                                               @Field("page") String page);

    //获取折扣商品
    @FormUrlEncoded
    @POST("?route=product/onesale")
    LiveData<ApiRespond<ProductList>> discount(@Field("order") String order,
                                                @Field("page") String page);

    //获取商品分类树
    @POST("?route=product/category")
    LiveData<ApiRespond<ProductCategory>> category();

    //获取商品选项树
    @POST("?route=product/filter")
    LiveData<ApiRespond<ProductFilter>> filter();

    //活动签到
    @POST("?route=activity/sign")
    LiveData<ApiRespond<SignResult>> sign();

    //判断是否可参加一元购活动
    @POST("?route=activity/auth")
    LiveData<ApiRespond<CanOneBuy>> canOneBuy();

    //签到历史
    @POST("?route=activity/signhistory")
    LiveData<ApiRespond<SignList>> signHistory();

    //浏览列表
    @FormUrlEncoded
    @POST("?route=product/browselist")
    LiveData<ApiRespond<BrowseListItem>> browselist(@Field("product_id") String product_id,
                                                  @Field("page") String page,
                                                  @Field("limit") String limit);
    //获取商品详情
    @FormUrlEncoded
    @POST("?route=product/details")
    LiveData<ApiRespond<ProductDetail>> productDetails(@Field("product_id") String product_id);

    /**
     * Adds a product to the cart and returns the BaseBean wrapper parameterized with
     * AddBasket.DataBean instead of AddBasket itself. Because the full generic type is written in
     * the signature, Gson can fill the wrapper's data with that type. quantity and option travel
     * as strings, so the caller formats them, and share_code can be passed as null to leave it out
     * of the form.
     */
    @FormUrlEncoded
    @POST("?route=cart/add")
    LiveData<ApiRespond<BaseBean<AddBasket.DataBean>>> addBasket(@Field("product_id") String product_id,
                                               @Field("quantity") String quantity,
                                               @Field("option") String option,
                                               @Field("share_code") String shareCode);

    //获取商品价格
    @FormUrlEncoded
    @POST("?route=product/price ")
    LiveData<ApiRespond<ProductPrice>> getProductPrice(@Field("product_id") String product_id,
                                                       @Field("option") String option);

    //获取购物车详情
    @FormUrlEncoded
    @POST("?route=cart")
    LiveData<ApiRespond<BasketDetail>> basketDetails(@Field("coupon") String coupon,
                                                     @Field("delivery_type") String delivery_type,
                                                     @Field("cart_id") String cart_id);

    /**
     * Removes the cart entry named by cart_id. The wrapper's data is declared as String, so a JSON
     * object or array in that field makes Gson fail, and the LiveData then carries the adapter's
     * generic error message instead of a result.
     */
    @FormUrlEncoded
    @POST("?route=cart/remove")
    LiveData<ApiRespond<BaseBean<String>>> removeBasket(@Field("cart_id") String cart_id);

    //获取地址列表
    @POST("?route=address")
    LiveData<ApiRespond<AddressList>> addressList();

    /**
     * Creates an address from seven form fields. The region is sent under the key zone, whereas
     * editAddress and submitOrder send it as zone_id, so the value has to go under the key each
     * endpoint declares. The wrapper's data is typed as Object, so Gson turns whatever comes back
     * into maps, lists or primitives.
     */
    @FormUrlEncoded
    @POST("?route=address/add")
    LiveData<ApiRespond<BaseBean<Object>>> addAddress(@Field("user_name") String user_name,
                                                      @Field("katakana") String katakana,
                                                      @Field("telephone") String telephone,
                                                      @Field("postcode") String postcode,
                                                      @Field("zone") String zone,
                                                      @Field("city") String city,
                                                      @Field("address") String address);

    /**
     * Returns a raw Call instead of LiveData, so the request is sent only when the caller calls
     * enqueue or execute, and each Call can run just once. The outcome is a Retrofit Response:
     * HTTP errors and network exceptions are not turned into ApiRespond statuses and messages, so
     * the caller handles them itself. The same holds for every other Call method in this
     * interface.
     */
    @FormUrlEncoded
    @POST("?route=address/delete")
    Call<BaseBean<Object>> deleteAddress(@Field("address_id") String address_id);


    //购物车提交订单
    @FormUrlEncoded
    @POST("?route=order/add")
    LiveData<ApiRespond<BaseBean<Object>>> submitOrder(@Field("address_id") String address_id,
                                                       @Field("coupon") String coupon);
    //购物车提交订单
    @FormUrlEncoded
    @POST("?route=order/add")
    LiveData<ApiRespond<SubmitOrderResult>> submitOrder(@Field("coupon") String coupon,
                                                       @Field("delivery_type") String delivery_type,
                                                       @Field("delivery_period") String delivery_period,
                                                       @Field("payment_method") String payment_method,
                                                       @Field("payment_method_id") String payment_method_id,
                                                       @Field("address_id") String address_id,
                                                       @Field("card_bind") String card_bind,
                                                       @Field("save_address") String save_address,
                                                       @Field("card_number") String card_number,
                                                       @Field("card_exp_month") String card_exp_month,
                                                       @Field("card_exp_year") String card_exp_year,
                                                       @Field("card_cvc") String card_cvc,
                                                       @Field("user_name") String user_name,
                                                       @Field("telephone") String telephone,
                                                       @Field("katakana") String katakana,
                                                       @Field("postcode") String postcode,
                                                       @Field("zone_id") String zone_id,
                                                       @Field("city") String city,
                                                       @Field("address") String address,
                                                       @Field("cart_id") String card_id,
                                                       @Field("direct_buy") int direct_buy);


    // 编辑账户信息
    @FormUrlEncoded
    @POST("?route=account/edit")
    LiveData<ApiRespond<BaseBean<String>>> editAccount(@Field("user_name") String user_name,
                                                       @Field("password") String password,
                                                       @Field("repassword") String repassword,
                                                       @Field("code") String code,
                                                       @Field("email") String email);

    // 订单列表
    @FormUrlEncoded
    @POST("?route=account/order")
    LiveData<ApiRespond<OrderList>> orderList(@Field("page") String page,
                                              @Field("limit") String limit);

    // 发送邮件
    @FormUrlEncoded
    @POST("?route=auth/sendmail")
    LiveData<ApiRespond<BaseBean<Object>>> sendEmail(@Field("email") String email,
                                                     @Field("action") String action,
                                                     @Field("register_name") String register_name);

    //获取服务器上的version
    @POST("?route=app/version")
    LiveData<ApiRespond<VersionInfo>> queryVersion();

    // 查询用户积分
    @FormUrlEncoded
    @POST("?route=account/points")
    LiveData<ApiRespond<UserPoints>> queryUserPoints(@Field("page") int page,
                                                     @Field("limit") int limit,
                                                     @Field("action") String action);

    // 退出登陆
    @POST("?route=account/logoff")
    LiveData<ApiRespond<BaseBean<Object>>> logoff();

    // 上传用户头像
    @FormUrlEncoded
    @POST("?route=account/uploadImg")
    LiveData<ApiRespond<BaseBean<String>>> uploadImg(@Field("head_img") String head_img);

    //新闻列表
    @FormUrlEncoded
    @POST("?route=news")
    LiveData<ApiRespond<NewsList>> news(@Field("page") String page,
                                              @Field("limit") String limit,
                                              @Field("type") String type);

    //新闻详情
    @FormUrlEncoded
    @POST("?route=news/details")
    LiveData<ApiRespond<NewsDetails>> newsDetails(@Field("notice_id") String notice_id);

    //获取待评价的订单商品
    @FormUrlEncoded
    @POST("?route=order/product")
    LiveData<ApiRespond<BaseBean<List<EditCommentProduct.DataBean>>>> getEditCommentProduct(@Field("product_id") String product_id,
                                                                    @Field("order_product_id") String order_product_id);

    @Headers({TimeoutInterceptor.CONNECT_TIMEOUT + ":30000", TimeoutInterceptor.READ_TIMEOUT + ":30000", TimeoutInterceptor.WRITE_TIMEOUT + ":30000"})
    @Multipart
    @POST("?route=review/add")
    LiveData<ApiRespond<EditComment>> postComment(@Part("product_id") String product_id,
                                                    @Part("text") String text,
                                                    @Part("title") String title,
                                                    @Part("order_product_id") String order_product_id,
                                                    @PartMap Map<String, RequestBody> imgs
                                                    );

    // 上传追评商品图片
    @POST("?route=review/upload")
    LiveData<ApiRespond<BaseBean<List<UploadReviewImage.DataBean>>>> uploadReviewImage(@Body RequestBody body);

    // 添加到心愿单
    @FormUrlEncoded
    @POST("?route=wishlist/add")
    LiveData<ApiRespond<BaseBean<List<String>>>> addWish(@Field("product_id") String product_id);

    // 添加到心愿单
    @FormUrlEncoded
    @POST("?route=wishlist/add")
    Call<BaseBean<List<String>>> asyncAddWish(@Field("product_id") String product_id);

    // 从心愿单删除
    @FormUrlEncoded
    @POST("?route=wishlist/remove")
    Call<BaseBean<List<String>>> asyncDeleteWish(@Field("product_id") String product_id);

    //获取心愿单信息
    @POST("?route=wishlist")
    LiveData<ApiRespond<WishProduct>> wishlist();

    // 从心愿单删除
    @FormUrlEncoded
    @POST("?route=wishlist/remove")
    LiveData<ApiRespond<BaseBean<List<String>>>> deleteWish(@Field("product_id") String product_id);

    //获取评论列表
    @FormUrlEncoded
    @POST("?route=review")
    LiveData<ApiRespond<CommentList>> getCommentList(@Field("product_id") String product_id,
                                                          @Field("page") String page,
                                                          @Field("limit") String limit);

    //获取回复列表
    @FormUrlEncoded
    @POST("?route=reply")
    LiveData<ApiRespond<ReplyList>> replyList(@Field("review_id") String review_id);

    //添加回复
    @FormUrlEncoded
    @POST("?route=reply/add")
    LiveData<ApiRespond<BaseBean<Object>>> replyComment(@Field("review_id") String review_id,
                                                        @Field("to_customer_id") String to_customer_id,
                                                        @Field("to_reply_id") String to_reply_id,
                                                        @Field("reply_comment") String reply_comment);

    //评论点赞
    @FormUrlEncoded
    @POST("?route=review/addliked")
    Call<BaseBean<Object>> addLiked(@Field("review_id") String review_id);

    //删除赞
    @FormUrlEncoded
    @POST("?route=review/delliked")
    Call<BaseBean<Object>> delLiked(@Field("review_id") String review_id);

    //删除追加评论图片
    @FormUrlEncoded
    @POST("?route=review/delimage")
    Call<BaseBean<Object>> deleteCommentImage(@Field("review_image_id") String review_image_id);

    //删除回复
    @FormUrlEncoded
    @POST("?route=review/del")
    LiveData<ApiRespond<BaseBean<Object>>> replyDelete(@Field("review_id") String review_id);

    //删除主评论
    @FormUrlEncoded
    @POST("?route=review/del")
    Call<BaseBean<Object>> asyncReplyDelete(@Field("review_id") String review_id);

    //重置推送设置
    @FormUrlEncoded
    @POST("?route=push/reset")
    LiveData<ApiRespond<BaseBean<Object>>> pushReset(@Field("coupon_msg") String coupon_msg,
                                                        @Field("price_down") String price_down,
                                                        @Field("one_sale") String one_sale,
                                                        @Field("mail_coupon_msg") String mail_coupon_msg,
                                                        @Field("mail_price_down") String mail_price_down,
                                                        @Field("cart_add") String cart_add);

    /**
     * Takes no parameters, so it is sent as a POST with an empty body. The data field is declared
     * as a List of SuggestionTypeList.DataBean, so Gson expects a JSON array there and builds the
     * list directly.
     */
    @POST("?route=consult/typelist")
    LiveData<ApiRespond<BaseBean<List<SuggestionTypeList.DataBean>>>> getSuggestionType();

    //意见提交接口
    @FormUrlEncoded
    @POST("?route=consult/add")
    LiveData<ApiRespond<BaseBean<Object>>> addSuggestion(@Field("user_name") String user_name,
                                                         @Field("email") String email,
                                                         @Field("telephone") String telephone,
                                                         @Field("type_id") String type_id,
                                                         @Field("content") String content);

    /**
     * Pages through review history. Unlike the other paged endpoints here, limit is declared
     * before page, so positional arguments must follow that order. customer_id and review_id are
     * sent as given, and either can be null to drop it from the form.
     */
    @FormUrlEncoded
    @POST("?route=review/history")
    LiveData<ApiRespond<CommentHistoryList>> commentHistoryList(@Field("customer_id") String customer_id,
                                                                @Field("review_id") String review_id,
                                                                @Field("limit") String limit,
                                                                @Field("page") String page);

    //获取评论详情
    @FormUrlEncoded
    @POST("?route=review/details")
    LiveData<ApiRespond<CommentDetails>> getReviewDetails(@Field("review_id") String review_id);

    /**
     * Changes the address of an existing order. order_id is a primitive int, so Retrofit always
     * sends it as its decimal text and it can never be omitted. The String fields follow the usual
     * null-omission rule and carry the region as zone_id, matching submitOrder.
     */
    @FormUrlEncoded
    @POST("?route=order/editaddress")
    LiveData<ApiRespond<BaseBean<Object>>> editAddress(@Field("order_id") int order_id,
                                                       @Field("user_name") String user_name,
                                                       @Field("telephone") String telephone,
                                                       @Field("katakana") String katakana,
                                                       @Field("postcode") String postcode,
                                                       @Field("zone_id") String zone_id,
                                                       @Field("city") String city,
                                                       @Field("address") String address);

    //信用卡支付确认
    @FormUrlEncoded
    @POST("?route=pay/cardconfirm")
    LiveData<ApiRespond<BaseBean<OrderConfirm.DataBean>>> cardConfirm(@Field("order_id") String order_id);

    /**
     * Takes no arguments, so the request carries only the route, an empty body and whatever
     * headers the client's interceptors add.
     */
    @POST("?route=pay/cardlist")
    LiveData<ApiRespond<CreditCardList>> cardList();


    /**
     * Has no parameters and no form encoding; the body is parsed by Gson into Collation and
     * delivered once through the LiveData adapter.
     */
    @POST("?route=product/collation")
    LiveData<ApiRespond<Collation>> collation();
    /**
     * Each call to this method creates a new LiveData with its own Call. Observing a result that
     * has already posted does not fetch again; calling zoneList() again does.
     */
    @POST("?route=address/zonelist")
    LiveData<ApiRespond<ZoneList>> zoneList();

}
