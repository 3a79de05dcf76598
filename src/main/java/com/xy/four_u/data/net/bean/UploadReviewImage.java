/*
 * The payload list holds DataBean entries that declare no fields.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * Reply to review/upload.
 */
public class UploadReviewImage extends BaseBean<List<UploadReviewImage.DataBean>> {

    public static class DataBean {
    }
}
