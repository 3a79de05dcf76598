/*
 * Models a reply whose payload is a list of DataBean, one per ordered product, each with its
 * option pairs and its review images. Gson fills the fields from JSON keys of the same name. The
 * one exception is codeX, whose annotation maps it to the key code. Only ImageBean has setters, so
 * image, thumb and srcPath can be changed after parsing, while every other value stays as read.
 */
package com.xy.four_u.data.net.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A bought product to review, with the review written so far.
 */
public class EditCommentProduct extends BaseBean<List<EditCommentProduct.DataBean>> {

    public static class DataBean {

        private String order_product_id;
        private String name;
        private String image;
        private String price;
        private String review_content;
        private List<OptionBean> option;
        private List<ImageBean> images;

        public String getOrder_product_id() {
            return order_product_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getReview_content() {
            return review_content;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public List<ImageBean> getImages() {
            return images;
        }

        public static class ImageBean {

            /**
             * This is a primitive int, so an absent key leaves it at 0 rather than null.
             */
            private int review_image_id;
            private String image;
            private String thumb;
            private String srcPath;

            public int getReview_image_id() {
                return review_image_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getSrcPath() {
                return srcPath;
            }

            public void setSrcPath(String srcPath) {
                this.srcPath = srcPath;
            }
        }

        public static class OptionBean {

            /**
             * Gson fills this from the JSON key code, not codeX. The annotation's value, not the
             * field name, decides the key, so changing that value breaks the mapping.
             */
            @SerializedName("code")
            private String codeX;
            private String name;
            private String value;

            public String getCodeX() {
                return codeX;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
