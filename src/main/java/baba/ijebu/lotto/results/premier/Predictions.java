/*
 * Shows a screen of buttons, each opening a fixed prediction site in a Chrome Custom Tab, with a
 * toolbar whose up arrow closes the screen and a banner ad. onCreate binds to the Chrome custom
 * tabs service and builds a tab intent straight away. When the service connects, the callback
 * warms up the browser, opens a session and replaces the shared intent with one tied to that
 * session. Each button's listener reads the field when clicked, so it uses whichever intent is
 * current. onDestroy unbinds the connection made in onCreate.
 */
package baba.ijebu.lotto.results.premier;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Predictions extends AppCompatActivity {

    /**
     * The package whose custom tabs service is bound in onCreate; the connection callbacks below
     * fire only once that service is bound.
     */
    public static final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
    Button btnadewale, btntunde, btnjelinco, btneffi,btnfamaco,btnpathfinders,btnhaykay,btncoachee;
    /**
     * The connection callback replaces this intent, so listeners read the field at click time
     * rather than keeping the first value.
     */
    CustomTabsIntent customTabsIntent;
    CustomTabsClient mClient ;
    CustomTabsServiceConnection mCustomTabsServiceConnection ;
    CustomTabsSession mCustomTabsSession ;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_predictions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Define Toolbar Navigation Onclick listener
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity, which returns to the screen that launched it.
                finish();
            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd fetches the ad asynchronously into the
        // view from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Logic for customtabs
        mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                mClient = customTabsClient;
                // A flags argument of 0 asks the browser to start its process before the first
                // launch.
                mClient.warmup(0L);
                // The session is created with no callback; intents built from it are linked to
                // this bound client.
                mCustomTabsSession = mClient.newSession(null);
                customTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession).setToolbarColor(ContextCompat.getColor(Predictions.this, R.color.colorPrimary))
                        .setShowTitle(true).build();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Only the client is cleared here. The session and the intent built from it stay
                // in their fields, and the buttons keep using them.
                mClient = null;
            }
        };

        // The connection callback runs later on the main thread, after onCreate returns, so the
        // session field it sets is still unset for the next statement.
        CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection);

         // One intent is built here, and again with the session, and shared by every button
         // below; it tints the tab toolbar with the app's primary colour and shows the page title.
         customTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession).setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setShowTitle(true).build();

        btnadewale = findViewById(R.id.btnadewale);
        btnadewale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All seven listeners have this shape and differ only in the button id and the
                // fixed URL they open.
                customTabsIntent.launchUrl(Predictions.this, Uri.parse("https://predictor-a.example/"));
            }
        });

        btntunde = findViewById(R.id.btntunde);
        btntunde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(Predictions.this, Uri.parse("https://predictor-b.example/"));
            }
        });

        btnjelinco = findViewById(R.id.btnjelinco);
        btnjelinco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(Predictions.this, Uri.parse("https://predictor-c.example/"));
            }
        });


        btneffi = findViewById(R.id.btneffi);
        btneffi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(Predictions.this, Uri.parse("https://predictor-d.example/"));
            }
        });

        btnfamaco = findViewById(R.id.btnfamaco);
        btnfamaco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(Predictions.this, Uri.parse("https://predictor-e.example/"));
            }
        });

        btnpathfinders = findViewById(R.id.btnpathfinders);
        btnpathfinders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(Predictions.this, Uri.parse("https://predictor-f.example/"));
            }
        });

        btnhaykay = findViewById(R.id.btnhaykay);
        btnhaykay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(Predictions.this, Uri.parse("https://predictor-g.example/"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate so that the service connection does not outlive
        // the activity.
        unbindService(mCustomTabsServiceConnection);
    }
}
