/*
 * Wraps one DataBean for a single product, with two nested lists: Options, each holding its
 * OptionsValue choices, and ImagesBean, the gallery entries. Counts are ints, while money, dates
 * and texts are Strings. The product-level fields have no setters, but ImagesBean and the content
 * and length_contrast of Options do, so those values can be adjusted after the reply arrives.
 * length_contrast exists both on the product and on each option as separate booleans.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * A product's page: prices, counts, options, images and texts.
 */
public class ProductDetail extends BaseBean<ProductDetail.DataBean> {

    public static class DataBean {

        /**
         * product_id is an int here but a String in ProductList, SameBuyListItem and WishProduct,
         * so comparing ids across these beans needs a conversion.
         */
        private int product_id;
        private String name;
        private String price;
        private String thumb;
        /**
         * purchased, watching, wish_cnt, buy and percent_off are ints, so each reads 0 when its
         * key is absent.
         */
        private int purchased;
        private int watching;
        private int wish_cnt;
        /**
         * wish_by_me is a String, whereas ProductList's is_wish is an int, so the two wish flags
         * have to be tested differently.
         */
        private String wish_by_me;
        private int buy;
        private int percent_off;
        private String coupon;
        private String delivery_date;
        private String description;
        private String attribute;
        private String share_url;
        private String video;
        private String video_img;
        /**
         * This product-level flag is read-only, unlike the length_contrast of each Options, which
         * has a setter.
         */
        private boolean length_contrast;
        /**
         * This is null when the key is absent. getOptions returns this same list object, so a
         * caller that edits the list changes this bean.
         */
        private List<Options> options;
        private List<ImagesBean> images;

        public int getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public int getPurchased() {
            return purchased;
        }

        public int getWatching() {
            return watching;
        }

        public int getWish_cnt() {
            return wish_cnt;
        }

        public String getWish_by_me() {
            return wish_by_me;
        }

        public int getBuy() {
            return buy;
        }

        public int getPercent_off() {
            return percent_off;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getDelivery_date() {
            return delivery_date;
        }

        public String getDescription() {
            return description;
        }

        public String getAttribute() {
            return attribute;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_img() {
            return video_img;
        }

        public boolean isLength_contrast() {
            return length_contrast;
        }

        public List<Options> getOptions() {
            return options;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {

            /**
             * All four fields of ImagesBean have setters, so a gallery entry can be built or
             * rewritten in place rather than only read.
             */
            private int type;
            private String play;
            private String popup;
            private String thumb;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPlay() {
                return play;
            }

            public void setPlay(String play) {
                this.play = play;
            }

            public String getPopup() {
                return popup;
            }

            public void setPopup(String popup) {
                this.popup = popup;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        /**
         * content and length_contrast are the only Options fields with setters, so they are the
         * only ones a caller can overwrite after parsing. The other fields stay as read.
         */
        public static class Options {

            private String product_option_id;
            private String name;
            private String code;
            private String type;
            private String display;
            /**
             * These are the values to choose from for this option. The field is null when the key
             * is absent.
             */
            private List<OptionsValue> product_option_value;
            private String content;
            private boolean length_contrast;

            public String getProduct_option_id() {
                return product_option_id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getType() {
                return type;
            }

            public String getDisplay() {
                return display;
            }

            public List<OptionsValue> getProduct_option_value() {
                return product_option_value;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isLength_contrast() {
                return length_contrast;
            }

            public void setLength_contrast(boolean length_contrast) {
                this.length_contrast = length_contrast;
            }

            /**
             * One choice within an option: its id and display name, both read-only Strings.
             */
            public static class OptionsValue {

                private String product_option_value_id;
                private String name;

                public String getProduct_option_value_id() {
                    return product_option_value_id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
