/*
 * Hosts the age calculator's main screen: it binds the date and calculate buttons to listener
 * classes, runs a floating action menu and an options menu, prompts for a rating and a consent
 * form, and drives several ad SDKs whose on/off flags and IDs are read from named
 * SharedPreferences files. onCreate settles consentGiven first, then calls initAds, then binds
 * views, because the ad setup reads that flag. Each onResume clears the static readiness flags,
 * then shows either the own-app promo card or an Appodeal banner and starts or restarts the
 * StartApp, Facebook and AdColony loads. The AdColony callbacks write the static flags, and
 * showMedianAds reads them and clears them after each attempt.
 */
package techno.info.agecalculator;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import e.e.a.c_2;

import app.dallalio.ads.AgeClickListener;
import app.dallalio.ads.EndDateClickListener;
import app.dallalio.ads.FacebookInterstitialListener;
import app.dallalio.ads.StartDateClickListener;
import app.dallalio.ads.UpdateListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the most recently filled AdColony interstitial. Being static, it outlives a single
     * activity instance and is shared by all instances.
     */
    public static AdColonyInterstitial adColonyInterstitial;
    /**
     * Set only by initAdColony's not-filled callback and cleared on every resume.
     */
    public static boolean adColonyNotFilled = false;
    /**
     * Set true only by the filled callback built in initAdColonyInterstitial. showMedianAds needs
     * it before showing AdColony, and both showMedianAds and onResume reset it.
     */
    public static boolean adColonyInterstitialReady = false;
    /**
     * Set true when an AdColony request made through initAdColonyInterstitial's listener is not
     * filled, which lets showMedianAds fall back to StartApp.
     */
    public static boolean startAppAdReady = false;
    /**
     * Gate for showMedianAds: while false that method does nothing, and it is cleared on each
     * resume and after every attempt.
     */
    public static boolean medianAdsPending = false;

	/**
	 * Starts from the intent extra or the stored consent status and is updated by the consent
	 * form. It feeds Appodeal, StartApp and the AdColony GDPR consent string.
	 */
	public boolean consentGiven;
	/**
	 * Built lazily by requestConsent on first use and then reused for later requests.
	 */
	public c_2 consentForm;

	public FloatingActionButton settingFab;
	public LinearLayout saveFabLayout;
	public LinearLayout editFabLayout;
	public LinearLayout photoFabLayout;
	/**
	 * True while the three sub-buttons are visible. The main button's click and collapseFabMenu
	 * keep it in step with the views.
	 */
	public boolean fabExpanded = false;
	public RelativeLayout myAdsLayout;
	/**
	 * Created only in updateMyAds when the promo card is shown, so it stays null otherwise;
	 * onPause cancels it inside a try.
	 */
	public Animation fadeAnimation;

	/**
	 * The "consent" extra set here is what onCreate reads on a fresh launch.
	 */
	public static Intent createIntent(Context context, boolean requestConsent) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("consent", requestConsent);
		return intent;
	}

	/**
	 * PERSONALIZED or PARTLY_PERSONALIZED counts as consent. Missing info counts as UNKNOWN, which
	 * gives false.
	 */
	public static boolean storedConsent(Context context) {
		e.e.a.a consentInfo = e.e.a.g.b(context).e_4;
		e.e.a.a.c_2 consentStatus = consentInfo == null
				? e.e.a.a.c_2.UNKNOWN
				: consentInfo.c();
		// For example, NON_PERSONALIZED fails both comparisons, so the method returns false.
		return consentStatus == e.e.a.a.c_2.PERSONALIZED
				|| consentStatus == e.e.a.a.c_2.PARTLY_PERSONALIZED;
	}

    /**
     * Static wrapper that the rating dialog's OK button uses to reach the instance method.
     */
    public static void launchRating(MainActivity mainActivity) {
        mainActivity.openRatePage();
    }

    /**
     * Writes to the activity-private preferences from getPrefs. commit writes synchronously, and
     * once the value is true showRatingDialog stops prompting.
     */
    public static void saveRatingAsked(MainActivity mainActivity, boolean yes) {
        SharedPreferences.Editor prefEditor = mainActivity.getPrefs().edit();
        prefEditor.putBoolean("RatingAsked", yes);
        prefEditor.commit();
    }
    /**
     * Configures AdColony with the app and zone IDs from "Adcoloney_is_active" (empty strings when
     * they are absent) and replaces adColonyOptions and adColonyListener. It makes no request
     * itself; initAds requests right after calling it. This listener variant marks readiness for
     * showMedianAds, and on a miss it flags StartApp as the fallback.
     */
    public void initAdColonyInterstitial() {

        SharedPreferences prefs = getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
        final String AdColoney_App_Id = prefs.getString("AdColoney_App_Id", "");
        final String interstitialId = prefs.getString("AdColoney_interstial_id", "");
        Log.e("AdColoney_interstial", "onRequestFilled2 "+AdColoney_App_Id);
        Log.e("AdColoney_interstial", "onRequestFilled2 "+interstitialId);
        Log.e("AdColoney_interstial", "onRequestFilled2 "+consentGiven);
        // The GDPR consent string is "1" when consentGiven is true and "0" otherwise, so a user
        // who accepted personalized ads yields "1".
        final String CONSENT = consentGiven ? "1" : "0";
        // COPPA, CCPA and GDPR are all marked as required. The CCPA consent string is fixed at "0"
        // whatever consentGiven holds.
        AdColonyAppOptions appOptions = new AdColonyAppOptions()
                .setPrivacyFrameworkRequired(AdColonyAppOptions.COPPA, true)
                .setPrivacyFrameworkRequired("CCPA", true)  // CCPA condition
                .setPrivacyConsentString(AdColonyAppOptions.CCPA, "0")
                .setPrivacyFrameworkRequired(AdColonyAppOptions.GDPR, true)  // GDPR condition
                .setPrivacyConsentString(AdColonyAppOptions.GDPR, CONSENT)
                .setKeepScreenOn(true);


        // Configuration has to happen before any requestInterstitial call that uses the listener
        // and options assigned below.
        AdColony.configure(this, appOptions, AdColoney_App_Id, interstitialId);

        adColonyOptions = new AdColonyAdOptions();
        // Stored in a field so that later requests in initAds and onResume reuse it, until
        // initAdColony replaces it.
        adColonyListener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // Ad passed back in request filled callback, ad can now be shown
                adColonyInterstitial = ad;
                adColonyInterstitialReady = true;
                Log.e("TAG", "onRequestFilled2 "+adColonyInterstitial.getZoneID());

            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                // Ad request was not filled
                Log.e("AdColoney_interstial", "onRequestNotFilled2");
                // With no AdColony fill, this lets showMedianAds show StartApp instead.
                startAppAdReady = true;


            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Request a new ad if ad is expiring
                AdColony.requestInterstitial(interstitialId, this, adColonyOptions);
                Log.e("AdColoney_interstial", "onExpiring");

            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                Log.e("AdColoney_interstial", "onOpened");

            }
        };


    }

    /**
     * Acts only while medianAdsPending is true. If an Appodeal interstitial is loaded and the
     * Appodeal median flag is on, Appodeal is shown. Otherwise AdColony and StartApp are each
     * tried, gated by their prefs flag and readiness flag, and both can show. For example, with
     * Appodeal not loaded, AdColony median active and ready, and StartApp off, only
     * adColonyInterstitial.show() runs, and then all three flags are cleared.
     */
    public void showMedianAds() {

        try {

            if(medianAdsPending) {


                if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {

                    SharedPreferences Appodeal_median_Prefs = getSharedPreferences("Appodeal_Median_status", Context.MODE_PRIVATE);
                    boolean is_active = Appodeal_median_Prefs.getBoolean("is_active", false);

                    // A loaded Appodeal ad whose median flag is off falls through to the same
                    // AdColony and StartApp checks as the not-loaded branch below.
                    if (is_active) {
                        Appodeal.show(MainActivity.this, Appodeal.INTERSTITIAL);


                    } else {

                        SharedPreferences prefs = getSharedPreferences("Adcoloney_median_is_active", Context.MODE_PRIVATE);
                        boolean AdColoney_Median_is_active = prefs.getBoolean("is_active", false);

                        SharedPreferences prefs2 = getSharedPreferences("StartApp_Medianads_Status2", Context.MODE_PRIVATE);
                        boolean StartApp_Medianads_Status2_is_active = prefs2.getBoolean("is_active", false);

                        if (AdColoney_Median_is_active) {
                            if (adColonyInterstitialReady) {

                                // A failed show is swallowed so that the StartApp check and the
                                // flag reset further down still run.
                                try {
                                    adColonyInterstitial.show();
                                } catch (Exception e) {
                                }

                            }
                        }

                        if (StartApp_Medianads_Status2_is_active) {
                            if (startAppAdReady) {
                                StartAppAd.showAd(this);

                            }
                        }
                    }


                } else {

                    SharedPreferences prefs = getSharedPreferences("Adcoloney_median_is_active", Context.MODE_PRIVATE);
                    boolean AdColoney_Median_is_active = prefs.getBoolean("is_active", false);

                    SharedPreferences prefs2 = getSharedPreferences("StartApp_Medianads_Status2", Context.MODE_PRIVATE);
                    boolean StartApp_Medianads_Status2_is_active = prefs2.getBoolean("is_active", false);

                    if (AdColoney_Median_is_active) {
                        if (adColonyInterstitialReady) {

                            try {
                                adColonyInterstitial.show();
                            } catch (Exception e) {
                            }
                        }
                    }

                    if (StartApp_Medianads_Status2_is_active) {
                        if (startAppAdReady) {
                            StartAppAd.showAd(this);

                        }
                    }
                }

                // Clearing the flags uses up each readiness state once, so a later call needs a
                // fresh fill callback before it shows anything.
                medianAdsPending=false;
                adColonyInterstitialReady=false;
                startAppAdReady=false;

            }
        }catch(Exception e){}

    }

    /**
     * Log tag used by initAdColony's log calls.
     */
    public final String tag = MainActivity.class.getSimpleName();
	public TextView resultText;
	public TextView totalMonthsText;
	public TextView totalWeeksText;
	public TextView totalDaysText;
	public Button startDateButton;
	public Button endDateButton;
	public Button calculateButton;
	public TextView totalHoursText;
	public TextView totalMinutesText;
	public TextView totalSecondsText;
	public DatePickerDialog datePickerDialog;
	public LinearLayout mainLayout;
	public TextView resultLabel;
	public TextView infoText;
    public ImageView mainImage;
    public ImageView iconImage;
    public TextView titleText;
	public TextView detailText;

	/**
	 * Created and loaded in onResume when "Interstitial_status" is active, and destroyed in
	 * onDestroy.
	 */
	public InterstitialAd facebookInterstitial;
	/**
	 * Container that every resume makes visible again.
	 */
	public RelativeLayout allAdsLayout;
	/**
	 * Assigned by whichever of initAdColony or initAdColonyInterstitial ran last, and null until
	 * one of them runs.
	 */
	public AdColonyInterstitialListener adColonyListener;
	public AdColonyAdOptions adColonyOptions;


	/**
	 * Hides the three sub-buttons and restores the up icon. It runs after each sub-action and at
	 * the end of initFabMenu, so the menu starts closed.
	 */
	public final void collapseFabMenu() {

		saveFabLayout.setVisibility(View.INVISIBLE);
		editFabLayout.setVisibility(View.INVISIBLE);
		photoFabLayout.setVisibility(View.INVISIBLE);
		settingFab.setImageResource(R.drawable.up);
		fabExpanded = false;
	}
	/**
	 * Drives the own-app promo card from the "my_ads_Status" prefs. The card is hidden first;
	 * then, if the flag is active, an installed target app leads to an Appodeal banner instead. An
	 * app that isn't installed shows the card only when name, package and detail are all
	 * non-empty. The click handler reads the package again when tapped.
	 */
	public void updateMyAds(){
		try {


			myAdsLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openMyAdsPackage(MainActivity.this);
				}
			});

			// Hiding first means the card appears only when the checks below pass again on this
			// call.
			myAdsLayout.setVisibility(View.GONE);
			SharedPreferences prefs3 = getSharedPreferences("my_ads_Status", Context.MODE_PRIVATE);
			boolean my_ads_is_active = prefs3.getBoolean("is_active", false);
			String my_ads_name = prefs3.getString("my_ads_name", "");
			String my_ads_package = prefs3.getString("my_ads_package", "");
			String my_ads_detail = prefs3.getString("my_ads_detail", "");
			titleText.setText(my_ads_name);
			detailText.setText(my_ads_detail);
			try {
				// Package names are compared ignoring case; a package not in this chain leaves the
				// icon background as it was.
				if (my_ads_package.equalsIgnoreCase("bestvpn.techinfo")) {
					iconImage.setBackgroundResource(R.drawable.bestvpn);
				} else if (my_ads_package.equalsIgnoreCase("techno.info.agecalculator")) {
					iconImage.setBackgroundResource(R.drawable.age_calculator);
				} else if (my_ads_package.equalsIgnoreCase("techno.info.apkextractorpro")) {
					iconImage.setBackgroundResource(R.drawable.apkextractor);
				} else if (my_ads_package.equalsIgnoreCase("techno.info.batteryfullalaram")) {
					iconImage.setBackgroundResource(R.drawable.batteryfull);
				} else if (my_ads_package.equalsIgnoreCase("techno.info.cpucooler")) {
					iconImage.setBackgroundResource(R.drawable.cpu_cool);
				} else if (my_ads_package.equalsIgnoreCase("techno.info.imagetotext")) {
					iconImage.setBackgroundResource(R.drawable.imagetotxt);
				} else if (my_ads_package.equalsIgnoreCase("techno.info.internetspeedtest")) {
					iconImage.setBackgroundResource(R.drawable.internetspeedtest);
				} else if (my_ads_package.equalsIgnoreCase("techno.info.micblocker")) {
					iconImage.setBackgroundResource(R.drawable.microphone);
				}
			} catch (Exception e) {
			}
			if (my_ads_is_active) {
				boolean package_is_installed = false;
				try {
					PackageManager pm = getApplicationContext().getPackageManager();
					try {
						// getPackageInfo throws NameNotFoundException when the package isn't
						// installed. Any other failure also leaves the flag false.
						pm.getPackageInfo(my_ads_package, 0);
						package_is_installed = true;
					} catch (PackageManager.NameNotFoundException e) {
						package_is_installed = false;
					}
				} catch (Exception e) {
				}
				if (package_is_installed) {
					SharedPreferences appodeal_delay_banner= getSharedPreferences("Appodeal_delay_banner", Context.MODE_PRIVATE);
					boolean click_on_banner= appodeal_delay_banner.getBoolean("click",false);
					// Either branch shows the Appodeal banner view.
					if(click_on_banner){
						Appodeal.show(this, Appodeal.BANNER_VIEW);
					}else {
						Appodeal.show(this, Appodeal.BANNER_VIEW);
					}

				}else {
					// Promote the own app only when all its details are known
					if(!my_ads_name.equalsIgnoreCase("") && !my_ads_package.equalsIgnoreCase("") && !my_ads_detail.equalsIgnoreCase("")){
						myAdsLayout.setVisibility(View.VISIBLE);
						// After a 100 ms offset, alpha rises from 0 to 1 over 8000 ms, then
						// REVERSE plays it back from 1 to 0. This repeats without end until
						// onPause cancels it.
						fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
						fadeAnimation.setDuration(8000);
						fadeAnimation.setStartOffset(100);
						fadeAnimation.setRepeatMode(Animation.REVERSE);
						fadeAnimation.setRepeatCount(Animation.INFINITE);
						myAdsLayout.startAnimation(fadeAnimation);
					}

				}

			}

		}catch (Exception e){}

	}
	/**
	 * Reads the package when called, so the latest saved value is used. It tries the store's
	 * market: scheme first and falls back to the web store page when no app handles it.
	 */
	public static void openMyAdsPackage(MainActivity mainActivity) {

		SharedPreferences prefs= mainActivity.getSharedPreferences("my_ads_Status", Context.MODE_PRIVATE);
		String my_ads_package= prefs.getString("my_ads_package","");
		Intent intent = null;
		intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+my_ads_package));
		// NO_HISTORY keeps the launched store screen off the back stack once the user leaves it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			mainActivity.startActivity(intent);
		} catch (ActivityNotFoundException anf) {

			mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+my_ads_package)));

		}
	}
	/**
	 * Must run after setContentView because it looks up views. One shared listener routes by view
	 * id: layoutFabSave opens About, layoutFabEdit opens Privacy, and layoutFabPhoto opens the
	 * developer page, each then collapsing the menu. The main button toggles between open and
	 * closed.
	 */
	public void initFabMenu() {

		settingFab = findViewById(R.id.fabSetting);
		saveFabLayout = findViewById(R.id.layoutFabSave);
		editFabLayout = findViewById(R.id.layoutFabEdit);
		photoFabLayout = findViewById(R.id.layoutFabPhoto);

		LinearLayout.OnClickListener subFabOnClickListener = new LinearLayout.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.layoutFabSave:
						showAboutFromFab(MainActivity.this);

						collapseFabMenu();
						break;
					case R.id.layoutFabEdit:
						showPrivacyFromFab(MainActivity.this);

						collapseFabMenu();
						break;
					case R.id.layoutFabPhoto:
						openDeveloperFromFab(MainActivity.this);

						collapseFabMenu();
						break;
				}
			}
		};

		saveFabLayout.setOnClickListener(subFabOnClickListener);
		editFabLayout.setOnClickListener(subFabOnClickListener);
		photoFabLayout.setOnClickListener(subFabOnClickListener);

		settingFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When expanded, the main button collapses the menu. Otherwise it reveals the
				// sub-buttons and switches to the close icon.
				if (fabExpanded) {
					collapseFabMenu();
				} else {
					saveFabLayout.setVisibility(View.VISIBLE);
					editFabLayout.setVisibility(View.VISIBLE);
					photoFabLayout.setVisibility(View.VISIBLE);
					settingFab.setImageResource(R.drawable.ic_close_black_24dp);
					fabExpanded = true;
				}
			}
		});
		collapseFabMenu();
	}

	/**
	 * These static wrappers let the anonymous listener call the instance methods through the
	 * passed activity.
	 */
	public static void showAboutFromFab(MainActivity mainActivity) {
		mainActivity.showAboutDialog();
	}

	public static void showPrivacyFromFab(MainActivity mainActivity) {
		mainActivity.showPrivacyDialog();
	}

	public static void openDeveloperFromFab(MainActivity mainActivity) {
		mainActivity.openDeveloperPage();
	}

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

		setContentView(R.layout.activity_main);


		try {
			// A null bundle means a fresh launch, so consent comes from the extra, defaulting to
			// false when it is absent. On recreation the stored consent status is read instead.
			if (saveInstanceState == null) {
				consentGiven = getIntent().getBooleanExtra("consent", false);
			} else {
				consentGiven = storedConsent(this);
			}
		} catch (Exception e) {
		}


		try {


			// Wrapped so that an ad SDK failure does not stop the views from being bound below.
			initAds();


		} catch (Exception e) {
		}


		allAdsLayout = findViewById(R.id.all_ads);
		startDateButton = findViewById(R.id.btnStartDate);
		endDateButton = findViewById(R.id.btnEndDate);
		totalHoursText = findViewById(R.id.textView);
		totalMinutesText = findViewById(R.id.textView2);
		totalSecondsText = findViewById(R.id.textView3);
		resultText = findViewById(R.id.txtResult);
		totalMonthsText = findViewById(R.id.txtMonthDay);
		totalWeeksText = findViewById(R.id.txtWeekDays);
		totalDaysText = findViewById(R.id.txtTotalDays);
		calculateButton = findViewById(R.id.btnCalculateAge);
		mainLayout = findViewById(R.id.mainlin);
		resultLabel = findViewById(R.id.txtResult);
		infoText = findViewById(R.id.txt20);
		mainImage = findViewById(R.id.image1);

		iconImage = findViewById(R.id.icon);
		titleText = findViewById(R.id.title);
		detailText = findViewById(R.id.detail);
		myAdsLayout = findViewById(R.id.myads);

		try {
			// Plays the bounce animation once on the calculate button; any failure is ignored.
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);

			calculateButton.startAnimation(animation);
		} catch (Exception e) {
		}
		try {
			initFabMenu();
		} catch (Exception e) {
		}

		startDateButton.setOnClickListener(new StartDateClickListener(this));
		endDateButton.setOnClickListener(new EndDateClickListener(this));
		calculateButton.setOnClickListener(new AgeClickListener(this));
	}

	/**
	 * Activity-private preferences, separate from the named files used for ad settings. They hold
	 * "RatingAsked" and the "tC" count read by showRatingDialog.
	 */
	public final SharedPreferences getPrefs() {
		return getPreferences(MODE_PRIVATE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);


        // The consent item is hidden unless the "constant_country" flag is active. Returning true
        // lets the menu be displayed.
        MenuItem menuItem = menu.findItem(R.id.action_constant);
		   try {
			   menuItem.setVisible(false);
			   SharedPreferences prefs2 = getSharedPreferences("constant_country", Context.MODE_PRIVATE);
			   boolean constant_country_active = prefs2.getBoolean("is_active", false);
			   if (constant_country_active) {
				   menuItem.setVisible(true);
			   } else {  menuItem.setVisible(false); }

		   } catch (Exception e) {}


		return true;

	}

    /**
     * Sets up Appodeal, StartApp, the AdColony median path and Facebook ad settings, with most SDK
     * blocks in their own try so that one failure does not skip the others. IDs come from prefs
     * and default to empty strings.
     */
    public void initAds() {


		Appodeal.setBannerViewId(R.id.appodealBannerView);

		try {
			SharedPreferences prefs = getSharedPreferences("Appodeal_key", Context.MODE_PRIVATE);
			String appKey = prefs.getString("Appodeal_key", "");

			// Auto-caching is turned off before initialization, so the interstitial loads only
			// through the explicit cache call below.
			Appodeal.setAutoCache(Appodeal.INTERSTITIAL, false);
			Appodeal.disableLocationPermissionCheck();
			Appodeal.disableWriteExternalStoragePermissionCheck();
			// consentGiven is passed here, so Appodeal starts with the consent that onCreate
			// settled.
			Appodeal.initialize(this, appKey, Appodeal.INTERSTITIAL | Appodeal.BANNER, consentGiven);
			Appodeal.cache(this, Appodeal.INTERSTITIAL);

		} catch (Exception e) {
		}

		try {
			SharedPreferences prefs2 = getSharedPreferences("StartApp_Ads_AppId", Context.MODE_PRIVATE);
			String startapp_id = prefs2.getString("startapp_id", "");
			StartAppSDK.init(this, startapp_id);

			// The current time is recorded as the consent timestamp.
			StartAppSDK.setUserConsent(this,

					"pas",

					System.currentTimeMillis(),

					consentGiven);

		} catch (Exception e) {
		}
		try {
			SharedPreferences prefs4 = getSharedPreferences("Adcoloney_median_is_active", Context.MODE_PRIVATE);
			boolean Adcoloney_median_is_active = prefs4.getBoolean("is_active", false);
			// Configures AdColony through the median listener, so a later fill or miss sets the
			// readiness flags that showMedianAds reads.
			if (Adcoloney_median_is_active) {

				initAdColonyInterstitial();

				SharedPreferences prefs = getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
				final String interstitialId = prefs.getString("AdColoney_interstial_id", "");
				if (getSharedPreferences("Adcoloney_median_is_active", Context.MODE_PRIVATE).getBoolean("is_active", false)) {
					// Requests only when no ad is held or the held one has expired, so a usable ad
					// is not replaced.
					if (adColonyInterstitial == null || adColonyInterstitial.isExpired()) {
						AdColony.requestInterstitial(interstitialId, adColonyListener, adColonyOptions);
					}
				}

			}
		} catch (Exception E) {
		}

		// The callbacks only log load results; show, click, close and expiry take no action.
		Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {

			@Override
			public void onInterstitialLoaded(boolean isPrecache) {

				Log.e("Appodeal_fill", "onInterstitialLoaded terstitial ad fill.");

			}

			@Override
			public void onInterstitialFailedToLoad() {
				Log.e("Appodeal_fill", "InonInterstitialFailedToLoad terstitial ad fill.");
			}

			@Override
			public void onInterstitialShown() {

			}

			@Override
			public void onInterstitialShowFailed() {

			}

			@Override
			public void onInterstitialClicked() {

			}

			@Override
			public void onInterstitialClosed() {

			}

			@Override
			public void onInterstitialExpired() {

			}
		});
		Appodeal.setBannerCallbacks(new BannerCallbacks() {
			@Override
			public void onBannerLoaded(int height, boolean isPrecache) {

			}

			@Override
			public void onBannerFailedToLoad() {

			}

			@Override
			public void onBannerShown() {

			}

			@Override
			public void onBannerShowFailed() {

			}

			@Override
			public void onBannerClicked() {

			}

			@Override
			public void onBannerExpired() {

			}
		});
        try{

			// Sends an empty data-processing options array and marks the app as not
			// child-directed.
			AdSettings.setDataProcessingOptions(new String[] {});
			AdSettings.setIsChildDirected(false);

		}catch (Exception e){}



    }


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case R.id.action_about:
				showAboutDialog();
				return true;
			case R.id.action_privacy:
				showPrivacyDialog();
				return true;
			case R.id.action_share:
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
				sendIntent.setType("text/plain");
				Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
				startActivity(shareIntent);
				return true;
			case R.id.action_rate:
				openRatePage();
				return true;
			case R.id.action_more:
				openDeveloperPage();
				return true;
			case R.id.action_constant:
				try {

					requestConsent();

				} catch (Exception e) {
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Opens this app's own store page, using the market: scheme first and the web page when no app
	 * handles it.
	 */
	public final void openRatePage() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException anf) {

			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

		}
	}

	/**
	 * Both the first attempt and the fallback open the same https developer page; the fallback
	 * just has no extra flags.
	 */
	public final void openDeveloperPage() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example-Studio"));
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException anf) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example-Studio")));
		}
	}

	/**
	 * OK does nothing beyond closing the dialog, and back or an outside tap also dismiss it.
	 */
	public final void showAboutDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setMessage("Age Calculator pro is a simple and free app which is use to find your age . you can easily find your your age by entering your date of birth  .")
				.setTitle("About")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// User clicked OK button
					}
				})
				.setCancelable(true);

		AlertDialog aboutDialog = dialogBuilder.create();
		aboutDialog.show();
	}

	/**
	 * Shows the privacy and advertising text; OK only closes the dialog.
	 */
	public final void showPrivacyDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setMessage("\nAge Calculator pro is a simple and free app which is use to find your age . you can easily find your your age by entering your date of birth  .\n\nPrivacy Policy\nAge Calculator pro does not collect or transfer any data or information to us Our apps and games don't collect any of your information for us, or send any of your information to us, as we don't need nor want any of your information.\n\nAdvertising\nHowever, our apps contain Facebook ,appodeal,adcolony and startapp Ads to support the development, which may use and transmit cookies and/or similar technologies (such as an advertising ID) in order to function, including but not limited to preventing ad frauds. Facebook Ads may also use them to tailor ads. For more details, take a look at their privacy policy\n.")
				.setTitle("Privacy Policy")

				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// User clicked OK button


					}
				})
				.setCancelable(true);
		AlertDialog privacyDialog = dialogBuilder.create();
		privacyDialog.show();
	}

    @Override
    public void onDestroy() {

		try {
			if (facebookInterstitial != null)
				facebookInterstitial.destroy();
		} catch (Exception e) {
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();

        try {
            Appodeal.hide(this, Appodeal.BANNER);
        } catch (Exception e) {
        }


        try {
            fadeAnimation.cancel();
        } catch (Exception E) {
        }

    }

    @Override
	public void onResume() {

		super.onResume();

        adColonyInterstitialReady= false;
        adColonyNotFilled=false;
        startAppAdReady=false;
        medianAdsPending=false;

        SharedPreferences prefs3 = getSharedPreferences("my_ads_Status", Context.MODE_PRIVATE);
        boolean my_ads_is_active = prefs3.getBoolean("is_active", false);
        try{
            allAdsLayout.setVisibility(View.VISIBLE);
            updateMyAds();
        }catch(Exception e){}

        SharedPreferences prefs5 = getSharedPreferences("Appodeal_banner_ads_is_active", Context.MODE_PRIVATE);
        boolean Appodeal_banner_ads_is_active = prefs5.getBoolean("is_active", false);

        // Independent of updateMyAds, which can also show this banner when the promoted app is
        // installed.
        if (Appodeal_banner_ads_is_active) {

            allAdsLayout.setVisibility(View.VISIBLE);
            SharedPreferences appodeal_delay_banner= getSharedPreferences("Appodeal_delay_banner", Context.MODE_PRIVATE);
            boolean click_on_banner= appodeal_delay_banner.getBoolean("click",false);
            if( click_on_banner){

                Appodeal.show(this, Appodeal.BANNER_VIEW);
            }else{

                Appodeal.show(this, Appodeal.BANNER_VIEW);
			}
        }
        try {
            showRatingDialog();
        } catch (Exception e) {
        }


        try {
            SharedPreferences prefs2 = getSharedPreferences("StartApp_Ads_AppId", Context.MODE_PRIVATE);
            String startapp_id = prefs2.getString("startapp_id", "");
            SharedPreferences startapp = getSharedPreferences("StartApp_Ads_Status", Context.MODE_PRIVATE);
            boolean startapp_is_active = startapp.getBoolean("is_active", false);
            // StartApp is re-initialized with the third argument matching the status flag; when
            // inactive, return ads and the splash are also turned off.
            if (startapp_is_active) {
                StartAppSDK.init(this, startapp_id, true);

            } else {
                StartAppSDK.init(this, startapp_id, false);
                StartAppSDK.enableReturnAds(false);
                StartAppAd.disableSplash();
            }
        } catch (Exception e) {
        }

        try {
            SharedPreferences prefs = getSharedPreferences("Update_status", Context.MODE_PRIVATE);
            boolean is_active = prefs.getBoolean("is_active", false);
            // Runs only when the Update_status flag is set, and the chained call receives an
            // UpdateListener bound to this activity.
            if (is_active) {


                e.g.c.i.f_2.a()
                        .b("code")
                        .a(new UpdateListener(this));
            }
        } catch (Exception e) {
        }
        try {

            SharedPreferences prefs4 = getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
            boolean is_active = prefs4.getBoolean("is_active", false);
            if (is_active) {
                // Replaces the listener, so fills from the request below store the ad without
                // setting adColonyInterstitialReady, and misses set adColonyNotFilled.
                initAdColony();
            }


        } catch (Exception E) {
        }

        try {

            SharedPreferences interstitialPrefs = getSharedPreferences("Interstitial_status", Context.MODE_PRIVATE);
            boolean fb_Interstitial_status = interstitialPrefs.getBoolean("is_active", false);
            if (fb_Interstitial_status) {
                SharedPreferences prefs = getSharedPreferences("Interstitial_id", Context.MODE_PRIVATE);
                String fb_Interstitial_id = prefs.getString("fb_Interstitial_id", "");
                // A new interstitial is built and loaded on each resume while the flag is on, with
                // a listener class that receives this activity.
                facebookInterstitial = new InterstitialAd(this, fb_Interstitial_id);
                facebookInterstitial.setAdListener(new FacebookInterstitialListener(this));
                facebookInterstitial.loadAd();
            }

        } catch (Exception E) {
        }


        try {

            SharedPreferences prefs4 = getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
            final String interstitialId = prefs4.getString("AdColoney_interstial_id", "");
            if (getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE).getBoolean("is_active", false)) {
                // Same guard as in initAds: request only when there is no ad or it has expired.
                if (adColonyInterstitial == null || adColonyInterstitial.isExpired()) {
                    AdColony.requestInterstitial(interstitialId, adColonyListener, adColonyOptions);
                }
            }


        } catch (Exception E) {
        }



    }

	public final void showRatingDialog() {
		// Prompts only while never asked and the count exceeds 9. For example, tC = 10 with
		// RatingAsked false shows the dialog, while tC = 9 does not. Dismissing with back records
		// nothing, so the prompt returns on the next resume.
		if (!getPrefs().getBoolean("RatingAsked", false) && getPrefs().getInt("tC", 0) > 9) {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

			dialogBuilder.setMessage("Do you Like this app? is it useful for you? simple and easy to use? Let us know by rating it.thanks")
					.setTitle("Please Leave a Review")
					.setPositiveButton("ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// User clicked OK button

							launchRating(MainActivity.this);
							// Recording the answer after opening the store stops the prompt on
							// later resumes.
							SharedPreferences.Editor prefEditor = getPrefs().edit();
							prefEditor.putBoolean("RatingAsked", true);
							prefEditor.commit();

						}
					})
					.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// User clicked Cancel button
							saveRatingAsked(MainActivity.this, true);

						}


					});
			AlertDialog ratingDialog = dialogBuilder.create();
			ratingDialog.show();

		}
	}

    /**
     * Builds the form on the first call and reuses it afterwards. Its callbacks update consent,
     * show a toast on error, or call consentForm.f().
     */
    public void requestConsent() {
        if (consentForm == null) {



			c_2.e_2 formbuilder =
					new c_2.e_2(this);

			formbuilder.b = new e.e.a.d_2() {
				@Override
				public void c(e.e.a.a consentInfo)  {
					// Only PERSONALIZED yields true, so PARTLY_PERSONALIZED gives false here even
					// though storedConsent counts it as consent.
					consentGiven = consentInfo.c() == e.e.a.a.c_2.PERSONALIZED &&
							consentInfo.c() != e.e.a.a.c_2.NON_PERSONALIZED;
					// Only Appodeal is updated at once. AdColony reads consentGiven again the next
					// time its options are built.
					Appodeal.updateConsent(consentGiven);
				}

				@Override
				public void d(e.e.a.k.a formError) {
					Toast.makeText(MainActivity.this, "Consent form error: " + formError.a(), Toast.LENGTH_SHORT).show();

				}

				@Override
				public void a() {

				}

				@Override
				public void b() {
					consentForm.f();
				}



			};



			consentForm = new c_2(formbuilder, (byte) 0);
        }
		// State 3: the form is ready to be shown, otherwise it is loaded first
		if (consentForm.d == 3) {
			consentForm.f();
		} else {
			c_2 form = consentForm;
			c_2.c(new e.e.a.b(form));
		}
		}

	/**
	 * Same configuration as initAdColonyInterstitial, but this listener stores a filled ad without
	 * setting adColonyInterstitialReady, and a miss sets adColonyNotFilled instead of StartApp
	 * readiness. onResume calls it when "Adcoloney_is_active" is on.
	 */
	public void initAdColony() {

        SharedPreferences prefs = getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
        final String AdColoney_App_Id = prefs.getString("AdColoney_App_Id", "");
        final String interstitialId = prefs.getString("AdColoney_interstial_id", "");

        Log.e(tag, "onRequestFilled "+AdColoney_App_Id);
        Log.e(tag, "onRequestFilled "+interstitialId);
		Log.e(tag, "onRequestFilled "+consentGiven);

		final String CONSENT = consentGiven ? "1" : "0";
		AdColonyAppOptions appOptions = new AdColonyAppOptions()
                .setPrivacyFrameworkRequired(AdColonyAppOptions.COPPA, true)
                .setPrivacyFrameworkRequired("CCPA", true)  // CCPA condition
                .setPrivacyConsentString(AdColonyAppOptions.CCPA, "0")
                .setPrivacyFrameworkRequired(AdColonyAppOptions.GDPR, true)  // GDPR condition
                .setPrivacyConsentString(AdColonyAppOptions.GDPR, CONSENT)
                .setKeepScreenOn(true);


        AdColony.configure(this, appOptions, AdColoney_App_Id, interstitialId);

        adColonyOptions = new AdColonyAdOptions();
		adColonyListener = new AdColonyInterstitialListener() {
			@Override
			public void onRequestFilled(AdColonyInterstitial ad) {
				// Ad passed back in request filled callback, ad can now be shown
				adColonyInterstitial = ad;
			Log.e(tag, "onRequestFilled "+adColonyInterstitial.getZoneID());

			}

			@Override
			public void onRequestNotFilled(AdColonyZone zone) {
				// Ad request was not filled
				Log.e(tag, "onRequestNotFilled");
				adColonyNotFilled = true;


			}

			@Override
			public void onExpiring(AdColonyInterstitial ad) {
				// Request a new ad if ad is expiring
				AdColony.requestInterstitial(interstitialId, this, adColonyOptions);
				Log.e(tag, "onExpiring");

			}

			@Override
			public void onOpened(AdColonyInterstitial ad) {
				Log.e(tag, "onOpened");

			}
		};


	}


}
