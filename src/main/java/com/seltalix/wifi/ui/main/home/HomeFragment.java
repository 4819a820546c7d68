/*
 * Drives the home screen of a Wi-Fi tool: connection state, a child Wi-Fi list, a two-column
 * feature menu and a location-permission prompt, plus features opened from the launch intent or
 * the view model's featureType. initView attaches the list, draws the first state through
 * updateWifiUi and builds the menu; onWifiChanged, called from outside, redraws while a binding
 * exists. A connect request arms a timeout message on connectHandler that onWifiChanged cancels on
 * success, otherwise handleConnectFailure acts on it; two static flags link these steps. Further
 * flags track foreground state and ad loading across page-shown, page-hidden and pause calls.
 */
package com.seltalix.wifi.ui.main.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hopemobi.baseframe.base.BaseFragment;
import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.adapter.WiFiTopCoreMenuAdapter;
import com.seltalix.wifi.ui.main.home.wifilist.WifiListFragment;

import app.toast.ToastUtils;
import app.frame.base.binding.LayoutConfig;
import app.config.model.WifiInfo;
import app.config.event.AdEvent;
import app.config.event.AppEventBus;
import app.config.ui.dialog.WifiConnectDialog;
import app.config.ui.dialog.listener.WifiConnectCallback;
import app.config.network.AdAvailabilityChecker;
import app.config.constant.PermissionConstants;
import app.timing.AdLoader;
import app.timing.DensityUtils;
import app.timing.Logger;
import app.timing.PermissionUtil;
import app.timing.PreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.config.event.EventReceiver;

import org.jetbrains.annotations.NotNull;

import app.base.sdk.HomeFragmentBinding;

/**
 * Implements WifiConnectCallback so that the connect dialog built in restoreSavedWifi can report
 * the chosen network back through onConnectRequested.
 */
public class HomeFragment extends BaseFragment<HomeFragmentBinding, HomeViewModel> implements WifiConnectCallback {

    public static final String TAG = HomeFragment.class.getName();


    /**
     * Set by onPageShown and cleared by onPageHidden. Event type 2002 resumes the page only while
     * this flag is true.
     */
    public boolean isFragmentActive = true; // 页面是否活跃（前台）
    /**
     * True between the ad loader's onShow and onClose. While it is true, onPageShown and onPause
     * leave isAdLoading as it is.
     */
    public boolean isAdShown; // 是否有广告正在显示
    /**
     * Stops loadAd from starting overlapping loads. It is cleared on close, on error, by
     * markPaused and when the page is shown with no ad on screen.
     */
    public boolean isAdLoading;
    // 广告后台延迟重试相关
    public boolean isBackgrounded = false; // 是否应用在后台
    public long lastShownTime = 0L;
    public static final long CHECK_DELAY_MS = 500L;
    /**
     * Counts failed ad loads so that onError retries only once before giving up and resetting to
     * 0.
     */
    public int retryCount = 0;

    /**
     * Kept from initView so onWifiChanged can redraw. While it is null, onWifiChanged skips the
     * redraw and only refreshes the menu.
     */
    public HomeFragmentBinding binding;
    public RecyclerView recyclerView;
    public WiFiTopCoreMenuAdapter menuAdapter;

    public Animation buttonAnimation;

    /**
     * Static, so the pending-connect state is shared by every HomeFragment instance.
     * onConnectRequested sets it; success, restore, failure and onDestroyView clear it.
     */
    public static boolean isAwaitingConnect = false;
    public static long CONNECT_TIMEOUT_MS = 30_000L; // 30秒超时，可根据实际WiFi连接耗时调整
    /**
     * handleConnectFailure acts only while this is still true, so a timeout that arrives after the
     * request was settled only hides the loading view.
     */
    public static boolean isConnectRequested = false;
    public static final int MSG_CONNECT = 1;


    // 间隙控制：第一排加底部间隙，其余不加
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Computed once, when the decoration is created, from 1dp through DensityUtils.dp2px.
         * setupMenu checks that the activity exists before creating it.
         */
        public int spacingPx = DensityUtils.dp2px(getActivity(), 1.0F);
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacingPx;
            // Uses the layout position, so the rule follows item order rather than the order of
            // the attached child views.
            int position = parent.getChildLayoutPosition(view);
            // 第三个(索引2)及以后的 item 不加底部间隙
            if (position >= 2) {
                outRect.bottom = 0;
            }
        }
    }

    /**
     * Runs on the main looper and acts only on MSG_CONNECT, the timeout posted by
     * onConnectRequested, whose obj carries the WifiInfo being joined.
     */
    public Handler connectHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CONNECT) {
                WifiInfo info = (WifiInfo) msg.obj;
                handleConnectFailure(info);
            }
        }
    };

    /**
     * Always hides the loading view. It forgets the SSID, refreshes the list, clears both flags
     * and shows the failure toast only while a request is still pending.
     */
    private void handleConnectFailure(WifiInfo wifiInfo){
        hideLoading();
        if(isConnectRequested){
            AdAvailabilityChecker.getInstance(getActivity()).forgetNetwork(wifiInfo.getSsid());
            wifiListFragment.refresh();
            isAwaitingConnect = false;
            isConnectRequested = false;
            ToastUtils.show(R.string.wifi_connection_failed);
        }
    }

    @Override
    public void initView(@NonNull @NotNull HomeFragmentBinding binding) {
        super.initView(binding);
        this.binding = binding;
        recyclerView = binding.rvMenu;
        setupWifiList(binding);

        binding.layoutPermission.setOnClickListener(view -> {
            // The whole permission layout takes clicks but acts only while the location tip inside
            // it is visible; updateWifiUi hides that tip in the Wi-Fi-off and empty-list states.
            if (binding.layoutLocationTip.getVisibility() != View.VISIBLE) return;
            // Activity.requestPermissions exists only from API 23, hence the version check. The
            // result is delivered to the activity's callback, not to this fragment.
            if (!PermissionUtil.hasPermissions(getActivity(), PermissionConstants.LOCATION_PERMISSIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Uses request code 10002 when a rationale should be shown and 10003 otherwise.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    getActivity().requestPermissions(PermissionConstants.LOCATION_PERMISSIONS, 10002);
                } else {
                    getActivity().requestPermissions(PermissionConstants.LOCATION_PERMISSIONS, 10003);
                }
            }
        });

        // false means the screen shows the real connection state on first display.
        updateWifiUi(binding,false);
        observeFeatureType();
        // Uses the host activity's intent, so a feature named in its "param" extra opens shortly
        // after the home view is set up.
        handleLaunchIntent(getActivity().getIntent());
        setupMenu();
        binding.btnDetails.setOnClickListener(view -> {
            if(getActivity() == null || getActivity().isFinishing() || getViewModel() == null) return;
            getViewModel().openWifiBoost(getActivity());
        });
    }

    /**
     * Starts a scale pulse on the button and keeps repeating it: each time it ends, the same
     * animation restarts 1.2 s later while the activity is not finishing. Each call loads a new
     * Animation, and only the latest one is kept in buttonAnimation for onDestroy to cancel.
     */
    public void animateButton(View button) {
        // 按钮动画

        buttonAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.but_scale);

        buttonAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}


            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画播放完后，延迟1.2秒再次播放按钮动画
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if(getActivity() != null && !getActivity().isFinishing()){
                        if(button != null){
                            button.startAnimation(animation);
                        }
                    }

                }, 1200);
            }
        });

        button.startAnimation(buttonAnimation);
    }


    /**
     * Reads the "param" extra 200 ms later on the main looper. The four clean_ types go to
     * openFeature with the type string, each wifi_ type has its own opener, and any other value is
     * ignored.
     */
    public void handleLaunchIntent(Intent intent) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(getActivity() == null || getActivity().isFinishing() || getViewModel() == null) return;
                    String type = intent.getStringExtra("param");
                    Logger.log("类型：" + type);
                    // When the extra is absent, a switch on a null String throws
                    // NullPointerException, which the catch below prints and drops.
                    switch (type) {
                        case "clean_rubbish": // 垃圾清理
                        case "clean_battery": // 省电列表
                        case "clean_speed":   // 手机加速
                        case "clean_cool_cpu": // 降温
                            getViewModel().openFeature(getActivity(), type);
                            break;
                        case "wifi_network_test": // 网络测速 WIFI
                            getViewModel().openNetworkTest(getActivity());
                            break;
                        case "wifi_security_check": // 安全检测 WIFI
                            getViewModel().openSecurityCheck(getActivity());
                            break;
                        case "wifi_spy_detection": // 防蹭网检测 WIFI
                            getViewModel().openSpyDetection(getActivity());
                            break;
                        case "wifi_details_boost": // WIFI加速
                            getViewModel().openWifiBoost(getActivity());
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Picks one of four UI states: permission with a usable list, or without one; then connected,
     * state 1 or 3, or otherwise. When wifiOff is true, the connected branch is
     * skipped even if the device is connected.
     */
    private void updateWifiUi(@NonNull @NotNull HomeFragmentBinding binding,boolean wifiOff){

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        boolean connect = AdAvailabilityChecker.getInstance(activity).isConnected(activity);

        // emptyList can only be true on API 23 exactly; there, an empty Wi-Fi list is treated like
        // missing permission.
        boolean emptyList = false;

        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.M) && AdAvailabilityChecker.getInstance(activity).getWifiList().size() == 0) {
            emptyList = true;
        }

        // Posts AdEvent 2006 on every call, before any view changes.
        AppEventBus.getInstance().post(new AdEvent(2006));

        if (PermissionUtil.hasPermissions(activity, PermissionConstants.LOCATION_PERMISSIONS) && !emptyList) {
            binding.layoutPermission.setVisibility(View.GONE);

            // Schedules a list refresh 3 s after each call that has permission; it relies on
            // setupWifiList having created wifiListFragment.
            binding.wifiListContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wifiListFragment.refresh();

                }
            },3000);

            binding.tvSlogan.setText(R.string.home_wifi_connect_slogan);

            if (connect && !wifiOff) {
                if(getViewModel() != null){
                    getViewModel().refreshData();
                }

                // Starts a scan through the checker with a null second argument; nothing here
                // waits for its result.
                startWifiScan();

                binding.wifiListContainer.setVisibility(View.VISIBLE);
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.btnAction.setText(R.string.result_next_speed);
                binding.tvWifiState.setText(R.string.home_wifi_state_connect);
                // This is the only state that shows an SSID; every other branch sets tvSsid to an
                // empty string.
                String ssid = AdAvailabilityChecker.getInstance(getContext()).getSsid();
                binding.tvSsid.setText(ssid);
                binding.ivWifiState.setBackgroundResource(R.drawable.ic_home_wifi_1);
            } else {
                if(getViewModel() != null){
                    getViewModel().wifiStatusDesc.set(getResources().getString(R.string.home_top_wifi_status_desc));
                    getViewModel().wifiListTip.set(getResources().getString(R.string.home_not_wifi_list_tip));
                }

                // With wifiOff false and wifiState 1 or 3, the list stays visible and the action
                // button is hidden. Any other value, or wifiOff true, shows the open-Wi-Fi button
                // and the permission layout, with its location tip hidden.
                final int wifiState = AdAvailabilityChecker.getInstance(activity).getWifiState();
                if(!wifiOff && ( wifiState == 1 || wifiState == 3)){
                    binding.btnAction.setVisibility(View.GONE);
                    binding.wifiListContainer.setVisibility(View.VISIBLE);
                    binding.tvWifiState.setText(R.string.home_wifi_state_not_connect);
                    binding.tvSsid.setText("");
                    binding.ivWifiState.setBackgroundResource(R.drawable.ic_home_wifi_none_1);
                }else {
                    binding.tvSlogan.setText(R.string.home_wifi_find_slogan);
                    binding.layoutPermission.setVisibility(View.VISIBLE);
                    binding.layoutLocationTip.setVisibility(View.GONE);

                    binding.wifiListContainer.setVisibility(View.GONE);
                    binding.btnAction.setVisibility(View.VISIBLE);
                    binding.btnAction.setText(R.string.home_wifi_open);
                    binding.tvWifiState.setText(R.string.home_wifi_state_off);
                    binding.tvSsid.setText("");
                    binding.ivWifiState.setBackgroundResource(R.drawable.ic_home_wifi_none_1);
                }
            }
        } else {
            // Runs without location permission, or with an empty list on API 23. The list stays
            // hidden and the permission layout shown, and the same connected and wifiState tests
            // pick the texts, using the _1 string variants.
            binding.wifiListContainer.setVisibility(View.GONE);
            binding.layoutPermission.setVisibility(View.VISIBLE);
            binding.tvSlogan.setText(R.string.home_wifi_connect_slogan);

            if (connect && !wifiOff) {
                if(getViewModel() != null){
                    getViewModel().refreshData();
                    getViewModel().wifiListTip.set(getResources().getString(R.string.home_not_wifi_list_tip_1));
                }
                startWifiScan();
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.btnAction.setText(R.string.result_next_speed);
                binding.tvWifiState.setText(R.string.home_wifi_state_connect);
                binding.ivWifiState.setBackgroundResource(R.drawable.ic_home_wifi_1);
                binding.tvSsid.setText("");
            } else {
                if(getViewModel() != null){
                    getViewModel().wifiStatusDesc.set(getResources().getString(R.string.home_top_wifi_status_desc_1));
                    getViewModel().wifiListTip.set(getResources().getString(R.string.home_not_wifi_list_tip_1));
                }

                final int wifiState = AdAvailabilityChecker.getInstance(activity).getWifiState();
                if(!wifiOff && ( wifiState == 1 || wifiState == 3)){
                    binding.btnAction.setVisibility(View.GONE);
                    binding.tvWifiState.setText(R.string.home_wifi_state_not_connect);
                    binding.tvSsid.setText("");
                    binding.ivWifiState.setBackgroundResource(R.drawable.ic_home_wifi_none_1);
                }else {
                    binding.tvSlogan.setText(R.string.home_wifi_find_slogan);
                    binding.btnAction.setVisibility(View.VISIBLE);
                    binding.btnAction.setText(R.string.home_wifi_open);
                    binding.tvWifiState.setText(R.string.home_wifi_state_off);
                    binding.tvSsid.setText("");
                    binding.ivWifiState.setBackgroundResource(R.drawable.ic_home_wifi_none_1);
                }

            }

            // Hiding the tip here makes clicks on the permission layout do nothing, because of the
            // visibility check in its listener.
            if(emptyList){
                binding.layoutLocationTip.setVisibility(View.GONE);
            }

        }
        // The pulse runs only when the chosen state leaves the action button visible.
        if(binding.btnAction.getVisibility() == View.VISIBLE){
            animateButton(binding.btnAction);
        }

    }

    /**
     * `wasConnected` is the caller's value and nowConnect is queried fresh; the two branches compare
     * them. The menu is refreshed even when binding is null.
     */
    public void onWifiChanged(boolean wasConnected,boolean wifiOff){

        boolean nowConnect = AdAvailabilityChecker.getInstance(getActivity()).isConnected(getContext());
        Logger.log("MainActivity","wifi change..............: " + nowConnect);

        HomeFragmentBinding currentBinding = binding;
        if( currentBinding != null){
            updateWifiUi(currentBinding,wifiOff);
            // If the caller reports an earlier connection while a request is pending, the timeout
            // is cancelled and both flags are cleared before the saved network's dialog is shown
            // again.
            if (wasConnected && isAwaitingConnect && !wifiOff) {
                // 重新弹出保存的WiFi连接弹框
                connectHandler.removeMessages(MSG_CONNECT);
                hideLoading();
                isAwaitingConnect = false;
                isConnectRequested = false;

                restoreSavedWifi();


            } else if (!wasConnected && nowConnect && !wifiOff) {
                // 连接上时，关闭弹框，弹Toast
                if (isAwaitingConnect) {
                    connectHandler.removeMessages(MSG_CONNECT);
                    isAwaitingConnect = false;
                    isConnectRequested  = false;
                    ToastUtils.show(R.string.wifi_connection_success_hint);
                    hideLoading();
                }
            }

        }

        // This check comes after the redraw, so a finishing activity still gets updateWifiUi but
        // no menu refresh.
        if (getActivity() == null || getActivity().isFinishing() || getViewModel() == null) return;
        // 刷新菜单
        if (menuAdapter != null) {
            menuAdapter.setData(getViewModel().getMenuList(getActivity()));
        }
    }

    /**
     * Reads the WifiInfo JSON stored under "SAVE_WIFI_DATA" and does nothing if it is null or
     * empty. Otherwise it forgets that SSID, refreshes the list and opens a WifiConnectDialog for
     * it with this fragment as the callback, replacing connectDialog.
     */
    private void restoreSavedWifi() {
        // 检查保存的WiFi信息并显示连接弹框
        String json = PreferenceUtils.getString(getActivity(), "SAVE_WIFI_DATA");
        if(TextUtils.isEmpty(json)) return;
        Gson gson = new Gson();
        WifiInfo info = gson.fromJson(json, WifiInfo.class);

        AdAvailabilityChecker.getInstance(getActivity()).forgetNetwork(info.getSsid());
        wifiListFragment.refresh();
        connectDialog = new WifiConnectDialog(getActivity(), info,true,this);
        hideLoading();
        connectDialog.show();
    }

    /**
     * Clearing earlier timeouts leaves at most one MSG_CONNECT pending. The WifiInfo travels
     * inside the message, so handleConnectFailure can forget that exact SSID when
     * CONNECT_TIMEOUT_MS (30 000 ms by default) passes without success.
     */
    @Override
    public void onConnectRequested(final WifiInfo wifiInfo) {
        // 先移除之前可能残留的超时消息
        connectHandler.removeMessages(MSG_CONNECT);
        ToastUtils.show(R.string.wifi_connection_now_hint);
        isAwaitingConnect = true;
        isConnectRequested = true;
        showLoading(false);
        // 启动连接超时检测
        Message msg = connectHandler.obtainMessage(MSG_CONNECT, wifiInfo);
        connectHandler.sendMessageDelayed(msg, CONNECT_TIMEOUT_MS);
        wifiListFragment.refresh();
    }

    @Override
    @NonNull
    @NotNull
    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.fragment_home, 23);
    }

    @Override
    public void initStatusBar(@NotNull ImmersionBar statusBar) {
        super.initStatusBar(statusBar);
        // Asks ImmersionBar for light rather than dark status-bar text, after the base setup.
        statusBar.statusBarDarkFont(false);
    }

    /**
     * Builds a two-column grid from the view model's menu list and adds the spacing decoration
     * once. onWifiChanged later replaces the items through setData rather than rebuilding the
     * grid.
     */
    private void setupMenu() {
        if(getActivity() == null || getActivity().isFinishing() || getViewModel() == null) return;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        menuAdapter = new WiFiTopCoreMenuAdapter(getViewModel().getMenuList(getActivity()), getActivity());
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
        recyclerView.setAdapter(menuAdapter);
    }


    public WifiListFragment wifiListFragment;
    public WifiConnectDialog connectDialog;

    /**
     * Reuses an existing wifiListFragment, created with this fragment as its host, and places it
     * in fl_wifi_list. commitAllowingStateLoss lets the transaction run even after the state is
     * saved, though it may then be lost on restore.
     */
    private void setupWifiList(@NonNull @NotNull HomeFragmentBinding binding) {
        if (wifiListFragment == null) {
            wifiListFragment = WifiListFragment.newInstance(this);
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_wifi_list, wifiListFragment);
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void startWifiScan(){
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AdAvailabilityChecker.getInstance(activity).startScan(activity, null);
    }

    /**
     * Subscribes to AdEvent on the app bus: type 2002 resumes the page only while it is active,
     * 2001 pauses it, and any other type is ignored.
     */
    private void observeAdEvents() {
        AppEventBus.getInstance().toObservable(AdEvent.class).subscribe(new EventReceiver<AdEvent>() {
            @Override
            public void accept(AdEvent event) {
                if (event == null) return;
                int type = event.getType();
                switch (type) {
                    case 2002:
                        if (isFragmentActive) {
                            markResumed();
                        }
                        break;
                    case 2001:
                        markPaused();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void observeFeatureType() {
        if (getViewModel() == null) return;
            // Observed with the view as owner, so a recreated view does not add a second observer.
            // Every value posted to featureType opens that feature.
            getViewModel().featureType.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (getActivity() != null && !getActivity().isFinishing() && getViewModel() != null) {
                    getViewModel().openFeature(getHostActivity(), getViewModel().featureType.getValue());
                }
            }
        });
    }

    /**
     * Marks the page active, clears a stale loading flag unless an ad is on screen, then resumes.
     */
    public void onPageShown() {
        isFragmentActive = true;
        if (!isAdShown) {
            isAdLoading = false;
        }
        markResumed();
    }

    public void onPageHidden() {
        isFragmentActive = false;
        markPaused();
    }

    public boolean isFragmentActive() {
        return isFragmentActive;
    }

    /**
     * Treats any load in progress as abandoned, so a later loadAd can start again.
     */
    public void markPaused() {
        isBackgrounded = true;
        isAdLoading = false;
    }

    /**
     * Without a view model, the background flag stays set.
     */
    public void markResumed() {
        if (getViewModel() == null) return;
        isBackgrounded = false;
    }

    /**
     * Loads one ad at a time and returns early while a load is running or the fragment cannot host
     * one. Example: the first error raises retryCount from 0 to 1 and reloads at once; a second
     * error resets it to 0 and calls markResumed.
     */
    private void loadAd(){
        Log.e("Home", String.valueOf(isAdLoading));
        if (isAdLoading || getActivity() == null || getActivity().isFinishing() || getViewModel() == null) return;
        isAdLoading = true;
        getHostActivity();
        AdLoader.load(getActivity(), getViewModel().getLifecycleOwner(), isBackgrounded, new AdLoader.AdLoadListener() {

            @Override
            public void onShow() {
                isAdShown = true;
            }

            @Override
            public void onClose() {
                isAdLoading = false;
                isAdShown = false;
                markResumed();
            }

            @Override
            public boolean isInBackground() {
                // Lets the loader read the current background flag, not only the value passed when
                // the load began.
                return isBackgrounded;
            }

            @Override
            public void onError() {
                if (retryCount < 1) {
                    retryCount++;
                    isAdLoading = false;
                    loadAd();
                } else {
                    isAdLoading = false;
                    retryCount = 0;
                    markResumed();
                }

            }
        });

    }

    /**
     * Clears isAdShown when a message with what equal to DELAYED_MSG_WHAT arrives on the main
     * looper.
     */
    public Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DELAYED_MSG_WHAT) {
                isAdShown = false;
            }
        }
    };

    public final int DELAYED_MSG_WHAT = 1000;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(buttonAnimation != null){
            buttonAnimation.cancel();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        connectHandler.removeMessages(MSG_CONNECT);
        isAwaitingConnect = false;
        isConnectRequested = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        markPaused();
        if (!isAdShown) {
            isAdLoading = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
