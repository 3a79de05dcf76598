/*
 * Parcelable holder that lets the checkout choices travel in an Intent or Bundle. writeToParcel
 * and the Parcel constructor must write and read the same fields in the same order: address,
 * payType, then the product list. The nested Address follows the same rule for its ten fields.
 * Both classes are plain mutable beans with no validation, so unset fields stay null, or 0 and
 * false for the primitives.
 */
package com.xy.four_u.ui.purchase.info_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.four_u.data.net.bean.BasketDetail;

import java.util.ArrayList;

/**
 * What checkout collects for the confirm screen: the delivery address, the payment type (0 Alipay,
 * 1 WeChat Pay) and the products with their chosen delivery times.
 */
public class PurchaseExtraInfo implements Parcelable {

    /**
     * Null until set; writeParcelable stores a null marker for it and the reader gets null back.
     */
    private Address address;
    /**
     * Defaults to 0, the Alipay value in the class doc, when never set.
     */
    private int payType;
    /**
     * Holds product beans, each with its chosen delivery time, not bare dates.
     */
    private ArrayList<BasketDetail.DataBean.ProductsBean> delivery_date;

    public PurchaseExtraInfo() {
    }

    protected PurchaseExtraInfo(Parcel in) {
        // Address's class loader is passed so the nested Parcelable class can be found when the
        // data is unparcelled.
        address = in.readParcelable(Address.class.getClassLoader());
        payType = in.readInt();
        // Pairs with writeTypedList below and rebuilds items with ProductsBean.CREATOR; a list
        // written as null reads back as null.
        delivery_date = in.createTypedArrayList(BasketDetail.DataBean.ProductsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(address, flags);
        dest.writeInt(payType);
        dest.writeTypedList(delivery_date);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Required by the Parcelable contract; the platform looks it up by this exact name to rebuild
     * instances.
     */
    public static final Creator<PurchaseExtraInfo> CREATOR = new Creator<PurchaseExtraInfo>() {
        @Override
        public PurchaseExtraInfo createFromParcel(Parcel in) {
            return new PurchaseExtraInfo(in);
        }

        @Override
        public PurchaseExtraInfo[] newArray(int size) {
            return new PurchaseExtraInfo[size];
        }
    };

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public ArrayList<BasketDetail.DataBean.ProductsBean> getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(ArrayList<BasketDetail.DataBean.ProductsBean> delivery_date) {
        this.delivery_date = delivery_date;
    }

    /**
     * The delivery address: a saved one (address_id set) or a new one, kept for later when save is
     * set.
     */
    public static class Address implements Parcelable {

        private String address_id;
        private String user_name;
        private String katakana;
        private String telephone;
        private String postCode;
        private String zone;
        private String zone_id;
        private String city;
        private String address;
        private boolean save;

        /**
         * Empty constructor for building an address field by field before it is parcelled.
         */
        public Address() {
        }

        protected Address(Parcel in) {
            address_id = in.readString();
            user_name = in.readString();
            katakana = in.readString();
            telephone = in.readString();
            postCode = in.readString();
            zone = in.readString();
            zone_id = in.readString();
            city = in.readString();
            address = in.readString();
            // save travels as one byte: it is written as 1 or 0, and any nonzero byte reads back
            // as true.
            save = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each writeString here must line up with a readString in the constructor above;
            // adding a field in only one of the two shifts every later field.
            dest.writeString(address_id);
            dest.writeString(user_name);
            dest.writeString(katakana);
            dest.writeString(telephone);
            dest.writeString(postCode);
            dest.writeString(zone);
            dest.writeString(zone_id);
            dest.writeString(city);
            dest.writeString(address);
            dest.writeByte((byte) (save ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel in) {
                return new Address(in);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getKatakana() {
            return katakana;
        }

        public void setKatakana(String katakana) {
            this.katakana = katakana;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }

        public String getZone_id() {
            return zone_id;
        }

        public void setZone_id(String zone_id) {
            this.zone_id = zone_id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isSave() {
            return save;
        }

        public void setSave(boolean save) {
            this.save = save;
        }
    }
}
