/*
 * Drives the WeChat and QQ clean pages of CleanFunctionDetailsActivity against sparse files
 * created in Robolectric's external storage, then checks the listed categories, sizes, selection
 * and deletion. setUp clears the CleanFileManager and CleanDatabase singletons and re-runs the
 * app's SDK init, so each test scans and stores afresh; each test creates its files before opening
 * the activity so the scan can see them. Because the engine scans on real threads, waitFor
 * alternates between advancing the main looper and sleeping until a condition holds. The last test
 * also opens ImagePreviewActivity from the intent the category row sends and checks its paging and
 * checkbox against the shared cleanDataMap.
 */
package com.seltalix.wifi.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.CleanFunctionDetailsActivity;
import com.seltalix.wifi.clean.ui.imagepreview.activity.ImagePreviewActivity;
import com.seltalix.wifi.clean.ui.imagepreview.fragment.ImagePreviewFragment;
import com.seltalix.wifi.clean.ui.wxqq.CleanWeChatQQFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.sdk.CleanDataHelper;
import app.base.sdk.CleanDatabase;
import app.base.sdk.CleanFileManager;
import app.base.sdk.FileInfoDao;
import app.base.sdk.SizeFormatter;

/**
 * WeChat and QQ clean over files under Robolectric's external storage, and the image preview.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanWeChatQQTest {
    /**
     * Folder name the emoji files are placed under, between Tencent/MicroMsg and emoji; it is used
     * exactly as it stands.
     */
    private static final String ACCOUNT = "0123456789abcdef0123456789abcdef";
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * Modification time of the newest file; subtracting DAY and 2 × DAY puts the three emoji files
     * on three different days, which the preview groups by.
     */
    private static final long T0 = 1_700_000_000_000L;

    private Application app;
    private File root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All test files are created under this directory, which is the storage the scan reads.
        root = Environment.getExternalStorageDirectory();
        // The engine scans once per process and keeps one database: start each test afresh.
        CleanFileManager.sInstance = null;
        // A fresh map drops any listeners left registered by an earlier test's pages.
        CleanFileManager.sListeners = new SparseArray<>();
        // The database singleton's field is private, so it is cleared by reflection rather than by
        // assignment.
        Field db = CleanDatabase.class.getDeclaredField("sInstance");
        db.setAccessible(true);
        db.set(null, null);
        ((com.seltalix.wifi.App) app).initOtherSDKWhenAgreePrivacy();
    }

    /**
     * Creates a file of the given length without writing its bytes: setLength extends the empty
     * file, so even an 11 MiB file costs no write time. Parent folders are made first, and
     * setLastModified sets the time the preview groups and orders by.
     */
    private File file(String relPath, long size, long modified) throws Exception {
        File f = new File(root, relPath);
        f.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(size);
        }
        f.setLastModified(modified);
        return f;
    }

    /**
     * Polls the condition for up to 60 seconds of real time; each turn advances the main looper's
     * clock by 50 ms so posted and delayed callbacks run, then sleeps 5 ms to let worker threads
     * progress. The final check fails the test with "timed out" if the condition still does not
     * hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The engine works on real threads; the main looper's clock moves 50 ms a turn.
        long end = System.nanoTime() + 60_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Starts the details page with the two extras the home menu puts on it: the feature key
     * (clean_wx or clean_qq) and the app name.
     */
    private CleanFunctionDetailsActivity open(String cleanType, String type) {
        // As the home menu starts it.
        Intent intent = new Intent(app, CleanFunctionDetailsActivity.class)
                .putExtra("extra_clean_type", cleanType).putExtra("clean_type", type);
        CleanFunctionDetailsActivity activity = Robolectric.buildActivity(CleanFunctionDetailsActivity.class, intent).setup().get();
        // Robolectric leaves the window hidden, and Lottie plays only in a shown window.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return activity;
    }

    /**
     * Returns the first attached fragment of the given class, or null when none is attached.
     */
    private static <T> T fragment(CleanFunctionDetailsActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Blocks until the page's scanFinished flag is set, so its adapter rows and totals are final
     * before they are read.
     */
    private CleanWeChatQQFragment scanned(CleanFunctionDetailsActivity activity) throws InterruptedException {
        CleanWeChatQQFragment page = fragment(activity, CleanWeChatQQFragment.class);
        waitFor(() -> page.scanFinished);
        return page;
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; isShown also
     * requires every ancestor to be visible, so text on a hidden page does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Clean, confirm, and wait for the result page. */
    private void cleanAndConfirm(CleanFunctionDetailsActivity activity, CleanWeChatQQFragment page) throws InterruptedException {
        page.cleanButton.performClick();
        // The latest dialog is taken as the clean confirmation; the wait ends only once the result
        // page shows the freed label.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shows(activity.getWindow().getDecorView(), app.getString(R.string.freed)));
    }

    /**
     * Three emoji files of 1000, 2000 and 3000 bytes give one category of 6000 bytes, all
     * selected, and three database rows of type 8; confirming the clean must empty those rows and
     * delete every file.
     */
    @Test
    public void weChatCleanListsAndDeletesTheAccountFiles() throws Exception {
        File[] files = {
                file("Tencent/MicroMsg/" + ACCOUNT + "/emoji/a.png", 1000, T0),
                file("Tencent/MicroMsg/" + ACCOUNT + "/emoji/b.png", 2000, T0 - DAY),
                file("Tencent/MicroMsg/" + ACCOUNT + "/emoji/c.png", 3000, T0 - 2 * DAY)};
        CleanDataHelper.init();
        CleanFunctionDetailsActivity activity = open("clean_wx", "WeChat");
        CleanWeChatQQFragment page = scanned(activity);

        // Row 1 is the emoji category (8); the bar stays normal under 10 MiB.
        assertEquals(8, page.adapter.getData().get(1).categoryId);
        assertEquals(6000, page.adapter.getData().get(1).size);
        assertEquals(6000, page.totalSelectedSize);
        assertEquals(SizeFormatter.format(6000).toString(), page.totalSizeText.getText().toString());
        // 6000 bytes is far under 10 MiB, so the bottom bar must not use the danger background.
        assertNotEquals(R.drawable.danger_theme_bg, shadowOf(page.bottomBar.getBackground()).getCreatedFromResId());
        FileInfoDao dao = CleanDatabase.getInstance().getAppDatabase().fileInfoDao();
        assertEquals(3, dao.queryByType(8).size());

        cleanAndConfirm(activity, page);
        // Deletion can still be running after the result page appears, so the database is polled
        // again.
        waitFor(() -> dao.queryByType(8).isEmpty());
        for (File f : files) {
            assertFalse(f.exists());
        }
    }

    /**
     * 11 × 1024 × 1024 = 11,534,336 bytes is past 10 MiB, so the bar turns to the danger
     * background even though the head image adds only 4096 bytes.
     */
    @Test
    public void qqCleanWarnsPastTenMiBAndKeepsAnUncheckedRow() throws Exception {
        File head = file("Tencent/MobileQQ/head/h.png", 4096, T0);
        File video = file("Tencent/MobileQQ/shortvideo/v.mp4", 11L * 1024 * 1024, T0);
        CleanFunctionDetailsActivity activity = open("clean_qq", "QQ");
        CleanWeChatQQFragment page = scanned(activity);

        assertEquals(R.drawable.danger_theme_bg, shadowOf(page.bottomBar.getBackground()).getCreatedFromResId());
        // Row 1 holds the head image category and row 3 the short-video category.
        assertEquals(4096, page.adapter.getData().get(1).size);
        assertEquals(11L * 1024 * 1024, page.adapter.getData().get(3).size);

        // Unchecking the video row leaves its file out of the clean.
        page.listView.measure(0, 0);
        page.listView.layout(0, 0, 1080, 1920);
        page.listView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_clean_check).performClick();
        // Category 16 is the short-video row's key in the shared map; unchecking it drops its
        // selected size to 0.
        assertEquals(0, CleanWeChatQQFragment.cleanDataMap.get(16).getCurSize());

        cleanAndConfirm(activity, page);
        FileInfoDao dao = CleanDatabase.getInstance().getAppDatabase().fileInfoDao();
        // Category 14 holds the head image; its rows going empty marks the clean as done.
        waitFor(() -> dao.queryByType(14).isEmpty());
        assertFalse(head.exists());
        assertTrue(video.exists());
        // The unchecked video keeps both its file and its single database row.
        assertEquals(1, dao.queryByType(16).size());
    }

    /**
     * With no files under Tencent the scan finds nothing: noData is set and the page goes on to
     * the no-data text without any click.
     */
    @Test
    public void nothingFoundCleansAtOnceAndSaysSo() throws Exception {
        CleanFunctionDetailsActivity activity = open("clean_qq", "QQ");
        CleanWeChatQQFragment page = scanned(activity);
        assertTrue(page.noData);
        waitFor(() -> shows(activity.getWindow().getDecorView(), app.getString(R.string.shortvideo_nodata)));
    }

    @Test
    public void previewPagesACategoryAndItsCheckboxChangesTheSelectedSize() throws Exception {
        file("Tencent/MicroMsg/" + ACCOUNT + "/emoji/a.png", 1000, T0);
        file("Tencent/MicroMsg/" + ACCOUNT + "/emoji/b.png", 2000, T0 - DAY);
        file("Tencent/MicroMsg/" + ACCOUNT + "/emoji/c.png", 3000, T0 - 2 * DAY);
        CleanDataHelper.init();
        CleanFunctionDetailsActivity activity = open("clean_wx", "WeChat");
        CleanWeChatQQFragment page = scanned(activity);
        // Calling the category row's handler directly sends the preview intent, which Robolectric
        // records instead of starting.
        page.items.get(1).onClick.onClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // Lets the preview's posted setup run before its counter is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The counter reads position/total: first of the three emoji files.
        assertEquals("1/3", preview.countText.getText().toString());
        ImagePreviewFragment pager = preview.previewFragment;
        // Grouped by day, newest day first.
        assertEquals(1000, pager.previewList.get(0).getFileSize());
        pager.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", preview.countText.getText().toString());
        // Every file is selected after the scan, so the second page's box starts checked.
        assertTrue(preview.selectCheckBox.isChecked());

        // Unchecking the shown file subtracts its size from category 8's selected size and
        // checking it again restores 6000; both go through the same cleanDataMap the clean page
        // reads.
        long shown = pager.previewList.get(1).getFileSize();
        preview.selectCheckBox.performClick();
        assertEquals(6000 - shown, CleanWeChatQQFragment.cleanDataMap.get(8).getCurSize());
        assertFalse(pager.previewList.get(1).isSelect());
        preview.selectCheckBox.performClick();
        assertEquals(6000, CleanWeChatQQFragment.cleanDataMap.get(8).getCurSize());

        // Sorted by size, the preview counts and pages the category's size groups.
        CleanWeChatQQFragment.cleanDataMap.get(8).setCleanItemBySize(CleanDataHelper.getDataFromInfoListBySize(
                CleanDatabase.getInstance().getAppDatabase().fileInfoDao().queryByType(8)).getCleanItemBySize());
        ImagePreviewActivity sorted = Robolectric.buildActivity(ImagePreviewActivity.class, new Intent(intent)
                .putExtra(ImagePreviewActivity.EXTRA_SORT_KEY, ImagePreviewActivity.MODE_SORTED)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The sorted preview still counts three entries and starts at the first, and its checkbox
        // edits the same selected size.
        assertEquals("1/3", sorted.countText.getText().toString());
        sorted.selectCheckBox.performClick();
        assertEquals(6000 - sorted.previewFragment.previewList.get(0).getFileSize(),
                CleanWeChatQQFragment.cleanDataMap.get(8).getCurSize());
    }
}
