/*
 * Handles account changes: logging off, sending an email with a confirmation code, uploading an
 * avatar image, and editing profile fields. Each call registers the commonApi LiveData with
 * apiSupervisor through a RepositoryObserver bound to one public field. The upload and edit
 * handlers also write their result into the local user table through AppDataBase, so the stored
 * user stays in step with the server after a success. Code "00000" is the only success path.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.local.db.AppDataBase;
import com.xy.four_u.data.net.bean.BaseBean;

public class EditAccountRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<String>> uploadImg = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<String>> editAccount = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<Boolean>> sendEmail = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<Boolean>> logoff = new MutableLiveData<>();

    public void logoff() {
        LiveData liveData = commonApi.logoff();
        apiSupervisor.addSource(liveData, new RepositoryObserver<BaseBean<Object>, Boolean>(liveData,logoff) {
            @Override
            public void handle(BaseBean<Object> response) {
                switch (response.getCode()){
                    case "00000":
                        // The reply payload is not read, and logoff success is only the constant
                        // true.
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }

    public void sendEmail(String email,String confirm_code,String user_id) {
        LiveData liveData = commonApi.sendEmail(email, confirm_code, user_id);
        apiSupervisor.addSource(liveData, new RepositoryObserver<BaseBean<Object>, Boolean>(liveData,sendEmail) {
            @Override
            public void handle(BaseBean<Object> response) {
                switch (response.getCode()) {
                    case "00000":
                            // The email request succeeds as true regardless of what the reply data
                            // holds.
                            setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }

    public void uploadImg(String fileName) {
        LiveData liveData = commonApi.uploadImg(fileName);
        apiSupervisor.addSource(liveData, new RepositoryObserver<BaseBean<String>, String>(liveData,uploadImg) {
            @Override
            public void handle(BaseBean<String> response) {
                switch (response.getCode()){
                    case "00000":
                        // This handler builds the respond with the constructor so that the server
                        // message travels with the data even on success, which createSuccess calls
                        // elsewhere do not do.
                        setValue(new RepositoryRespond<>(response.getData(), RepositoryRespond.Status.SUCCESS,response.getMsg()));
                        // The returned data is saved as the user's avatar only after the respond
                        // has been set. On any other code, the local avatar is left unchanged.
                        AppDataBase.getInstance().getUserDao().updateAvatar(response.getData());
                        break;
                        default:
                            // The error respond carries null data and the server message.
                            setValue(new RepositoryRespond<>(null, RepositoryRespond.Status.ERROR,response.getMsg()));
                            break;
                }
            }
        });
    }

    public void editAccount(String user_name,String wx,String gender,String birthday,String introduce) {
        LiveData liveData = commonApi.editAccount(user_name, wx, gender, birthday, introduce);
        apiSupervisor.addSource(liveData, new RepositoryObserver<BaseBean<String>, String>(liveData,editAccount) {
            @Override
            public void handle(BaseBean<String> response) {
                switch (response.getCode()){
                    case "00000":
                        // The data returned by the server is published, while the local update on
                        // the next line uses the caller's argument.
                        setValue(new RepositoryRespond<>(response.getData(), RepositoryRespond.Status.SUCCESS,response.getMsg()));
                        // Only user_name is written locally; wx, gender, birthday and introduce
                        // are sent to the server but not stored in the user table here.
                        AppDataBase.getInstance().getUserDao().updateUserName(user_name);
                        break;
                    default:
                        setValue(new RepositoryRespond<>(null, RepositoryRespond.Status.ERROR,response.getMsg()));
                        break;
                }
            }
        });
    }
}
