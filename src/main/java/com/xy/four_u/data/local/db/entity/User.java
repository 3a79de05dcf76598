/*
 * Room entity for the logged-in user's profile and token, stored in the user table and keyed by
 * user_id.
 */
package com.xy.four_u.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The logged-in user, as auth/login returned it. The table holds at most this one row.
 */
@Entity(tableName = "user")
public class User {

    /**
     * With the DAO's REPLACE insert, saving a user with the same user_id overwrites that row.
     */
    @PrimaryKey
    public int user_id;
    public String login_name;
    public String user_name;
    public String katakana;
    public String email;
    public String telephone;
    public String head_img;
    public String token;
    public String gender;

    /**
     * Room builds rows through this constructor, matching each parameter to the field of the same
     * name.
     */
    public User(int user_id, String login_name, String user_name, String katakana, String email,
                String telephone, String head_img, String token, String gender) {
        this.user_id = user_id;
        this.login_name = login_name;
        this.user_name = user_name;
        this.katakana = katakana;
        this.email = email;
        this.telephone = telephone;
        this.head_img = head_img;
        this.token = token;
        this.gender = gender;
    }
}
