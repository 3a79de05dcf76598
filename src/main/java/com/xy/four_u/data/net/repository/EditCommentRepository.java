/*
 * Posts a product review with optional images and loads the products of an order so they can be
 * reviewed. postComment turns each image path into an OkHttp RequestBody keyed in a map. It then
 * sends the map with the text fields through commonApi and publishes the reply on postComment.
 * getProduct publishes the order's products on product. Both methods register their LiveData with
 * apiSupervisor through a RepositoryObserver, and code "00000" marks success.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.EditComment;
import com.xy.four_u.data.net.bean.EditCommentProduct;
import com.xy.four_u.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditCommentRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<EditComment.DataBean>> postComment = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<List<EditCommentProduct.DataBean>>> product = new MutableLiveData<>();

    public void postComment(String order_id,String content,String rating,String user_id,List<String> images) {
        Map<String,RequestBody> requestBodyMap = new HashMap<>();
        // With null or no images the map stays empty and the comment is still posted.
        if(images != null && images.size() > 0){
            for(int i = 0;i<images.size();i++){
                File file = new File(images.get(i));
                RequestBody requestFile =
                        RequestBody.create(
                                MediaType.parse(FileUtils.getFileType(images.get(i))),
                                file);
                // Each key is built from the field name, the quote characters, and a per-file name
                // made of the current time plus i*27 and the file name. For example, at time 5000
                // with i=2 and file a.jpg, the per-file name is 5054-a.jpg. The offset keeps keys
                // distinct within one call even when the clock does not advance, because a
                // repeated HashMap key would replace the earlier image.
                requestBodyMap.put("image[]\";filename=\""+(System.currentTimeMillis()+i*27)+"-"+file.getName(),requestFile);
            }
        }
        LiveData liveData = commonApi.postComment(order_id, content, rating, user_id, requestBodyMap);
        apiSupervisor.addSource(liveData, new RepositoryObserver<EditComment, EditComment.DataBean>(liveData,postComment) {
            @Override
            public void handle(EditComment response) {
                switch (response.getCode()) {
                    case "00000":
                        // The server's EditComment.DataBean is published as is, without a null
                        // check.
                        setValue(RepositoryRespond.createSuccess(response.getData()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }

    public void getProduct(String order_id, String user_id) {
        LiveData liveData = commonApi.getEditCommentProduct(order_id, user_id);
        apiSupervisor.addSource(liveData, new RepositoryObserver<BaseBean<List<EditCommentProduct.DataBean>>, List<EditCommentProduct.DataBean>>(liveData,product) {
            @Override
            public void handle(BaseBean<List<EditCommentProduct.DataBean>> response) {
                switch (response.getCode()){
                    case "00000":
                        // A null or zero-length product list is reported as empty, so success
                        // always holds at least one product.
                        if(response.getData() == null || response.getData().size()==0){
                            setValue(RepositoryRespond.createEmpty());
                        }else{
                            setValue(RepositoryRespond.createSuccess(response.getData()));
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }
}
