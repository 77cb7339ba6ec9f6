/*
 * Holds the login form state as observable fields and the commands the layout binds to.
 * loginCommand checks the inputs and sends the login request through the RequestApi passed to the
 * constructor. On success it stores the returned session data in YYUser and SP, sets the push
 * alias and routes to the home screen. On failure it shows the server's message. showCommand is
 * left unset here; the hosting activity must assign it before the layout uses it.
 */
package com.obdator.repair_app.model.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.core.util.SP;
import com.obdator.core.util.Utils;
import com.obdator.repair_app.api.HttpParams;
import com.obdator.repair_app.api.ProgressSubscriber;
import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.api.RetrofitService;
import com.obdator.repair_app.api.entity.HttpResult;
import com.obdator.repair_app.model.jpush.JPushSetUtil;
import com.obdator.repair_app.model.login.adapter.ViewBindingAdapter;
import com.obdator.repair_app.model.login.model.LoginBean;
import com.obdator.repair_app.model.login.model.YYUser;
import com.obdator.core.base.ActivityManager;
import com.obdator.repair_app.utils.NavigateUtils;
import com.obdator.repair_app.utils.PreferencesUtils;
import com.obdator.core.util.ToastUtils;
import com.kelin.mvvmlight.command.ReplyCommand;

import rx.functions.Action1;

/**
 * 登录
 */
public class LoginViewModel {

    /**
     * Null until LoginActivity assigns it, because toggling the password needs direct access to
     * the view.
     */
    public ReplyCommand showCommand;

    /**
     * Prefilled with the last saved "loginname" preference, so a returning user sees their name
     * already entered.
     */
    public ObservableField<String> username = new ObservableField<>(PreferencesUtils.getString("loginname"));
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> userCellPhone = new ObservableField<>("");
    public ObservableField<String> msgCode = new ObservableField<>("");
    public ObservableField<Boolean> showClear = new ObservableField<>(false);
    public ObservableField<Boolean> showEye = new ObservableField<>(false);

    public ReplyCommand clearCommand = new ReplyCommand(() -> {
        username.set("");
    });
    /**
     * Shows the clear button only while the username text is non-empty. For example, typing "a"
     * sets it true and deleting it sets it false.
     */
    public ReplyCommand<String> afterUserNameCommand = new ReplyCommand<>(s -> {
        showClear.set(!TextUtils.isEmpty(s));
    });
    /**
     * Shows the eye toggle only while the password text is non-empty.
     */
    public ReplyCommand<String> afterPassWordCommand = new ReplyCommand<>(s -> {
        showEye.set(!TextUtils.isEmpty(s));
    });

    /**
     * Set once from the app's debug flag when the view model is built. It does not change
     * afterwards.
     */
    public ObservableField<Boolean> isDebug = new ObservableField<>(Utils.isAppDebug());
    public ReplyCommand selectHost = new ReplyCommand(() -> {
        NavigateUtils.startActivityForAction("select_host_activity");
    });
    public ObservableField<Boolean> isEnable = new ObservableField<>(false);

    /**
     * The wrapper argument is ignored. The result comes from userCellPhone, so isEnable is true
     * exactly when that field holds a non-empty string.
     */
    public ReplyCommand<ViewBindingAdapter.TextChangeDataWrapper> editChangeCommand = new ReplyCommand<>(new Action1<ViewBindingAdapter.TextChangeDataWrapper>() {
        @Override
        public void call(ViewBindingAdapter.TextChangeDataWrapper cellPhoneData) {
            if (!TextUtils.isEmpty(userCellPhone.get())) {
                isEnable.set(true);
            } else {
                isEnable.set(false);
            }
        }
    });

    /**
     * An empty username or password shows a toast and sends no request. The password is trimmed
     * but the username is not, so a password of only spaces counts as empty.
     */
    public ReplyCommand loginCommand = new ReplyCommand(() -> {
        if (TextUtils.isEmpty(username.get())) {
            ToastUtils.showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password.get().trim())) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // The request carries the trimmed password and the username exactly as typed, so "abc "
        // and "abc" are sent as different usernames.
        this.mRequestApi.login(HttpParams.userLogin(username.get(), password.get().trim()))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<LoginBean>>() {
                    @Override
                    public void onNext(HttpResult<LoginBean> loginBeanHttpResult) {
                        // A response that arrives but is not marked successful ends in a toast of
                        // the server's message, not in navigation.
                        if (loginBeanHttpResult.getStatus().isSuccess()) {
                            // The values are passed by position, so the order here must match the
                            // parameter order of onLogin.
                            YYUser.getInstance().onLogin(loginBeanHttpResult.getData().token,
                                    username.get(),
                                    loginBeanHttpResult.getData().partyStatus,
                                    loginBeanHttpResult.getData().areaStoreId,
                                    loginBeanHttpResult.getData().needUpdatePassword,
                                    loginBeanHttpResult.getData().isLittleB,
                                    loginBeanHttpResult.getData().canLogZC,
                                    loginBeanHttpResult.getData().canLogAZ,
                                    loginBeanHttpResult.getData().orgCode,
                                    loginBeanHttpResult.getData().orgName,
                                    loginBeanHttpResult.getData().b2bCode,
                                    loginBeanHttpResult.getData().userId,
                                    loginBeanHttpResult.getData().userName,
                                    loginBeanHttpResult.getData().b2bUserName,
                                    loginBeanHttpResult.getData().workType,
                                    loginBeanHttpResult.getData().userNameIM,
                                    loginBeanHttpResult.getData().appkey,
                                    loginBeanHttpResult.getData().idAppRole,
                                    loginBeanHttpResult.getData().idEmployee,
                                    loginBeanHttpResult.getData().isAdmin,
                                    loginBeanHttpResult.getData().zc_userId,
                                    loginBeanHttpResult.getData().isVip,
                                    loginBeanHttpResult.getData().ifErp,
                                    loginBeanHttpResult.getData().expireErp,
                                    loginBeanHttpResult.getData().name,
                                    loginBeanHttpResult.getData().ucToken,
                                    loginBeanHttpResult.getData().ucToken,
                                    loginBeanHttpResult.getData().ucPartyId,
                                    loginBeanHttpResult.getData().ucUserId,
                                    loginBeanHttpResult.getData().isYyc,
                                    loginBeanHttpResult.getData().partyId,
                                    loginBeanHttpResult.getData().isZnhg,
                                    loginBeanHttpResult.getData().idOwnOrg);

                            YYUser.getInstance().setUserImage(loginBeanHttpResult.getData().userImage);

                            YYUser.getInstance().setIsHnBc(loginBeanHttpResult.getData().isHnbc);
                            // The token is also written to SP, separately from YYUser, along with
                            // the canOpenDoor flag.
                            SP.setToken(loginBeanHttpResult.getData().token);
                            SP.setCanOpenDoor(loginBeanHttpResult.getData().canOpenDoor);
                            // The alias is read back from YYUser after onLogin has run, so it uses
                            // the token that was just stored.
                            JPushSetUtil.setAlias(YYUser.getInstance().getUserToken());
                            toActivity();
                        } else {
                            ToastUtils.showToast(loginBeanHttpResult.getStatus().getMsg());
                        }
                    }
                });
    });


    /**
     * Read only when loginCommand runs, after the constructor has assigned it. This is why the
     * field initializer's lambda can refer to it.
     */
    private RequestApi mRequestApi;

    public LoginViewModel(RequestApi requestApi) {
        this.mRequestApi = requestApi;
    }

    /**
     * Navigates by route path, then finishes whichever activity ActivityManager reports as current
     * at that moment. It keeps no reference to the login screen.
     */
    private void toActivity() {
        ARouter.getInstance().build("/app/HomeActivity").navigation();
        ActivityManager.currentActivity().finish();
    }


}
