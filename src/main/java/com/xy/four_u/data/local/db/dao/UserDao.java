/*
 * Room queries for the one-row user table: insert replaces on a clashing user_id, getUser exposes
 * the row as LiveData, and the updates and the delete touch every row.
 */
package com.xy.four_u.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.xy.four_u.data.local.db.entity.User;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Query("SELECT * FROM user LIMIT 1")
    LiveData<User> getUser();

    @Query("UPDATE user SET head_img = :head_img")
    void updateAvatar(String head_img);

    @Query("UPDATE user SET user_name = :user_name")
    void updateUserName(String user_name);

    @Query("DELETE FROM user")
    void deleteAll();
}
