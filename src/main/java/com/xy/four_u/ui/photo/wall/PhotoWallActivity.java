/*
 * Image picker that lists the device's images in a grid and hands the tapped one back to the
 * caller. initView fills the adapter once with the MediaStore query and registers a click listener
 * that sets the result intent and finishes. Nothing is reloaded later, so images added while the
 * screen is open are not shown.
 */
package com.xy.four_u.ui.photo.wall;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.databinding.ActivityPhotoWallBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册: the device's images (MediaStore), newest first. A tap returns the image's file path as
 * "image_path" with RESULT_OK (request 901 of EditCommentActivity).
 */
public class PhotoWallActivity extends BaseActivity<BaseViewModel> {

    public static final String KEY_IMAGE_PATH = "image_path";

    private ActivityPhotoWallBinding viewBinding;
    private PhotoWallAdapter adapter = new PhotoWallAdapter();

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPhotoWallBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.igFinishPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String path) {
                Intent data = new Intent();
                data.putExtra(KEY_IMAGE_PATH, path);
                // Closing with igFinishPager calls finish without setResult, so the caller then
                // gets the default cancelled result instead.
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // The query runs on the main thread during initView, once per creation of the screen.
        adapter.setDatas(queryImages());
        viewBinding.rvPhoto.setAdapter(adapter);
    }

    /**
     * File paths of the images in external storage, newest first; empty when none can be read.
     */
    private List<String> queryImages() {
        List<String> paths = new ArrayList<>();
        // Null selection and arguments mean every image row is returned; only the DATA column is
        // read from each.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // query can return null, for example when the provider is unavailable; the empty list then
        // gives an empty grid.
        if (cursor == null) {
            return paths;
        }
        try {
            // The OrThrow variant raises IllegalArgumentException if the column is missing; the
            // finally block still closes the cursor before it propagates.
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                // Rows with a null or empty path are skipped, so the adapter never receives a
                // blank entry.
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            }
        } finally {
            cursor.close();
        }
        return paths;
    }
}
