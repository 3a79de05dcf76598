/*
 * Parsed reply listing saved delivery addresses, one DataBean per address.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * Saved delivery addresses. check marks the one chosen on screen; it is not in the JSON.
 */
public class AddressList extends BaseBean<List<AddressList.DataBean>> {

    /**
     * One address; all parsed fields are strings, zone_id and postcode included.
     */
    public static class DataBean {

        private String address_id;
        private String user_name;
        private String katakana;
        private String telephone;
        private String postcode;
        private String zone;
        private String zone_id;
        private String city;
        private String address;

        public String getAddress_id() {
            return address_id;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * Among the parsed fields, only user_name, telephone and address have setters, so these
         * are the only ones the app can change after parsing.
         */
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getKatakana() {
            return katakana;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getZone() {
            return zone;
        }

        public String getZone_id() {
            return zone_id;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * A boolean that the reply does not fill stays false until setCheck marks this address.
         */
        private boolean check;

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
