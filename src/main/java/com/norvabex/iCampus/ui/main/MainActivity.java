/*
 * Hosts the four bottom-tab fragments and runs the startup work of the main screen. onCreate
 * builds or recovers the fragments and the tab bar, creates a notification channel, then handles
 * the storage permission. Once that permission is granted, or after an earlier refusal, a
 * logged-in user gets a version check that can lead to downloading and installing a newer APK. For
 * non-visitor sessions it also loads user data (unless opened from login), overrides H5 page
 * addresses held in ZBConstants, and registers with the WeChat SDK. Appearance settings fetched
 * from the server are stored under SpUtils keys, and two back presses within two seconds exit the
 * app through ActivityManager.
 */
package com.norvabex.iCampus.ui.main;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.norvabex.iCampus.R;
import com.norvabex.iCampus.base.BaseActivity;
import com.norvabex.iCampus.base.ZBConstants;
import com.norvabex.iCampus.bean.AppearanceBean;
import com.norvabex.iCampus.bean.BannerBean;
import com.norvabex.iCampus.bean.H5UrlsBean;
import com.norvabex.iCampus.bean.ReceiveMessageEvent;
import com.norvabex.iCampus.bean.UserInfoModle;
import com.norvabex.iCampus.bean.UserInfoSetModel;
import com.norvabex.iCampus.bean.UserPasswordPolicyBean;
import com.norvabex.iCampus.bean.VersionBean;
import com.norvabex.iCampus.http.BaseHttpRequest;
import com.norvabex.iCampus.http.CommonCallBack;
import com.norvabex.iCampus.manager.ActivityManager;
import com.norvabex.iCampus.manager.UserManager;
import com.norvabex.iCampus.ui.fragment.HomePageFragment;
import com.norvabex.iCampus.ui.fragment.MeFragment;
import com.norvabex.iCampus.ui.fragment.MessageFragment;
import com.norvabex.iCampus.ui.fragment.ServiceFragment;
import com.norvabex.iCampus.utils.AppUtil;
import com.norvabex.iCampus.utils.PathUtils;
import com.norvabex.iCampus.utils.ToastUtils;
import com.norvabex.iCampus.utils.cache.SpUtils;
import com.norvabex.iCampus.widget.bottombar.BottomBar;
import com.norvabex.iCampus.widget.bottombar.BottomBarTab;
import com.norvabex.iCampus.widget.dialog.CommonDialog;
import com.norvabex.iCampus.widget.dialog.MEBBaseDialog;
import com.norvabex.iCampus.widget.dialog.MyVersionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    @BindView(R.id.bottomBar)
    BottomBar mBottomNavigationBar;

    /**
     * Indexed by tab position 0 to 3, matching the order in which tabs are added in initView;
     * onTabSelected uses bar positions directly as indexes here.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    /**
     * Static, so the time of the last back press outlives this instance; starting at 0 makes the
     * first press show the hint, since the elapsed time is then far above 2000.
     */
    private static long exitTime = 0;
    public static MainActivity mIntence;
    /**
     * Created lazily by showUpdateDialog and reused afterwards; the download callbacks null-check
     * it before pushing progress.
     */
    private MyVersionDialog myVersionDialog;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Set in regToWx, which runs only for non-visitor sessions; the refresh receiver re-registers
     * through it.
     */
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first because the tab bar and mFragments are used by everything after
        // it. The permission flow runs for visitors too, but its update check still requires
        // UserManager.isLogin().
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        initChannel();
        handlerProtocol();
        if (!ZBConstants.isVisitor){
            // Callers coming from login pass isFromLogin=true, which skips getUserInfo and with it
            // getAppearance, since getUserInfo starts that request.
            if (!getIntent().getBooleanExtra("isFromLogin", false)){
                getUserInfo();
            }
            getH5Url();
            regToWx();
        }
    }

    //注册微信AppId
    private void regToWx() {
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        //将应用的appId注册到微信
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //建议动态监听微信启动广播进行注册到微信
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public void initView(Bundle savedInstanceState) {
        initStatusBar();
        // After recreation the fragment manager restores the old fragments; creating new ones then
        // would stack duplicates, so all four are created and loaded only when HomePageFragment is
        // not found.
        SupportFragment firstFragment = findFragment(HomePageFragment.class);
        if (firstFragment == null) {
            mFragments[0] = HomePageFragment.newInstance();
            mFragments[1] = MessageFragment.newInstance();
            mFragments[2] = ServiceFragment.newInstance();
            mFragments[3] = MeFragment.newInstance();

            // Adds all four to fl_tab_container and shows index 0, the home fragment, keeping the
            // rest hidden.
            loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments);
        } else {
            mFragments[0] = firstFragment;
            mFragments[1] = findFragment(MessageFragment.class);
            mFragments[2] = findFragment(ServiceFragment.class);
            mFragments[3] = findFragment(MeFragment.class);
        }
        // The order of addItem calls defines tab positions 0 to 3 and must stay aligned with
        // mFragments.
        mBottomNavigationBar.addItem(new BottomBarTab(getApplicationContext(), R.drawable.bg_main_tab_home, "首页"))
                .addItem(new BottomBarTab(getApplicationContext(), R.drawable.bg_main_tab_msg, "资讯"))
                .addItem(new BottomBarTab(getApplicationContext(), R.drawable.bg_main_tab_service, "服务"))
                .addItem(new BottomBarTab(getApplicationContext(), R.drawable.bg_main_tab_mine, "我的"));
        mBottomNavigationBar.setOnTabSelectedListener(new BottomLisnter());
    }

    private void initStatusBar() {
        // Transparent status bar with dark icons and fitsSystemWindows off, so the layout draws
        // underneath the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.trans)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Three paths: if the permission is already granted, the refusal flag is cleared and
     * requesPermission runs, where a grant leads to the update check; if it is missing and the
     * user refused earlier, no prompt is shown and the update check runs only when logged in;
     * otherwise an explanation dialog is shown first.
     */
    public void handlerProtocol(){
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            if (SpUtils.getSp().get("DenyPermissionStorageKey",false)){
                if (UserManager.getInstance().isLogin())getUpdate();
            }else {
                CommonDialog comdialog = new CommonDialog(this);
                comdialog.setTitleText("权限申请");
                comdialog.setMessage("本应用需要以下基础权限： \n\n"+
                        "存储权限-用于下载图片和保存文件操作，降低流量消耗");
                comdialog.getMsgTextView().setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                comdialog.getMsgTextView().setTextSize(15);
                comdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling leaves DenyPermissionStorageKey untouched, so the explanation
                        // dialog appears again on the next launch.
                        comdialog.dismiss();
                    }
                });
                comdialog.setOnBottonClickListener(new MEBBaseDialog.OnBottonClickListener(){
                    @Override
                    public void leftClick() {
                        // The refusal is remembered across launches so the explanation dialog is
                        // skipped next time; no update check runs on this path.
                        SpUtils.getSp().put("DenyPermissionStorageKey",true);
                        comdialog.dismiss();
                    }
                    @Override
                    public void rightClick() {
                        comdialog.dismiss();
                        requesPermission();
                    }
                    @Override
                    public void onForgetPwdClick() {
                    }
                });
                comdialog.show();
            }
        }else {
            // Clears any earlier refusal because the permission is now held.
            SpUtils.getSp().put("DenyPermissionStorageKey",false);
            requesPermission();
        }
    }

    private void requesPermission() {
        // On grant the refusal flag is cleared and a logged-in user gets the update check; on
        // denial the flag is set, so later launches skip both the dialog and the request and go
        // straight to the logged-in update check.
        AndPermission.with(MainActivity.this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        SpUtils.getSp().put("DenyPermissionStorageKey",false);
                        if (UserManager.getInstance().isLogin())getUpdate();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        SpUtils.getSp().put("DenyPermissionStorageKey",true);
                    }
                })
                .start();
    }

    private void getUpdate() {
        // Both outcomes call dismissProgress; only success goes on to compare versions.
        BaseHttpRequest.getUpdateInfo(this, new CommonCallBack<VersionBean>() {
            @Override
            public void onSuccess(VersionBean versionBean) {
                dismissProgress();
                getVersionSuccess(versionBean);
            }

            @Override
            public void onFailed(String message) {
                dismissProgress();
            }
        });
    }

    private void getH5Url() {
        // The first nine addresses keep their ZBConstants default when the server sends an empty
        // or null value, while about_us, contacts and certificate are replaced unconditionally,
        // even with null. A failed request or a null bean leaves every value as it was.
        BaseHttpRequest.getH5Address(this, new CommonCallBack<H5UrlsBean>() {
            @Override
            public void onSuccess(H5UrlsBean h5UrlsBean) {
                if (h5UrlsBean != null){
                    ZBConstants.home_news_more = TextUtils.isEmpty(h5UrlsBean.getNoticeCenter())?ZBConstants.home_news_more : h5UrlsBean.getNoticeCenter();
                    ZBConstants.home_news_jump = TextUtils.isEmpty(h5UrlsBean.getNoticeDetail())?ZBConstants.home_news_jump : h5UrlsBean.getNoticeDetail();
                    ZBConstants.message_jump = TextUtils.isEmpty(h5UrlsBean.getMessageDetail())?ZBConstants.message_jump : h5UrlsBean.getMessageDetail();
                    ZBConstants.service_search = TextUtils.isEmpty(h5UrlsBean.getServiceSearch())?ZBConstants.service_search : h5UrlsBean.getServiceSearch();
                    ZBConstants.service_manager = TextUtils.isEmpty(h5UrlsBean.getManageFavorite())?ZBConstants.service_manager : h5UrlsBean.getManageFavorite();
                    ZBConstants.service_my_service_more = TextUtils.isEmpty(h5UrlsBean.getServiceCenter())?ZBConstants.service_my_service_more : h5UrlsBean.getServiceCenter();
                    ZBConstants.app_search = TextUtils.isEmpty(h5UrlsBean.getApplicationSearch())?ZBConstants.app_search : h5UrlsBean.getApplicationSearch();
                    ZBConstants.my_favorites = TextUtils.isEmpty(h5UrlsBean.getMyFavorite())?ZBConstants.my_favorites : h5UrlsBean.getMyFavorite();
                    ZBConstants.service_detail = TextUtils.isEmpty(h5UrlsBean.getServiceDetail())?ZBConstants.service_detail : h5UrlsBean.getServiceDetail();
                    ZBConstants.about_us = h5UrlsBean.getAboutUs();
                    ZBConstants.contacts = h5UrlsBean.getContacts();
                    ZBConstants.certificate = h5UrlsBean.getCertificate();
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    public void getVersionSuccess(VersionBean data) {
        // A null bean or empty version string means there is nothing to compare, so no dialog
        // appears.
        if (data == null || TextUtils.isEmpty(data.getAppVersion())) {
            return;
        }
        // Only a result of 1 from compareVersion(server version, installed version name) opens the
        // dialog; any other result does nothing.
        if (AppUtil.compareVersion(data.getAppVersion(),AppUtil.getVersionName(this))==1) {
            showUpdateDialog(data,data.isForceUpdate());
        }
    }

    private void showUpdateDialog(VersionBean mVersionBean,boolean isForceUpdate) {
        // Reusing one dialog keeps repeated checks from stacking dialogs; setCancelable(false)
        // keeps back and outside taps from closing it, so only its buttons do.
        if (myVersionDialog == null) {
            myVersionDialog = new MyVersionDialog(this, R.style.MyDialog);
        }
        myVersionDialog.setCancelable(false);
        myVersionDialog.show();

        myVersionDialog.setDialogData(isForceUpdate,mVersionBean.getReleaseContent());
        // The listener is replaced on each call, so the OK button always downloads the bean passed
        // most recently.
        myVersionDialog.setOnDialogClickListener(new MyVersionDialog.MyDialogClickListener() {
            @Override
            public void onOkClick() {
                // The dialog stays open so downloadProgress can update it.
                checkApkIsDown(mVersionBean.getDownload(),mVersionBean.getAppVersion());
            }

            @Override
            public void onCancelClick() {
                myVersionDialog.dismiss();
            }
        });
    }


    /**
     * Only exceptions thrown while building or starting the request reach the toast here; download
     * failures arrive later in onError instead.
     */
    public void checkApkIsDown(String path,String mAppVersion) {
        try {
            apkDownNet(path, "apk_" + mAppVersion);
        }catch (Exception e){
            ToastUtils.showLong(MainActivity.this,"更新失败，请从应用市场更新");
        }
    }

    /**
     * The file is saved under apkName, for example apk_2.1.0 for version 2.1.0, in the download
     * directory. The install path is that directory string concatenated with the name, so
     * getDownloadPath must end with a separator for both to point at the same file.
     */
    private void apkDownNet(String path,String apkName) {
        String url = "";
        if (!TextUtils.isEmpty(path)) {
            // A non-empty path is turned into a full URL by PathUtils; an empty or null path is
            // passed through unchanged.
            url = PathUtils.getImageIdSplicingUrl(path);

        } else {
            url = path;
        }
        // Tagged with this activity so OkGo can cancel it by tag, and NO_CACHE so the file is
        // always fetched from the network.
        OkGo.<File>get(url)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new FileCallback(PathUtils.getDownloadPath(MainActivity.this), apkName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Marks the dialog complete before the installer is launched.
                        if (myVersionDialog != null){
                            myVersionDialog.setProgressDataDownloadComplete(true);
                        }

                        AppUtil.installAPK(MainActivity.this, PathUtils.getDownloadPath(MainActivity.this)+apkName);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        if (myVersionDialog != null){
                            // fraction runs from 0.0 to 1.0, so half the file downloaded gives
                            // 0.5.
                            myVersionDialog.setProgressData(progress.fraction);
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtils.showLong(MainActivity.this, "更新失败");
                    }
                });
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the hint and stores t; a second press at t+1500
            // exits, while one at t+2500 shows the hint again and stores the new time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showLong(mContext, "再按一次退出APP");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().appExit(this);
            }
            // super is not called for the back key, so the default back action never runs here and
            // leaving happens only through appExit.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches fragments on tab changes; isCanJump returning true lets every tab switch go
     * through.
     */
    public class BottomLisnter implements BottomBar.OnTabSelectedListener {
        @Override
        public void onTabSelected(int position, int prePosition) {
            // Both fragments were already added by loadMultipleRootFragment or restored, so this
            // only shows one and hides the other.
            showHideFragment(mFragments[position], mFragments[prePosition]);
        }

        @Override
        public boolean isCanJump(int position, int prePosition) {
            return true;
        }

        @Override
        public void onTabUnselected(int position) {
        }

        @Override
        public void onTabReselected(int position) {

        }
    }

    /**
     * updateDrawState does not call super, so neither the underline nor ClickableSpan's default
     * link colour is applied to the text.
     */
    private abstract class NoLineClickSpan extends ClickableSpan {
        String text;

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
    @Subscribe
    public void onMessageReceive(ReceiveMessageEvent event) {
    }

    /**
     * Fires four independent requests with no ordering between them, so UserManager may receive
     * login data, details and password rules in any order; the setUserInfo result is ignored and
     * failures are silent.
     */
    private void getUserInfo() {
        BaseHttpRequest.setUserInfo(this, new CommonCallBack<UserInfoSetModel>() {
            @Override
            public void onSuccess(UserInfoSetModel userSetModle) {

            }

            @Override
            public void onFailed(String message) {

            }
        });
        //获取用户基本信息
        BaseHttpRequest.getUserInfo(this, new CommonCallBack<UserInfoModle>() {
            @Override
            public void onSuccess(UserInfoModle userInfo) {
                UserManager.getInstance().login(userInfo);
            }

            @Override
            public void onFailed(String message) {
            }
        });
        //获取用户详细信息
        BaseHttpRequest.getUserDetail(this, new CommonCallBack<UserInfoModle>() {
            @Override
            public void onSuccess(UserInfoModle userinfodetail) {
                UserManager.getInstance().logDetail(userinfodetail);
            }
            @Override
            public void onFailed(String message) {
            }
        });
        //获取用户密码强度配置

        BaseHttpRequest.getPwdConfigFirstData(this, new CommonCallBack<UserPasswordPolicyBean>() {
            @Override
            public void onSuccess(UserPasswordPolicyBean pwdPolicy) {
                UserManager.getInstance().passwordRules(pwdPolicy);
            }

            @Override
            public void onFailed(String message) {
            }
        });
        // The appearance request runs only on this path, so sessions opened from login skip it.
        getAppearance();
    }

    private void getAppearance() {
        BaseHttpRequest.getAppearance(this, new CommonCallBack<List<AppearanceBean>>() {
            @Override
            public void onSuccess(List<AppearanceBean> appearancetBeans) {
                // Only the success path dismisses the progress indicator; a failure leaves it as
                // it is.
                dismissProgress();
                // A null or empty list leaves the previously stored appearance values in place.
                if (appearancetBeans != null && appearancetBeans.size() > 0) {
                    setAppAppearance(appearancetBeans);
                }
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * Each entry is matched by configCode against fixed codes; a later entry with the same code
     * overwrites the earlier stored value. Image codes store only the first URL of the list, and
     * entries with no images store nothing.
     */
    private void setAppAppearance(List<AppearanceBean> appearancetBeans) {
        for (int i = 0;i<appearancetBeans.size();i++){
            if (appearancetBeans.get(i)!=null){
                if (appearancetBeans.get(i).getConfigCode().equals("APPLoginPageBackground")){
                    if (appearancetBeans.get(i).getImageUrlList() != null && appearancetBeans.get(i).getImageUrlList().size() > 0) {
                        List<BannerBean> bannerBeanList = new ArrayList<>();
                        for (int j = 0; j < appearancetBeans.get(i).getImageUrlList().size(); j++) {
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setImageUrl(appearancetBeans.get(i).getImageUrlList().get(j));
                            bannerBeanList.add(bannerBean);
                        }

                    }
                }
                if (appearancetBeans.get(i).getConfigCode().equals("APPSystemName")){
                    // Stored as text under systemName; UserAgreement and PrivacyPolicy below are
                    // stored the same way under their own keys.
                    SpUtils.getSp().put("systemName",appearancetBeans.get(i).getConfigValue());
                }
                if (appearancetBeans.get(i).getConfigCode().equals("APPIndexPageLogo")){
                    if (appearancetBeans.get(i).getImageUrlList() != null && appearancetBeans.get(i).getImageUrlList().size() > 0) {
                        SpUtils.getSp().put("indexPageLogo",appearancetBeans.get(i).getImageUrlList().get(0));
                    }
                }
                if (appearancetBeans.get(i).getConfigCode().equals("APPLoginPageLogo")){
                    if (appearancetBeans.get(i).getImageUrlList() != null && appearancetBeans.get(i).getImageUrlList().size() > 0) {
                        SpUtils.getSp().put("loginPageLogo",appearancetBeans.get(i).getImageUrlList().get(0));
                    }
                }
                if (appearancetBeans.get(i).getConfigCode().equals("UserAgreement")){
                    SpUtils.getSp().put("UserProtocol",appearancetBeans.get(i).getConfigValue());
                }
                if (appearancetBeans.get(i).getConfigCode().equals("PrivacyPolicy")){
                    SpUtils.getSp().put("PrivacyPolicy",appearancetBeans.get(i).getConfigValue());
                }
            }
        }
    }

    /**
     * item is a tab position 0 to 3 in initView order.
     */
    public void setCurrentItem(int item) {
        mBottomNavigationBar.setCurrentItem(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // -1 is the default for a missing extra, so an intent without index leaves the current
            // tab unchanged.
            int index = intent.getIntExtra("index", -1);
            if (index != -1) {
                setCurrentItem(index);
            }
        }
    }

    /**
     * Channels exist only on Android 8.0 and later. Calling this on every onCreate is harmless,
     * because for an existing ID the system updates only name and description, so importance,
     * lights and vibration take effect only when the channel is first created.
     */
    private void initChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("push_oplus_category_service", "通知公告", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("i智慧校园");//可在设置-通知，里查看
            //开启指示灯，如果设备有的话。
            channel.enableLights(true);
            //设置指示灯颜色
            channel.setLightColor(Color.RED);
            //开启震动
            channel.enableVibration(true);
            //设置震动频率
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            nm.createNotificationChannel(channel);
        }
    }

}
