/*
 * Runs each screen in Robolectric and checks what it does: the timed splash and index screens, the
 * buttons and list that lead on, the rate dialog on the menu, and the pages its web views load.
 * open runs a screen's whole start-up, while create runs only onCreate, so a timed screen's
 * pending step waits until idle moves the main looper's clock. assertOpened reads the intents a
 * screen started one at a time. network sets what the connectivity service reports, and must be
 * called before a splash screen is created.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** As on a device, starting a screen that the manifest does not declare fails. */
    @Before
    public void declaredScreensOnly() {
        // Robolectric otherwise lets startActivity pass for any class, so a screen missing from
        // the manifest would go unnoticed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start, resume and visible, so its views are
        // attached and can be clicked.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Only creates the screen, so that no drawing moves the clock before a timed screen's wait. */
    private static Activity create(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).create().get();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock on by millis and runs every task that falls due, so a step
        // posted 3600 ms ahead stays queued after idle(3599) and runs on the next idle(1).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the layout's button that shows the given word, as a person would. */
    private static void click(Activity activity, int word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView()
                .findViewsWithText(found, activity.getString(word), View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the word, ignoring case, so a
        // second match fails the test rather than clicking an arbitrary button.
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    private static Intent assertOpened(Activity activity, Class<?> next) {
        // The intent returned is removed from the queue, so each call sees the next start, and
        // null means nothing was started since the last read.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " opened nothing", started);
        // Only the target class is compared, not extras or flags.
        assertEquals(next.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The user leaves with back before the wait ends, and nothing opens afterwards. */
    private static void assertBackBeforeTheWaitOpensNothing(Class<? extends Activity> screen) {
        // Created only, so the screen's wait is still pending when back is pressed 1000 ms into
        // it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
        idle(1000);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // The rest of the lifecycle runs after finish, so onPause, onStop and onDestroy all get
        // their chance to drop the pending step.
        controller.pause().stop().destroy();
        // 10000 ms passes both waits timed here, 3600 and 4000 ms, so a step that outlived
        // teardown would have run by now.
        idle(10000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    private static WebView web(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static NetworkInfo connected(int type) {
        // A connected, available network of the given type, with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    /**
     * A null argument makes getNetworkInfo return null for that transport, as on a device with no
     * such network.
     */
    private static void network(NetworkInfo mobile, NetworkInfo wifi) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    @Test
    public void splashOpensPage2AfterItsTimeOnlyWithANetwork() {
        NetworkInfo mobile = connected(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connected(ConnectivityManager.TYPE_WIFI);
        // Each splash screen is checked with only mobile, then only wifi, connected; in both cases
        // it must open page2 at exactly 3600 ms and finish itself.
        for (Class<? extends Activity> splash : new Class[] {page0.class, page1.class}) {
            for (NetworkInfo[] either : new NetworkInfo[][] {{mobile, null}, {null, wifi}}) {
                network(either[0], either[1]);
                Activity activity = create(splash);
                idle(3599);
                assertNull(shadowOf(activity).getNextStartedActivity());
                idle(1);
                assertOpened(activity, page2.class);
                assertTrue(activity.isFinishing());
            }
            assertBackBeforeTheWaitOpensNothing(splash);

            network(null, null);
            // Clears toasts from earlier rounds, so the latest toast read below is this screen's.
            ShadowToast.reset();
            Activity offline = create(splash);
            // With neither network up, 10000 ms passes the 3600 ms wait, so a late start would be
            // caught, and the screen must stay open.
            idle(10000);
            assertEquals("Error , No Internet, Activate It Now !!!!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(offline).getNextStartedActivity());
            assertFalse(offline.isFinishing());
        }
    }

    @Test
    public void timedScreensShowIndexThenOpenTheirNextScreen() {
        // Rows of screen class, WebView id and the screen it must open after its wait.
        Object[][] screens = {
                {page2.class, R.id.webapp2, page3.class},
                {page5.class, R.id.webapp5, page6.class},
                {page7.class, R.id.webapp7, page8.class},
                {page13.class, R.id.webapp13, page14.class}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = create((Class<? extends Activity>) screen[0]);
            // Read straight after create, so the index page has to be loaded in onCreate itself.
            assertEquals("file:///android_asset/index.html",
                    shadowOf(web(activity, (Integer) screen[1])).getLastLoadedUrl());
            // The same timing as the splash screens with a 4000 ms wait: nothing at 3999 ms, the
            // next screen at 4000 ms.
            idle(3999);
            assertNull(shadowOf(activity).getNextStartedActivity());
            idle(1);
            assertOpened(activity, (Class<?>) screen[2]);
            assertTrue(activity.isFinishing());
            // A fresh instance is built for the back check, since this one has already finished.
            assertBackBeforeTheWaitOpensNothing(activity.getClass());
        }
    }

    @Test
    public void startScreenPlaysTheBundledVideoAndStartOpensPage4() {
        page3 activity = open(page3.class);
        VideoView video = activity.findViewById(R.id.vew);
        // The expected URI names the raw resource by its numeric id under the app's package, the
        // android.resource form for bundled media.
        assertEquals("android.resource://" + activity.getPackageName() + "/" + R.raw.zervideos,
                shadowOf(video).getVideoURIString());
        click(activity, R.string.start);
        assertOpened(activity, page4.class);
    }

    @Test
    public void page4NextOpensPage5() {
        page4 activity = open(page4.class);
        click(activity, R.string.next);
        assertOpened(activity, page5.class);
    }

    @Test
    public void tipsListShowsEveryTipAndOpensTheTappedOne() {
        page6 activity = open(page6.class);
        // The list must show the textesfortips array item for item, in order.
        String[] tips = activity.getResources().getStringArray(R.array.textesfortips);
        ListView list = activity.findViewById(R.id.MyListView);
        assertEquals(tips.length, list.getAdapter().getCount());
        for (int i = 0; i < tips.length; i++) {
            assertEquals(tips[i], list.getAdapter().getItem(i));
        }
        // Tapping position 1 must pass 1 as the page extra, the zero-based position.
        list.performItemClick(null, 1, 1);
        assertEquals(1, assertOpened(activity, html.class).getIntExtra("page", -1));

        // Both the videos and the next buttons lead to page7.
        click(activity, R.string.videos);
        assertOpened(activity, page7.class);
        click(activity, R.string.next);
        assertOpened(activity, page7.class);
    }

    @Test
    public void tipPageShowsTheAssetOfItsItemAndBackOpensTheList() throws Exception {
        // Page extra 1 must load 2.html, because the assets are numbered from 1 while list
        // positions start at 0.
        html activity = open(html.class, new Intent().putExtra("page", 1));
        assertEquals("file:///android_asset/2.html",
                shadowOf(web(activity, R.id.webView)).getLastLoadedUrl());
        String[] tips = activity.getResources().getStringArray(R.array.textesfortips);
        for (int i = 0; i < tips.length; i++) {
            // Asset i+1 must contain tip i's text, which keeps list order and asset numbers in
            // step; the \A delimiter makes next() return the whole file.
            try (InputStream page = activity.getAssets().open((i + 1) + ".html")) {
                assertTrue(new Scanner(page).useDelimiter("\\A").next().contains(tips[i]));
            }
        }
        click(activity, R.string.back);
        assertOpened(activity, page6.class);
        // html must finish itself, so it is not left under the page6 it opens.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        page8 activity = open(page8.class);
        int[] words = {R.string.videos1, R.string.videos2, R.string.videos3, R.string.videos4,
                R.string.back, R.string.next};
        Class<?>[] screens = {page9.class, page10.class, page11.class, page12.class,
                page4.class, page13.class};
        // Pairs by index, words[i] to screens[i]; since each read removes the intent it returns,
        // each check sees only the click just made.
        for (int i = 0; i < words.length; i++) {
            click(activity, words[i]);
            assertOpened(activity, screens[i]);
        }
    }

    @Test
    public void backOnMenuAsksToRate() {
        // No store app is installed here to take the listing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        page8 activity = open(page8.class);
        activity.onBackPressed();
        // The latest dialog is read again after each back press, so each round checks the dialog
        // that press showed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Rate this App ?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are delivered through the looper, so idle(0) runs them without
        // moving the clock.
        idle(0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                store.getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Cancelling the dialog must not finish the menu.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Only the positive button finishes the menu.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remoteGuidePagesLoadTheirUrlWithScripts() {
        // Table order fixes the remote page number: page9 to page12 must load l-1 to l-4.html,
        // with a WebViewClient set and JavaScript and DOM storage on.
        Object[][] screens = {
                {page9.class, R.id.weeb9}, {page10.class, R.id.weeb10},
                {page11.class, R.id.weeb11}, {page12.class, R.id.weeb12}};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            WebView view = web(open((Class<? extends Activity>) screens[i][0]), (Integer) screens[i][1]);
            assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/l-" + (i + 1) + ".html"));
            assertNotNull(shadowOf(view).getWebViewClient());
            assertTrue(view.getSettings().getJavaScriptEnabled());
            assertTrue(view.getSettings().getDomStorageEnabled());
        }
    }

    @Test
    public void endScreenOpensWithItsLayout() {
        // Checks only that the layout inflates and that its adView id is an AdView.
        assertTrue(open(page14.class).findViewById(R.id.adView) instanceof AdView);
    }
}
