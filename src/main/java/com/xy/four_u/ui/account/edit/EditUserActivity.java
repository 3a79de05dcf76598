/*
 * Shows the user's name, email and avatar and passes each change to EditUserViewModel. handleUser
 * fills the views from every User update and closes the screen once the user becomes null. Tapping
 * the avatar opens PhotoWallActivity for a result. The returned image_path then goes through
 * decode, a full-screen preview and crop, and the 300 px square is uploaded as Base64 JPEG. Saving
 * the name, the reset mail and closing the account all go to the view model, and logoffSuccess
 * finishes the activity.
 */
package com.xy.four_u.ui.account.edit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.databinding.ActivityEditUserBinding;
import com.xy.four_u.databinding.ActivityPhotoBinding;
import com.xy.four_u.databinding.LayoutDestroyAccountBinding;
import com.xy.four_u.ui.photo.wall.PhotoWallActivity;

import java.io.ByteArrayOutputStream;

/**
 * 编辑账户: name, avatar (picked from the photo wall and cut to the square CropImageView shows),
 * a password-reset mail, and closing the account (注销账户).
 */
public class EditUserActivity extends BaseActivity<EditUserViewModel> {

    /**
     * This request code links the photo-wall result to onActivityResult, which ignores results
     * carrying any other code.
     */
    private static final int REQUEST_PHOTO = 901;
    // 头像边长
    private static final int AVATAR_SIZE = 300;

    private ActivityEditUserBinding viewBinding;
    /**
     * The last User passed to handleUser. It is null until the first update, and while it is null
     * onSendEmail does nothing.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityEditUserBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected EditUserViewModel createViewModel() {
        return ViewModelProviders.of(this).get(EditUserViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.igAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(EditUserActivity.this, PhotoWallActivity.class), REQUEST_PHOTO);
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.logoffSuccess.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });
    }

    @Override
    protected void handleUser(User user) {
        super.handleUser(user);
        if (user == null) {
            // 已退出登录
            finish();
            return;
        }
        // Only the first User fills the name field, so later updates leave the text being edited
        // untouched.
        if (this.user == null) {
            viewBinding.etUserName.setText(user.user_name);
        }
        this.user = user;
        viewBinding.etEmail.setText(user.email);
        // The signature is SpHelper's avatar time stamp, which makes it part of Glide's cache key.
        // When that stamp changes, an image at the same head_img URL is fetched again instead of
        // being served from the cache.
        Glide.with(this).load(user.head_img)
                .signature(new ObjectKey(SpHelper.getInstance().getUserAvatarTimeStamp()))
                .placeholder(R.drawable.ic_avatar_default)
                .into(viewBinding.igAvatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without image_path, such as a cancelled pick that returns null data, opens
        // nothing.
        if (requestCode == REQUEST_PHOTO && data != null && data.getStringExtra("image_path") != null) {
            showCrop(data.getStringExtra("image_path"));
        }
    }

    /**
     * 裁剪预览: the photo fills the view as CropImageView shows it; the ensure button uploads the
     * framed square.
     */
    private void showCrop(String path) {
        // decode returns null for a file that BitmapFactory cannot read, so this branch covers
        // missing or non-image paths.
        final Bitmap photo = decode(path);
        if (photo == null) {
            showCenterToast("画像を読み込めませんでした");
            return;
        }
        final Dialog dialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        final ActivityPhotoBinding photoBinding = ActivityPhotoBinding.inflate(getLayoutInflater());
        photoBinding.igPreview.setImageBitmap(photo);
        photoBinding.flEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview's size is read when ensure is tapped, after layout, so crop gets the
                // real view size. If either size were still 0, crop would fall back to the
                // bitmap's centre square.
                Bitmap avatar = crop(photo, photoBinding.igPreview.getWidth(), photoBinding.igPreview.getHeight());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // NO_WRAP leaves out the line breaks that Base64 would otherwise insert every 76
                // characters.
                avatar.compress(Bitmap.CompressFormat.JPEG, 90, out);
                viewModel.uploadAvatar(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
                dialog.dismiss();
            }
        });
        dialog.setContentView(photoBinding.getRoot());
        dialog.show();
    }

    /**
     * Reads the photo halved while its longer side stays at 1024 px or more (so under 2048 px).
     */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For a 4000 by 3000 photo, 4000 / 2 = 2000 ≥ 1024 gives sample 2, and then 4000 / 4 =
        // 1000 < 1024 stops the loop, so the photo decodes at 2000 by 1500. An unreadable file
        // reports -1 sizes, so the loop never runs and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 1024) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The square CropImageView frames: under centre-crop the view's centred square of side
     * min(w, h) covers min(w, h) / scale pixels around the bitmap's centre.
     */
    private Bitmap crop(Bitmap photo, int viewWidth, int viewHeight) {
        int bw = photo.getWidth();
        int bh = photo.getHeight();
        int side = Math.min(bw, bh);
        if (viewWidth > 0 && viewHeight > 0) {
            // The larger ratio lets the bitmap cover the whole view. For a 2000 by 1500 bitmap in
            // a 1080 by 1920 view, the ratios are 0.54 and 1.28, so scale is 1.28. The view's 1080
            // px square then spans round(1080 / 1.28) = 844 bitmap pixels.
            float scale = Math.max((float) viewWidth / bw, (float) viewHeight / bh);
            side = Math.min(side, Math.round(Math.min(viewWidth, viewHeight) / scale));
        }
        // This keeps the side at least 1 when rounding gives 0, since createBitmap rejects a zero
        // width.
        side = Math.max(side, 1);
        // The offsets centre the square: 578 and 328 in the example above. side never exceeds
        // min(bw, bh), so the square always lies inside the bitmap.
        Bitmap square = Bitmap.createBitmap(photo, (bw - side) / 2, (bh - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true);
    }

    /**
     * The save button (android:onClick).
     */
    public void onSave(View view) {
        viewModel.editUserName(viewBinding.etUserName.getText().toString().trim());
    }

    /**
     * The password button (android:onClick): a reset mail to the account's address.
     */
    public void onSendEmail(View view) {
        // The reset mail goes to the stored user's email, not to the text shown in etEmail.
        if (user != null) {
            viewModel.sendResetEmail(user.email, user.user_name);
        }
    }

    /**
     * The close-account button (android:onClick), confirmed first.
     */
    public void onLogoff(View view) {
        // Only the positive button closes the account. The negative button has a null listener, so
        // it just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setView(LayoutDestroyAccountBinding.inflate(getLayoutInflater()).getRoot())
                .setPositiveButton(getString(R.string.abc_cda_1), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.logoff();
                    }
                })
                .setNegativeButton(getString(R.string.abc_cda_4), null)
                .show();
    }
}
