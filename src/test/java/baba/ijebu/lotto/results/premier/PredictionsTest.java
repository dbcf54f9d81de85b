/*
 * Robolectric tests check the Predictions activity: its toolbar up arrow, a single banner ad load,
 * a Custom Tab launch from each predictor button, and how it binds to and releases the Custom Tabs
 * service. Each test starts with launch, which registers the stub service's binder and then builds
 * the activity through setup, so the binding is in place when the activity connects. The browser
 * field lets tests see whether the activity called warmup.
 */
package baba.ijebu.lotto.results.premier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import com.android.chrome.CustomTabsConnection;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PredictionsTest {

    /**
     * JUnit 4 makes a new instance of the test class for each test, so warm starts false in every
     * test.
     */
    private final CustomTabsConnection browser = new CustomTabsConnection();

    private ActivityController<Predictions> launch() {
        // Registered before setup, because setup runs create, start and resume, and the test
        // expects the client to be connected once setup returns.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(Predictions.CUSTOM_TAB_PACKAGE_NAME, "Tabs"), browser.onBind(null));
        return Robolectric.buildActivity(Predictions.class).setup();
    }

    @Test
    public void opensWithUpArrowAndOneAdRequest() {
        Predictions activity = launch().get();
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        // The stub AdView counts loadAd calls, so this passes only if one ad is requested during
        // setup.
        assertEquals(1, ((AdView) activity.findViewById(R.id.adView)).requests);
    }

    @Test
    public void eachButtonOpensItsPageInCustomTab() {
        Predictions activity = launch().get();
        Button[] buttons = {activity.btnadewale, activity.btntunde, activity.btnjelinco, activity.btneffi,
                activity.btnfamaco, activity.btnpathfinders, activity.btnhaykay};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The array order fixes the expected letter: i = 0 (btnadewale) gives predictor-a, and
            // i = 6 (btnhaykay) gives predictor-g.
            assertEquals("https://predictor-" + (char) ('a' + i) + ".example/", intent.getDataString());
            assertEquals(activity.getColor(R.color.colorPrimary), intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
            // A session binder in the extras shows the intent was built from a session, not as a
            // plain view intent.
            assertNotNull(intent.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));
            assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, intent.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, 0));
        }
    }

    @Test
    public void upArrowClosesScreen() {
        Predictions activity = launch().get();
        // Relies on the navigation button being the toolbar's first touchable view.
        activity.findViewById(R.id.toolbar).getTouchables().get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectionWarmsBrowserAndMakesSessionThenClearsClientAndUnbinds() {
        ActivityController<Predictions> controller = launch();
        Predictions activity = controller.get();
        assertNotNull(activity.mClient);
        assertTrue(browser.warm);
        assertNotNull(activity.mCustomTabsSession);
        // Calls the disconnect callback directly, with a null component name, to imitate the
        // service dropping.
        activity.mCustomTabsServiceConnection.onServiceDisconnected(null);
        assertNull(activity.mClient);
        controller.destroy();
        // An empty list shows that destroy unbinds the service connection.
        assertTrue(shadowOf(activity.getApplication()).getBoundServiceConnections().isEmpty());
    }
}
