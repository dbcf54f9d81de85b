package baba.ijebu.lotto.results.premier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import com.android.chrome.CustomTabsConnection;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PredictionsTest {

    private final CustomTabsConnection browser = new CustomTabsConnection();

    /** Launches the screen, its Custom Tabs bind answered by the browser as Android would. */
    private Predictions launch() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(Predictions.CUSTOM_TAB_PACKAGE_NAME, "Tabs"), browser.onBind(null));
        return Robolectric.buildActivity(Predictions.class).setup().get();
    }

    @Test
    public void opensWithUpArrowAndOneAdRequest() {
        Predictions activity = launch();
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals(1, ((AdView) activity.findViewById(R.id.adView)).requests);
    }

    @Test
    public void eachButtonOpensItsPageInCustomTab() {
        Predictions activity = launch();
        Button[] buttons = {activity.btnadewale, activity.btntunde, activity.btnjelinco, activity.btneffi,
                activity.btnfamaco, activity.btnpathfinders, activity.btnhaykay};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://predictor-" + (char) ('a' + i) + ".example/", intent.getDataString());
            assertEquals(activity.getColor(R.color.colorPrimary), intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
            assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, intent.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, 0));
        }
    }

    @Test
    public void upArrowClosesScreen() {
        Predictions activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectionWarmsBrowserAndMakesSessionThenClearsClient() {
        Predictions activity = launch();
        assertNotNull(activity.mClient);
        assertTrue(browser.warm);
        assertNotNull(activity.mCustomTabsSession);
        activity.mCustomTabsServiceConnection.onServiceDisconnected(null);
        assertNull(activity.mClient);
    }
}
