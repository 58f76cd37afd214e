/*
 * Robolectric tests of MainActivity against a local HTTP server that answers each request path
 * with the file of that path under stubs/server, with BASE_URL pointed at it. They cover the tab
 * bar and selecting a tab through an intent, the storage-permission prompt and its remembered
 * refusal, the update dialog through download and install, version comparison, loading H5
 * addresses, user data and appearance settings, and leaving with two back presses.
 */
package com.norvabex.iCampus;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.norvabex.iCampus.Launcher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.norvabex.iCampus.base.ZBConstants;
import com.norvabex.iCampus.bean.*;
import com.norvabex.iCampus.manager.UserManager;
import com.norvabex.iCampus.ui.main.MainActivity;
import com.norvabex.iCampus.utils.*;
import com.norvabex.iCampus.utils.cache.SpUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SpUtils sp = SpUtils.getSp();
    private HttpServer server;

    // Serves stubs/server.
    @Before
    public void serve() throws Exception {
        // Port 0 picks a free port, which is read back below to build BASE_URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", x -> {
            File file = new File("stubs/server" + x.getRequestURI().getPath());
            // A missing file answers 404, which makes the client's request fail and reach
            // onFailed.
            x.sendResponseHeaders(file.isFile() ? 200 : 404, file.length());
            if (file.isFile()) Files.copy(file.toPath(), x.getResponseBody());
            x.close();
        });
        server.start();
        ZBConstants.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        // Reset because backendData changes it.
        ZBConstants.isVisitor = false;
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void click(int id) throws Exception {
        // Taps a button on the latest dialog, then waits for any requests the tap starts.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    // Tabs, status bar, channel, WeChat, EventBus.
    @Test
    public void plainStart() throws Exception {
        ActivityController<MainActivity> controller = start(null);
        MainActivity activity = controller.get();
        assertEquals("[首页] | 资讯 | 服务 | 我的 | HomePageFragment", screen(activity));
        // A status-bar colour of 0 is fully transparent.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertEquals("通知公告", app.getSystemService(NotificationManager.class).getNotificationChannel("push_oplus_category_service").getName());
        // At least one registered receiver must listen for this action.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")));
        assertTrue(EventBus.getDefault().isRegistered(activity));
        // Destroying the activity must unregister it, as BaseActivity.onDestroy does.
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void tabTapAndIntentIndex() throws Exception {
        ActivityController<MainActivity> controller = start(null);
        ((ViewGroup) controller.get().findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        settle();
        assertEquals("首页 | 资讯 | [服务] | 我的 | ServiceFragment", screen(controller.get()));
        // An index extra delivered through newIntent must switch tabs just as a tap does.
        controller.newIntent(new Intent().putExtra("index", 3));
        settle();
        assertEquals("首页 | 资讯 | 服务 | [我的] | MeFragment", screen(controller.get()));
    }

    @Test
    public void storagePermission() throws Exception {
        start(null);
        // Without the permission granted, a launch opens the permission prompt.
        assertTrue(dialog().startsWith("权限申请 | 本应用需要以下基础权限"));
        click(R.id.btn_right);
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("BridgeActivity"));
        start(null);
        // Refusing closes the prompt and records the refusal, so the launch below skips the
        // prompt.
        click(R.id.btn_left);
        assertEquals("", dialog());
        assertTrue(sp.get("DenyPermissionStorageKey", false));
        start(null); // refused before, signed in: the update check
        assertTrue(dialog().endsWith("立即更新 | "));
    }

    @Test
    public void update() throws Exception {
        // Permission granted, an old refusal on record and a user stored, so the launch goes
        // straight to the update check.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        sp.put("DenyPermissionStorageKey", true);
        UserManager.getInstance().login(new UserInfoModle());
        MainActivity activity = start(null).get();
        // Holding the permission clears the recorded refusal.
        assertFalse(sp.get("DenyPermissionStorageKey", true));
        // The served version is newer and not forced, so both buttons show.
        assertEquals("发现新版本 | 1. 新增课表提醒\n2. 修复已知问题 | 以后再说 | 立即更新 | ", dialog());
        click(R.id.btn_right);
        // After the download: the bar is full, and the 39-byte file is saved as apk_ plus the
        // version.
        assertEquals(100, ((ProgressBar) ShadowDialog.getLatestDialog().findViewById(R.id.pb_progress)).getProgress());
        assertEquals(39, new File(PathUtils.getDownloadPath(activity) + "apk_1.1.0").length());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/apk_1.1.0"));
        ShadowDialog.reset();
        // A reply with version 1.0.0 must not be taken as an update, so no dialog opens.
        activity.getVersionSuccess(new Gson().fromJson("{appVersion: '1.0.0'}", VersionBean.class));
        assertEquals("", dialog());
        // These arguments must make the update fail, which is reported in a toast once requests
        // settle.
        activity.checkApkIsDown("none", "9");
        settle();
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compareVersion() {
        // Parts compare as numbers (10 beats 9), and missing parts count as zero.
        assertEquals(1, AppUtil.compareVersion("1.10", "1.9"));
        assertEquals(-1, AppUtil.compareVersion("1.0", "1.0.1"));
        assertEquals(0, AppUtil.compareVersion("2.0", "2.0.0"));
    }

    // H5 addresses, the user's data, appearance.
    @Test
    public void backendData() throws Exception {
        // Presets show which fields a later load overwrites and which it keeps.
        ZBConstants.home_news_more = null;
        ZBConstants.message_jump = "kept";
        // With the server stopped every request fails, and the launch must survive that.
        server.stop(0);
        start(null); // every request fails
        // Starts a fresh server on a new port and points BASE_URL at it again.
        serve();
        ZBConstants.isVisitor = true;
        start(null);
        // A visitor launch must not load H5 addresses.
        assertNull(ZBConstants.home_news_more);
        ZBConstants.isVisitor = false;
        start(new Intent().putExtra("isFromLogin", true));
        // Addresses in the reply overwrite the presets, message_jump keeps its preset, and
        // contacts ends up null.
        assertEquals("https://h5.example/notice kept null", ZBConstants.home_news_more + " " + ZBConstants.message_jump + " " + ZBConstants.contacts);
        // The launch from login does not store the user; the plain launch below does.
        assertFalse(UserManager.getInstance().isLogin());
        start(null);
        assertTrue(UserManager.getInstance().isLogin());
        // Appearance entries must end up in these preference keys.
        assertEquals("i智慧校园 index-logo login-logo 用户协议 隐私政策", String.join(" ", sp.get("systemName", ""),
                sp.get("indexPageLogo", ""), sp.get("loginPageLogo", ""), sp.get("UserProtocol", ""), sp.get("PrivacyPolicy", "")));
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        MainActivity activity = start(null).get();
        // Moves the clock ahead so the first press counts as fresh and only warns.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出APP", ShadowToast.getTextOfLatestToast());
        // A second press straight away finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
    }
}
