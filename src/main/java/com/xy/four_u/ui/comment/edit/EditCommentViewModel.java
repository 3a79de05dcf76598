/*
 * Holds the state of the review being edited and talks to EditCommentRepository. The constructor
 * starts loading the product at once. registerObserver turns the repository's load responses into
 * productList, showImages or initFail, and its post responses into editResult, postFinish and
 * toasts. The activity writes text and order_product_id, and calls insertImage to change the
 * showImages list in place.
 */
package com.xy.four_u.ui.comment.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.EditComment;
import com.xy.four_u.data.net.bean.EditCommentProduct;
import com.xy.four_u.data.net.repository.EditCommentRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class EditCommentViewModel extends BaseViewModel<EditCommentRepository> {

    public CommentProduct product;

    public String text, title;
    public MutableLiveData<EditComment.DataBean> editResult = new MutableLiveData<>();
    public MutableLiveData<List<EditCommentProduct.DataBean>> productList = new MutableLiveData<>();
    public MutableLiveData<Void> initFail = new MutableLiveData<>();
    public MutableLiveData<List<EditCommentProduct.DataBean.ImageBean>> showImages = new MutableLiveData<>();
    public MutableLiveData<Boolean> postFinish = new MutableLiveData<>();
    public String order_product_id;

    public EditCommentViewModel(CommentProduct product) {
        this.product = product;
        // Loading starts as soon as the model exists. Its results reach the activity only through
        // the observers set up in registerObserver.
        getEditCommentProduct();
    }

    public void post() {
        if (TextUtils.isEmpty(product.getId() + "")) {
            toast.setValue(getString(R.string.abc_ec_vm_1));
            return;
        }
        if (TextUtils.isEmpty(text)) {
            toast.setValue(getString(R.string.abc_ec_vm_2));
            return;
        }
        List<EditCommentProduct.DataBean.ImageBean> images = showImages.getValue();
        // Only images with review_image_id 0 are sent, because beans made by insertImage never set
        // that id. Example: two loaded images with ids 12 and 15 plus one added locally give a
        // list of one path. When nothing new is found, null is passed instead of an empty list.
        if (images != null && images.size() != 0) {
            List<String> imgs = new ArrayList<>();
            for (EditCommentProduct.DataBean.ImageBean bean : images) {
                if (bean.getReview_image_id() == 0)
                    imgs.add(bean.getImage());
            }
            if (imgs.size() == 0) {
                repository.postComment(product.getId() + "", text, title, order_product_id, null);
            } else
                repository.postComment(product.getId() + "", text, title, order_product_id, imgs);
        } else repository.postComment(product.getId() + "", text, title, order_product_id, null);
    }

    public void getEditCommentProduct() {
        // The id goes to the repository as a string, together with the order line id from the
        // intent's product.
        repository.getProduct(product.getId() + "", product.getOrder_product_id());
    }

    @Override
    protected EditCommentRepository createRepository() {
        return new EditCommentRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.postComment, new BaseVMObserver<EditComment.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<EditComment.DataBean> editCommentRepositoryRespond) {
                super.onChanged(editCommentRepositoryRespond);
                // INIT disables submit. Every other status turns it back on, and on success
                // editResult is set first, so the detail screen opens before submit is usable
                // again.
                switch (editCommentRepositoryRespond.status) {
                    case INIT:
                        postFinish.setValue(false);
                        break;
                    case SUCCESS:
                        editResult.setValue(editCommentRepositoryRespond.data);
                        postFinish.setValue(true);
                        break;
                    case ERROR:
                        toast.setValue(editCommentRepositoryRespond.exp);
                        postFinish.setValue(true);
                        break;
                    default:
                        postFinish.setValue(true);
                }
            }
        });
        repositorySupervisor.addSource(repository.product, new BaseVMObserver<List<EditCommentProduct.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<EditCommentProduct.DataBean>> listRepositoryRespond) {
                super.onChanged(listRepositoryRespond);
                // Success uses only the first entry's images, replacing a null list with an empty
                // one so insertImage can add to it. ERROR and EMPTY both report initFail; other
                // statuses are ignored.
                switch (listRepositoryRespond.status) {
                    case SUCCESS:
                        productList.setValue(listRepositoryRespond.data);
                        List<EditCommentProduct.DataBean.ImageBean> images = listRepositoryRespond.data.get(0).getImages();
                        if (images == null) {
                            images = new ArrayList<>();
                        }
                        showImages.setValue(images);
                        break;
                    case ERROR:
                    case EMPTY:
                        // Void carries no value. Each setValue still notifies observers, so each
                        // failure reopens the retry dialog.
                        initFail.setValue(null);
                        break;
                }
            }
        });
    }

    /**
     * filename is the saved copy that is shown and uploaded; image_path is the source, used only
     * for duplicate checks. The current list is changed in place and set again so that observers
     * are notified.
     */
    public void insertImage(String filename, String image_path) {
        if (imageIsExist(image_path)) {
            showToast(getString(R.string.abc_ec_vm_3));
            return;
        }
        List<EditCommentProduct.DataBean.ImageBean> value = showImages.getValue();
        EditCommentProduct.DataBean.ImageBean bean = new EditCommentProduct.DataBean.ImageBean();
        bean.setImage(filename);
        bean.setThumb(filename);
        bean.setSrcPath(image_path);
        value.add(bean);
        showImages.setValue(value);
    }

    private boolean imageIsExist(String imagePath) {
        List<EditCommentProduct.DataBean.ImageBean> value = showImages.getValue();
        for (EditCommentProduct.DataBean.ImageBean imageBean : value) {
            // Beans loaded from the server, which carry no source path here, never match. Only a
            // repeated local pick is rejected.
            if (imagePath.equals(imageBean.getSrcPath()))
                return true;
        }
        return false;
    }
}
