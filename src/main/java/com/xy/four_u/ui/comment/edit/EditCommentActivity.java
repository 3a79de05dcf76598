/*
 * Lets a user edit the review of one ordered product, adding photos to it. onCreate reads the
 * product from the intent, sets up the views and subscribes to the view model's LiveData. The view
 * model loads the product; its first entry fills the header and the option rows, and its images
 * feed CommentImageAdapter, which TakePhotoAdapter wraps with a trailing add-photo cell.
 * Submitting calls post(); on success CommentDetailActivity opens with request 902, and an OK
 * result there finishes this screen with OK too. Photos come from the photo wall (901) or the
 * camera (908), are copied through FileUtils and are handed to the view model.
 */
package com.xy.four_u.ui.comment.edit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.EditComment;
import com.xy.four_u.data.net.bean.EditCommentProduct;
import com.xy.four_u.databinding.ActivityEditCommentBinding;
import com.xy.four_u.ui.comment.detail.CommentDetailActivity;
import com.xy.four_u.ui.comment.list.CommentImageAdapter;
import com.xy.four_u.ui.photo.wall.PhotoWallActivity;
import com.xy.four_u.utils.FileUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.itemDecoration.CommentImageItemDecoration;
import com.xy.four_u.widget.listener.SimpleTextWatcher;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class EditCommentActivity extends BaseActivity<EditCommentViewModel> implements TakePhotoAdapter.OnTakePhotoListener {

    private ActivityEditCommentBinding viewBinding;
    private CommentImageAdapter commentImageAdapter = new CommentImageAdapter();
    /**
     * The initializer reads commentImageAdapter, so that field must stay declared above this one.
     * Fields initialize in textual order, and otherwise the wrapper would get null.
     */
    private TakePhotoAdapter takePhotoAdapter = new TakePhotoAdapter(commentImageAdapter);
    private CommentProduct product;

    @Override
    protected EditCommentViewModel createViewModel() {
        // The factory reads the product field when the provider actually creates the model. An
        // existing model for this activity is returned instead, without calling create again.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // modelClass is ignored, so this factory can only produce EditCommentViewModel.
                return (T) new EditCommentViewModel(product);
            }
        }).get(EditCommentViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityEditCommentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        obtainIntentData();
        // Views are set up before the observers are registered, because every observer callback
        // writes into viewBinding or the adapters.
        initView();
        initViewModel();
    }

    private void obtainIntentData() {
        Intent intent = getIntent();
        product = (CommentProduct) intent.getSerializableExtra("product");
    }

    @Override
    protected void initView() {
        super.initView();
        // Three photo cells per row; the add-photo cell takes the last slot.
        viewBinding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.rvImage.addItemDecoration(new CommentImageItemDecoration());
        commentImageAdapter.setCanDel(true);
        commentImageAdapter.setDelSuccessListener(new CommentImageAdapter.DelSuccessListener() {
            @Override
            public void onDelSuccess(int position) {
                // The whole wrapper is refreshed because the RecyclerView is attached to the
                // wrapper, not to the inner adapter. Deleting one photo also moves the trailing
                // add-photo cell one position back.
                takePhotoAdapter.notifyDataSetChanged();
            }
        });
        takePhotoAdapter.setOnTakePhotoListener(this);
        viewBinding.rvImage.setAdapter(takePhotoAdapter);

        viewBinding.etTextComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // This runs for programmatic setText too. The review text pre-filled by
                // processProduct therefore also reaches viewModel.text, so post() sees it even
                // when the user never types.
                viewModel.text = s.toString();
            }
        });
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Only adjusts the layout while the comment field is focused; otherwise the
                // content stays where it is.
                if (!viewBinding.etTextComment.hasFocus())
                    return;
                Rect rect = new Rect();
                viewBinding.slContent.getWindowVisibleDisplayFrame(rect);
                // Visible height is the window area not covered by the keyboard. Example: with a
                // decor height of 2000 and a visible height of 1900, the ratio 0.95 is above 0.7,
                // so translation is reset. With a visible height of 1100, the ratio is 0.55: the
                // view scrolls to the bottom and shifts by 1100 - 2000 = -900 px, lifting the text
                // box above the keyboard.
                int visibleHeight = rect.bottom - rect.top;
                if (((float) visibleHeight / getWindow().getDecorView().getHeight()) > 0.7) { // 键盘隐藏
                    viewBinding.slContent.setTranslationY(0);
                } else {
                    viewBinding.slContent.fullScroll(ScrollView.FOCUS_DOWN);
                    viewBinding.slContent.setTranslationY(visibleHeight - getWindow().getDecorView().getHeight());
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Fires after a successful post. The detail screen receives the review id, the edit flag
        // and the coupon, plus the customer id only when a user is known. Request 902 brings its
        // result back to onActivityResult.
        viewModel.editResult.observe(this, new Observer<EditComment.DataBean>() {
            @Override
            public void onChanged(EditComment.DataBean dataBean) {
                Intent intent = new Intent(EditCommentActivity.this, CommentDetailActivity.class);
                intent.putExtra("review_id", dataBean.getReview_id());
                if (viewModel._user != null && viewModel._user.getValue() != null) {
                    intent.putExtra("customer_id", viewModel._user.getValue().user_id);
                }
                intent.putExtra("edit", true);
                intent.putExtra("coupon", dataBean.getCoupon());
                startActivityForResult(intent, 902);
            }
        });
        viewModel.productList.observe(this, new Observer<List<EditCommentProduct.DataBean>>() {
            @Override
            public void onChanged(List<EditCommentProduct.DataBean> dataBeans) {
                processProductList(dataBeans);
            }
        });
        // The data is set on the inner adapter, but the notification goes to the wrapper, because
        // only the wrapper is attached to the RecyclerView.
        viewModel.showImages.observe(this, new Observer<List<EditCommentProduct.DataBean.ImageBean>>() {
            @Override
            public void onChanged(List<EditCommentProduct.DataBean.ImageBean> images) {
                commentImageAdapter.setDatas(images);
                takePhotoAdapter.notifyDataSetChanged();
            }
        });
        viewModel.postFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model sends false while a post is starting and true once it ends. This
                // blocks a second submit during a request.
                viewBinding.tvSubmit.setClickable(aBoolean);
            }
        });
        viewModel.initFail.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showRetry();
            }
        });
    }

    private void processProductList(List<EditCommentProduct.DataBean> datas) {
        // Only the first product is shown, so the list must hold at least one entry here.
        processProduct(datas.get(0));
    }

    private void showRetry() {
        EjectNotifyDialog dialog = new EjectNotifyDialog(this);
        dialog.setMessage(getString(R.string.abc_eca_1));
        dialog.setPositiveListener(getString(R.string.abc_eca_2), new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
                // The reload's outcome returns through productList on success, or through initFail
                // again, which reopens this dialog.
                viewModel.getEditCommentProduct();
            }
        });
        // Outside taps can't dismiss the dialog, so the user must retry to get a loaded product.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void processProduct(EditCommentProduct.DataBean data) {
        Glide.with(this).load(data.getImage()).into(viewBinding.igProduct);
        viewBinding.tvProductName.setText(data.getName());
        viewBinding.tvPrice.setText(data.getPrice());
        viewBinding.etTextComment.setText(data.getReview_content());

        // Submit becomes usable only once product data has arrived.
        viewBinding.tvSubmit.setClickable(true);

        List<EditCommentProduct.DataBean.OptionBean> options = data.getOption();
        if (options != null && options.size() != 0) {
            for (EditCommentProduct.DataBean.OptionBean bean : options) {
                // Options whose code is "cover" are not shown; every other option becomes one
                // key/value row. The value gets a full-width colon prefix.
                if (!"cover".equals(bean.getCodeX())) {
                    TableRow row = generateTableRow(bean.getName(), "：" + bean.getValue());
                    viewBinding.tlOption.addView(row);
                }
            }
        }
        // Kept on the view model because post() sends it with the review.
        viewModel.order_product_id = data.getOrder_product_id();
    }

    private TableRow generateTableRow(String key, String value) {
        // The layout is inflated with no parent, so its root must itself be a TableRow for the
        // cast below to work.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_item_option_product, null);
        TextView tvKey = inflate.findViewById(R.id.tv_key);
        tvKey.setText(key);
        TextView tvValue = inflate.findViewById(R.id.tv_value);
        tvValue.setText(value);
        return (TableRow) inflate;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 902 is the detail screen opened after a successful edit. Its OK result is passed
        // on to this screen's caller, and then this screen closes.
        if (requestCode == 902 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        // Result code 111 clears the text whatever the request code. Through the text watcher,
        // that also clears viewModel.text.
        if (resultCode == 111) {
            viewBinding.etTextComment.setText(null);
        }
        // data is null when the photo wall returns no result intent, for example when the user
        // backs out. In that case nothing is inserted.
        boolean isPhotoWall = (901 == requestCode && data != null);
        if (isPhotoWall) {
            String image_path = data.getStringExtra("image_path");
            File file = FileUtils.getInstance().saveCommentImage(this, image_path);
            if (file == null) {
                showCenterToast(getString(R.string.abc_eca_3));
                return;
            }
            // The saved copy's path becomes the image that gets uploaded. The original path is
            // kept only to reject choosing the same source twice.
            viewModel.insertImage(file.getPath(), image_path);
        }
        if (resultCode == RESULT_OK && requestCode == 908) {
            // This is the same file path that was passed to the camera as EXTRA_OUTPUT, so the
            // captured photo is read back from there.
            String filePath = FileUtils.getInstance().getCommentImage(this).getPath();
            File file = FileUtils.getInstance().saveCommentImage(this, filePath);
            if (file == null) {
                showCenterToast(getString(R.string.abc_eca_4));
                return;
            }
            viewModel.insertImage(file.getPath(), filePath);
        }
        // Result code 909 reloads the product from the server.
        if (resultCode == 909) {
            viewModel.getEditCommentProduct();
        }
    }

    public void onPostComment(View view) {
        // The view model checks the product id and the text, then uploads. The outcome arrives
        // through postFinish and editResult.
        viewModel.post();
    }


    @Override
    public void onTakePhoto() {
        // Permissions are checked before the photo limit, so a user without permissions sees the
        // permission prompt even when five photos are already attached.
        if (!checkPermission()) {
            showRequestPermissionDialog();
            return;
        }
        int curLength = commentImageAdapter.getItemCount();
        // Example: with five photos attached, tapping the add cell shows a toast and no picker
        // opens.
        if (curLength == 5) {
            showCenterToast(getString(R.string.abc_eca_5));
            return;
        }
        showImageSelectDialog();
    }

    private void showRequestPermissionDialog() {
        EjectNotifyDialog dialog = new EjectNotifyDialog(this);
        dialog.setMessage(getString(R.string.abc_eca_6));
        dialog.setPositiveListener(getString(R.string.abc_eca_7), new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
                // Below API 23 the dialog only closes, because permissions there are granted at
                // install and checkPermission already returns true.
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 100);
                }
            }
        });
        dialog.show();
    }

    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // All three of storage write, storage read and camera must be granted; one denial
            // makes this return false.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED &&
                    checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    private void showImageSelectDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_image_select_dialog, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The dialog comes from show(), so each option's listener can dismiss it before starting
        // its activity.
        final AlertDialog dialog = builder.show();

        view.findViewById(R.id.tv_image_wall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent photoIntent = new Intent(EditCommentActivity.this, PhotoWallActivity.class);
                startActivityForResult(photoIntent, 901);
            }
        });
        view.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full-size image to the comment image file through this
                // URI. Request 908 then reads it back from the same path.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getInstance().getUri(EditCommentActivity.this, FileUtils.getInstance().getCommentImage(EditCommentActivity.this).getPath()));
                startActivityForResult(intent, 908);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // After show(), the window exists. Clearing its background and making it full width at the
        // bottom turns the custom view into a bottom sheet.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
    }

}
