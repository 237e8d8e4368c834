/*
 * Routes each click to one of 29 numbered actions or a fallback, chosen by actionId; target and
 * extra are cast to whatever types that action expects. Most actions dismiss a Dialog held in
 * extra and then show the interstitial ad of the Activity held in target. Action 4 handles the
 * camera permission prompt. Action 9 validates compound interest inputs, builds an HTML table and
 * loads it into a new WebView. Action 12 solves one of four simple interest formulas chosen by a
 * Spinner. Action 24 stores a star key and name, then opens another screen, and the fallback
 * dismisses a Firebase in-app message.
 */
package app.click;

import age.age_diff;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.Toast;

import ads.PageInfo;
import ads.StarListAdapter;

import app.dallalio.HtmlBuilder;
import app.ads.Strings;

import cybetec.audio_play;

import bmi.Bmirange;

import calculator.CompoundInterest;
import calculator.GstCalulation;
import calculator.SimpleInterestActivity;

import eltazo.Main_cash;

import ads.MyWebViewClient;
import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.FestivalActivity;
import com.drarofen.calendar.panchanga.rashiphala.MonthActivity;
import com.drarofen.calendar.panchanga.rashiphala.MuhurthActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationImageActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;
import com.drarofen.calendar.panchanga.rashiphala.PanjaHoraActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.RasiphalaluMain;
import com.drarofen.calendar.panchanga.rashiphala.SisuNameActivity;
import com.drarofen.calendar.panchanga.rashiphala.StarListActivity;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;
import com.drarofen.calendar.panchanga.rashiphala.VasthuluActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivityNew;

import permissions.PermissionHelper;

import dorvovia.Clock_Activity;
import dorvovia.NW_Activity;
import dorvovia.Toss_Activity;

import stop_watch.Main_stop;

import text.TextBuilderUtil;

import app.toast.ToastUtil;

import ixtadex.MainActivity;
import ixtadex.QRScannerActivity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

/**
 * Click listener shared by several screens; {@code actionId} selects the action,
 * {@code target} is the owning object and {@code extra} the captured value
 * (dialog, spinner, list item or activity).
 */
public final class ClickActionListener
		implements
			View.OnClickListener {

	/**
	 * Values 0 to 28 pick a named action. Any other value takes the default branch, which needs a
	 * FirebaseInAppMessagingDisplay in target and an Activity in extra.
	 */
	public final int actionId;
	/**
	 * Its runtime type must match the cast made by the selected case, otherwise onClick throws
	 * ClassCastException.
	 */
	public final Object target;
	/**
	 * Cast per case: a Dialog for the ad cases, a Spinner for 9 and 12, a PageInfo for 24 and an
	 * Activity for the fallback.
	 */
	public final Object extra;

	/**
	 * The parameter order is target, actionId, extra, which differs from the order the fields are
	 * declared in. Callers must pass the pair of objects that the chosen case casts to.
	 */
	public ClickActionListener(Object target, int actionId, Object extra) {
		this.actionId = actionId;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		// Filled only in case 12 once periodUnit is 1 or 2. For any other periodUnit it stays
		// empty, so the period row in the result table has a blank label.
		String periodLabel = "";
		switch (actionId) {
			// The dialog is dismissed before the ad is shown, so the ad appears over the activity
			// and not over the dialog. Cases 0 to 3, 5 to 8, 10, 11, 13 to 23 and 25 to 28 repeat
			// this step, each for a different activity type.
			case 0 : {
				((Dialog) extra).dismiss();
				Clock_Activity activity = (Clock_Activity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 1 : {
				((Dialog) extra).dismiss();
				NW_Activity activity = (NW_Activity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 2 : {
				((Dialog) extra).dismiss();
				Toss_Activity activity = (Toss_Activity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 3 : {
				((Dialog) extra).dismiss();
				Main_stop activity = (Main_stop) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 4 : {
				// The stored C_permission value decides between the system settings screen and a
				// fresh runtime request. A missing key reads as 0, which takes the request path.
				MainActivity activity = (MainActivity) target;
				int C_permission = activity.getSharedPreferences(
						"smart_tool_pref", Context.MODE_PRIVATE).getInt("C_permission", 0);
				Dialog dialog = (Dialog) extra;
				// When the stored value is 2, no runtime request is made. The user is sent to this
				// app's details page in system settings, built from a package URI of this app's
				// package name.
				if (C_permission == 2) {
					Intent intent = new Intent();
					// NEW_TASK lets the settings screen start as its own task. startActivity is
					// still called on the activity itself.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					Uri uri = Uri.fromParts("package",
							activity.getApplicationContext().getPackageName(), null);
					intent.setData(uri);
					activity.startActivity(intent);
				} else {
					// Only CAMERA is requested here. The outcome arrives through the activity's
					// permission result callback, not through this listener.
					String[] permissionsRequired = new String[]{
							Manifest.permission.CAMERA
					};
					PermissionHelper.requestPermissions(activity,
							permissionsRequired);
				}
				// Runs on both paths, so the dialog closes whether settings opened or a request
				// was made.
				dialog.dismiss();
				break;
			}
			case 5 : {
				((Dialog) extra).dismiss();
				QRScannerActivity activity = (QRScannerActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 6 : {
				((Dialog) extra).dismiss();
				age_diff activity = (age_diff) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 7 : {
				((Dialog) extra).dismiss();
				audio_play activity = (audio_play) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 8 : {
				((Dialog) extra).dismiss();
				Bmirange activity = (Bmirange) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 9 : {
				// The Spinner in extra holds the compounding choice, and periodType on the
				// activity picks the table layout. Inputs are checked in order: principal, rate,
				// time, then compounds. The first failure focuses that field, shows a toast and
				// stops, so at most one message appears per click.
				CompoundInterest interest = (CompoundInterest) target;
				Spinner spinnerCompounds = (Spinner) extra;
				float duration, rate, principal, unitsPerTerm;
				String text;
				// Principal is rejected when HtmlBuilder.textLength reports more than 10, when the
				// trimmed text is empty, when the text is a lone ".", or when Strings.floatOf
				// gives less than 0.01. For example, "0.005" fails on the last test.
				if (HtmlBuilder.textLength(interest.principalField) > 10
						|| (interest.principalField.getText().toString().trim().length() == 0)
						|| (interest.principalField.getText().toString()
								.equals(".")
								|| (Strings.floatOf(interest.principalField) < 0.01))) {
					interest.principalField.requestFocus();
					text = "Enter Principal Amount";
					Toast.makeText(interest, text,
							Toast.LENGTH_SHORT).show();
				} else if (HtmlBuilder.textLength(interest.rateField) > 5
						|| (interest.rateField.getText().toString().trim()
								.length() == 0)
						|| (interest.rateField.getText().toString().equals(
								".") || (Strings.floatOf(interest.rateField) < 0.01))) {
					// The rate field uses the same four tests with a limit of 5 characters, so
					// "12.5" passes and "123.45" passes, but "1234.56" fails.
					interest.rateField.requestFocus();
					text = "Enter Annual Interest Rate in (%)";
					Toast.makeText(interest, text,
							Toast.LENGTH_SHORT).show();
				} else if (HtmlBuilder.textLength(interest.timeField) > 3
						|| (interest.timeField.getText().toString().trim()
								.length() == 0)
						|| (interest.timeField.getText().toString().equals(
								".") || (Strings.floatOf(interest.timeField) < 0.01))) {
					// Time is limited to 3 characters. The toast text comes from the activity's
					// durationError, so its wording follows whichever period unit the activity has
					// set.
					interest.timeField.requestFocus();
					text = "" + interest.durationError;
					Toast.makeText(interest, text,
							Toast.LENGTH_SHORT).show();
				} else {

					// When the compounds field is hidden, the whole condition is false and the
					// calculation runs without reading that field.
					if (interest.compoundsField.getVisibility() == View.VISIBLE
							&& (HtmlBuilder.textLength(interest.compoundsField) > 2
						|| (interest.compoundsField.getText().toString().trim()
								.length() == 0)
						|| (interest.compoundsField.getText().toString().equals(
								".")
								|| (Strings.floatOf(interest.compoundsField) < 0.01))))

					{
						// the compounds field is only checked while it is shown
						interest.compoundsField.requestFocus();
						text = "Enter Compound Time";
						Toast.makeText(interest, text,
								Toast.LENGTH_SHORT).show();
					} else {
						// Here all three visible inputs passed validation, so each value is at
						// least 0.01.
						principal = Strings.floatOf(interest.principalField);
						rate = Strings.floatOf(interest.rateField);
						duration = Strings.floatOf(interest.timeField);
						int periodType = interest.periodType;
						String intervalLabel;
						// The annual rate becomes a per-term rate. unitsPerTerm is the number
						// of time units between compounding points in the periodType == 2 table, e.g.
						// Quarterly: 12% gives 3% every 3 units.
						if (spinnerCompounds.getSelectedItem().equals(
								"Yearly")) {
							// Yearly leaves rate as the full annual figure. unitsPerTerm 12 means
							// one compounding point every 12 units in the periodType 2 table.
							intervalLabel = "Yearly Interest";
							unitsPerTerm = 12;
						} else if (spinnerCompounds.getSelectedItem().equals(
								"Half Yearly")) {
							rate = rate / 2;
							unitsPerTerm = 6;
							intervalLabel = "Half Yearly Interest";
						} else if (spinnerCompounds.getSelectedItem().equals(
								"Quarterly")) {
							rate = rate / 4;
							unitsPerTerm = 3;
							intervalLabel = "Quarterly Interest";
						} else if (spinnerCompounds.getSelectedItem().equals(
								"Monthly")) {
							rate = rate / 12;
							intervalLabel = "Monthly Interest";
							unitsPerTerm = 1;
						} else {
							if (spinnerCompounds.getSelectedItem().equals(
									"Custom Compound")) {
								String customCountText = interest.compoundsField
										.getText().toString();
								// The custom count is parsed from the raw field text. With a count
								// of 2, an annual 10 becomes 5 per term.
								rate = rate / Float.parseFloat(customCountText);
								intervalLabel = "Custom Compound";
							} else {
								// A spinner item that matches none of the labels leaves rate
								// undivided and the interval label empty.
								intervalLabel = "";
							}
							// Custom and unmatched choices both set unitsPerTerm to 0. In the
							// periodType 2 loop, b starts at 1 and never equals 0, so every row
							// shows 0.00 gained and the unchanged principal.
							unitsPerTerm = 0;
						}
						// The header's second column takes the interval label. The third header
						// cell is appended after it as a separate cell.
						text = HtmlBuilder
								.concat("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:16px;} </style></head> <body><table style=width:100%><caption style=color:#000000;font-size:18px;padding: 5px><b>Compound Interest</caption><tr><th>Compound Interval</th><th>",
										intervalLabel,
										"<th>Principal Amount</th></tr>");
						float totalInterest;
						// periodType 2 prints one row per time unit and applies interest only at
						// multiples of unitsPerTerm. periodType 1 prints one row per compounding
						// term, grouped by year. Any other value produces the header and summary
						// with no rows.
						if (periodType == 2) {
							// interest is added only when the term reaches the next compounding point
							float balance = principal;
							float previousBalance = balance;
							// Example, 1000 at 12% Quarterly over 6 units: rate = 3, units 1 and 2
							// show 0.00 and 1000.00, unit 3 gains 30.00 to 1030.00, units 4 and 5
							// repeat 1030.00, unit 6 reaches 1060.90.
							float time = unitsPerTerm;
							totalInterest = 0;
							// b is compared against a float duration, so a fractional time such as
							// 2.5 gives rows 1 and 2 only.
							for (int b = 1; b <= duration; b++) {
								// Only on this row does the balance grow. totalInterest is
								// recomputed from the original principal, so it always holds the
								// cumulative gain so far.
								if (b == time) {
									balance = (rate / 100 + 1) * previousBalance;
									totalInterest = balance - principal;
									StringBuilder builder = new StringBuilder();
									builder.append(text);
									builder.append("<tr><td><b>");
									builder.append(b);
									builder.append("</b></td><td><b>₹ ");
									Float gained = balance - previousBalance;
									// Moves to the next compounding point. With Quarterly, time
									// goes 3, 6, 9 and so on.
									time += unitsPerTerm;
									builder.append(String.format("%.2f", gained));
									builder.append("</b></td><td><b>₹ ");
									text = Strings.formatAndFinish("%.2f", new Object[]{balance},
											builder, "</b></td></tr>");
									previousBalance = balance;
								} else {
									// Rows between compounding points show 0.00 gained and repeat
									// the last balance. Before the first point, that balance is
									// the starting principal.
									StringBuilder builder = new StringBuilder().append(text)
											.append("<tr><td>").append(b).append("</td><td>₹ ")
											.append(String.format("%.2f", Float.valueOf(0.0F)))
											.append("</td><td>₹ ");
									text = Strings.formatAndFinish("%.2f", new Object[]{balance},
											builder, "</td></tr>");
								}
							}
							// The grown balance replaces principal, so the summary's Total Principal is
							// the final amount. Initial Principal is read again from the field
							// below.
							principal = balance;
						} else if (periodType == 1) {
							// duration is turned from years into a count of terms, e.g. 2 years Quarterly gives 8 rows.
							float termsPerYear;
							// The spinner is read again here because duration has to be scaled
							// into terms. Yearly leaves duration unchanged and gives 1 term per
							// year.
							if (spinnerCompounds.getSelectedItem().equals(
									"Yearly")) {
								termsPerYear = 1;
							} else if (spinnerCompounds.getSelectedItem()
									.equals("Half Yearly")) {
								duration = duration * 2;
								termsPerYear = 2;
							} else if (spinnerCompounds.getSelectedItem()
									.equals("Quarterly")) {
								duration = duration * 4;
								termsPerYear = 4;
							} else if (spinnerCompounds.getSelectedItem()
									.equals("Monthly")) {
								duration = duration * 12;
								termsPerYear = 12;
							} else if (spinnerCompounds.getSelectedItem()
									.equals("Custom Compound")) {
								// The custom count comes from Strings.floatOf, while the rate
								// division above used Float.parseFloat on the same field. For a
								// count of 3 and 2 years, duration becomes 6 terms.
								termsPerYear = Strings
										.floatOf(interest.compoundsField);
								duration = duration * termsPerYear;
							} else {
								// An unmatched choice leaves duration unscaled. It makes
								// termsPerYear 0, and b % 0 then gives NaN, so no further year
								// headers are added.
								termsPerYear = 0;
							}
							// termsPerYear is a float, so the header reads, for example, "Year 1
							// (4.0 Terms)".
							text += "<tr><td colspan=3 bgcolor=#F0AF00 style=color:#FFFFFF;><b>Year 1 ("
									+ termsPerYear + " Terms)</td></tr>";
							float previousBalance = principal;
							totalInterest = 0;
							int term = 1;
							int n = 2;
							// Example, 1000 at 12% Half Yearly for 1 year: rate = 6, duration = 2. Row 1
							// gains 60.00 to 1060.00, row 2 gains 63.60 to 1123.60, and total
							// interest is 123.60.
							for (int b = 1; b <= duration; b++) {
								// Each row compounds once on the previous balance. totalInterest
								// is recomputed as the running gain over the original principal,
								// so its final value is the full interest.
								float next = (rate / 100 + 1) * previousBalance;
								float gained = next - previousBalance;
								totalInterest = next - principal;
								// Shading alternates by term number within a year. term restarts
								// at 1 after each year header, so every year starts with an
								// unshaded row.
								if (term % 2 != 0) {
									StringBuilder builder = new StringBuilder().append(text)
											.append("<tr><td>").append(term).append("</td><td>₹ ")
											.append(String.format("%.2f", Float.valueOf(gained)))
											.append("</td><td>₹ ");
									text = Strings.formatAndFinish("%.2f", new Object[]{next},
											builder, "</td></tr>");
								} else {
									StringBuilder builder = new StringBuilder().append(text)
											.append("<tr bgcolor=#808080><td>").append(term)
											.append("</td><td>₹ ")
											.append(String.format("%.2f", Float.valueOf(gained)))
											.append("</td><td>₹ ");
									text = Strings.formatAndFinish("%.2f", new Object[]{next},
											builder, "</td></tr>");
								}
								term++;
								// a new year header after every full set of terms, except after the last row
								if (b != duration && (b % termsPerYear == 0)) {
									// n starts at 2 because the Year 1 header was written before
									// the loop. For 2 years Quarterly, this header appears once,
									// after row 4.
									text += "<tr><td colspan=3 bgcolor=#F0AF00  style=color:#FFFFFF;><b>Year "
											+ n
											+ " ("
											+ termsPerYear
											+ " Terms)</td></tr>";
									n = n + 1;
									term = 1;
								}
								// Carries the balance into the next term. Without it, every row
								// would compound from the original principal.
								previousBalance = next;
							}
							// principal ends as the last balance for the Total Principal row, as in the periodType
							// == 2 branch.
							principal = previousBalance;
						} else {
							// With no rows built, the summary shows zero interest and the
							// untouched principal.
							totalInterest = 0;
						}
						// Summary rows: final balance, original principal read again from the
						// field, total interest, the annual rate as entered (not the per-term
						// rate), the raw time text and the interval label.
						StringBuilder builder = TextBuilderUtil.builderOf(text,
								"<tr><td colspan=2><b>Total Principal</td><td><b>₹ ");
						Strings.formatAndAppend("%.2f", new Object[]{principal}, builder,
								"</td></tr><tr><td colspan=2><b>Initial Principal</td><td><b>₹ ");
						builder.append(String.format("%.2f",
								Strings.floatObjectOf(interest.principalField)));
						builder.append("</td></tr><tr><td colspan=2><b>Total interest</td><td><b>₹ ");
						Strings.formatAndAppend("%.2f", new Object[]{totalInterest}, builder,
								"</td></tr><tr><td colspan=2><b>Annual Interest</td><td><b>");
						Strings.formatAndAppend("%.2f",
								new Object[]{Strings.floatObjectOf(interest.rateField)}, builder,
								" %</td></tr><tr><td colspan=2><b>");
						// Strings.concat closes the table and document onto the assembled rows.
						// The result replaces text as the full page handed to the WebView.
						text = Strings.concat(builder.append(interest.durationLabel)
								.append("</td><td><b>")
								.append(interest.timeField.getText().toString())
								.append("</td></tr><tr><td colspan=2><b>Compound Interval</td><td><b>")
								.append(intervalLabel).append("</td></tr>").toString(),
								"</table>"
								+ "</body></html>");
						// Earlier results are removed first, so each calculation shows a single
						// table.
						interest.resultLayout.removeAllViews();
						LayoutInflater inflater = (LayoutInflater) interest
								.getApplicationContext().getSystemService(
										Context.LAYOUT_INFLATER_SERVICE);
						View layout = inflater
								.inflate(R.layout.webview_row, null);
						// The container is made visible before the inflated row is added.
						interest.resultContainer.setVisibility(View.VISIBLE);
						interest.resultLayout.addView(layout);
						// A new WebView is stored on the activity on every calculation, replacing
						// any earlier reference.
						interest.resultWebView = (WebView) layout
								.findViewById(R.id.content_web_view);
						// JavaScript is enabled, and the client is a MyWebViewClient built with
						// this activity and the value 2.
						interest.resultWebView.getSettings().setJavaScriptEnabled(
								true);
						interest.resultWebView
								.setWebChromeClient(new WebChromeClient());
						interest.resultWebView
								.setWebViewClient(new MyWebViewClient(interest, 2));
						// The HTML is passed as a string with a placeholder base URL, so nothing
						// is fetched from the network to build the page.
						interest.resultWebView
								.loadDataWithBaseURL(
										"same://ur/l/tat/does/not/work/compound",
										text, "text/html", "UTF-8", null);
					}

				}
				// Runs after every outcome of case 9, including a failed validation, so the
				// keyboard is hidden either way.
				ToastUtil.hideKeyboard(interest, view);
				break;
			}
			case 10 : {
				((Dialog) extra).dismiss();
				CompoundInterest interest = (CompoundInterest) target;
				interest.interstitialAd.show(interest);
				break;
			}
			case 11 : {
				((Dialog) extra).dismiss();
				GstCalulation calulation = (GstCalulation) target;
				calulation.interstitialAd.show(calulation);
				break;
			}
			case 12 : {
				// The activity supplies length limits and error texts for each of its three
				// inputs, so the same checks serve every spinner mode. Inputs are checked in
				// order: first, second, third.
				SimpleInterestActivity activity = (SimpleInterestActivity) target;
				String text = "";
				// Same four rejection tests as case 9, but the length limit is firstInputLength
				// from the activity and the message is firstInputError.
				if (HtmlBuilder.textLength(activity.firstInput) > activity.firstInputLength
						|| (activity.firstInput.getText().toString().trim().length() == 0)
						|| (activity.firstInput.getText().toString().equals(".") || (Strings
								.floatOf(activity.firstInput) < 0.01))) {
					activity.firstInput.requestFocus();
					text = text + activity.firstInputError;
					Toast.makeText(activity, text,
							Toast.LENGTH_SHORT).show();
				} else if (HtmlBuilder.textLength(activity.secondInput) > activity.secondInputLength
						|| (activity.secondInput.getText().toString().trim().length() == 0)
						|| (activity.secondInput.getText().toString().equals(".") || (Strings
								.floatOf(activity.secondInput) < 0.01))) {
					activity.secondInput.requestFocus();
					text = text + activity.secondInputError;
					Toast.makeText(activity, text,
							Toast.LENGTH_SHORT).show();
				} else if (HtmlBuilder.textLength(activity.thirdInput) > activity.thirdInputLength
						|| (activity.thirdInput.getText().toString().trim().length() == 0)
						|| (activity.thirdInput.getText().toString().equals(".") || (Strings
								.floatOf(activity.thirdInput) < 0.01))) {
					activity.thirdInput.requestFocus();
					text = text + activity.thirdInputError;
					Toast.makeText(activity, text,
							Toast.LENGTH_SHORT).show();
				} else {
					// The selected position decides what is solved for: 0 gives interest, 1 and 2
					// each solve a different formula, and 3 gives the period.
					Spinner spinnerSI = (Spinner) extra;
					if (spinnerSI.getSelectedItemPosition() == 0) {
						{
							float ratePrincipal, numerator,
									p, r, n, SI;
							// periodUnit 1 means years, with SI = P x R x N / 100. Example: 1000
							// at 10 for 2 gives 200.00.
							if (activity.periodUnit == 1) {
								p = Strings.floatOf(activity.firstInput);
								r = Float.parseFloat(activity.secondInput.getText()
										.toString());
								ratePrincipal = r * p;
								n = Float.parseFloat(activity.thirdInput.getText()
										.toString());
								numerator = n * ratePrincipal;
								SI = numerator / 100;
								periodLabel = "Number of Years ";
							} else if (activity.periodUnit == 2) {
								p = Strings.floatOf(activity.firstInput);
								r = Float.parseFloat(activity.secondInput.getText()
										.toString());
								ratePrincipal = r * p;
								n = Float.parseFloat(activity.thirdInput.getText()
										.toString());
								numerator = n * ratePrincipal;
								// Months divide by 1200 (12 x 100). Example: 1000 at 12 for 6
								// months gives 72000 / 1200 = 60.00.
								SI = numerator / 1200;
								periodLabel = "Number of Months ";
							} else {
								// Any other periodUnit shows 0.00 without reading the inputs.
								SI = 0;
							}
							StringBuilder builder = new StringBuilder("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:16px;}</style></head> <body  ><table style=width:100%><caption style=color:#000000;font-size:18px;padding: 5px><b>Simple Interest</caption><tr><td><b>Simple Interest</td><td><b>₹ ");
							Strings.formatAndAppend("%.2f", new Object[]{SI}, builder,
									"</td></tr><tr><td>Principal Amount</td><td>₹ ");
							// The principal row formats firstInput through Double.parseDouble. The
							// rate and period rows show the raw text as typed.
							text = builder.append(String.format("%.2f", Double.parseDouble(activity.firstInput.getText().toString())))
									.append("</td></tr><tr><td>Annual Interest Rate (%)</td><td>")
									.append(activity.secondInput.getText().toString())
									.append(" %</td></tr><tr><td>")
									.append(periodLabel).append("</td><td>")
									.append(activity.thirdInput.getText().toString())
									.append("</td></tr>").toString();
							// showResult on the activity receives the finished HTML document.
							activity.showResult(text + "</table>"
									+ "</body></html>");
						}
					} else if (spinnerSI.getSelectedItemPosition() == 1) {
						{
							float numerator,
									p, r, n, SI;
							// Here firstInput is the interest amount and secondInput the rate.
							// Result = interest x 100 / (N x rate). Example: 200 interest at 10
							// over 2 years gives 20000 / 20 = 1000.00, shown in the Principal
							// Amount row.
							if (activity.periodUnit == 1) {
								r = Float.parseFloat(activity.firstInput.getText().toString());
								numerator = r * 100;
								p = Strings.floatOf(activity.secondInput);
								n = Float.parseFloat(activity.thirdInput.getText()
										.toString());
								// With months, the factor is 1200. Example: interest 60 at 12 over
								// 6 months gives 72000 / 72 = 1000.00.
								SI = numerator / (n * p);
								periodLabel = "Number of Years ";
							} else if (activity.periodUnit == 2) {
								r = Float.parseFloat(activity.firstInput.getText().toString());
								numerator = r * 1200;
								p = Strings.floatOf(activity.secondInput);
								n = Float.parseFloat(activity.thirdInput.getText()
										.toString());
								SI = numerator / (n * p);
								periodLabel = "Number of Months ";
							} else {
								SI = 0;
							}
							StringBuilder builder = new StringBuilder("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:16px;}</style></head> <body  ><table style=width:100%><caption style=color:#000000;font-size:18px;padding: 5px><b>Simple Interest</caption><tr><td><b>Principal Amount</td><td><b>₹ ");
							Strings.formatAndAppend("%.2f", new Object[]{SI}, builder,
									"</td></tr><tr><td>Simple Interest</td><td>₹ ");
							text = builder.append(activity.firstInput.getText().toString())
									.append("</td></tr><tr><td>Annual Interest Rate (%)</td><td>")
									.append(activity.secondInput.getText().toString())
									.append(" %</td></tr><tr><td>")
									.append(periodLabel).append("</td><td>")
									.append(activity.thirdInput.getText().toString())
									.append("</td></tr>").toString();
							activity.showResult(text + "</table>"
									+ "</body></html>");
						}
					} else if (spinnerSI.getSelectedItemPosition() == 2) {
						{
							float numerator,
									p, r, n, SI;
							// Here firstInput is the principal and secondInput the interest
							// amount. Result = interest x 100 / (N x principal). Example: 1000
							// principal, 200 interest, 2 years gives 20000 / 2000 = 10.00 %.
							if (activity.periodUnit == 1) {
								r = Float.parseFloat(activity.secondInput.getText().toString());
								numerator = r * 100;
								p = Strings.floatOf(activity.firstInput);
								n = Float.parseFloat(activity.thirdInput.getText()
										.toString());
								// The month variant multiplies by 1200. Example: 1000 principal,
								// 60 interest, 6 months gives 72000 / 6000 = 12.00 %.
								SI = numerator / (n * p);
								periodLabel = "Number of Years ";
							} else if (activity.periodUnit == 2) {
								r = Float.parseFloat(activity.secondInput.getText().toString());
								numerator = r * 1200;
								p = Strings.floatOf(activity.firstInput);
								n = Float.parseFloat(activity.thirdInput.getText()
										.toString());
								SI = numerator / (n * p);
								periodLabel = "Number of Months ";
							} else {
								SI = 0;
							}
							StringBuilder builder = new StringBuilder("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:16px;}</style></head> <body  ><table style=width:100%><caption style=color:#000000;font-size:18px;padding: 5px><b>Simple Interest</caption><tr><td><b>Annual Interest Rate (%)</td><td><b>");
							Strings.formatAndAppend("%.2f", new Object[]{SI}, builder,
									" %</td></tr><tr><td>Principal Amount</td><td>₹ ");
							text = builder.append(activity.firstInput.getText().toString())
									.append("</td></tr><tr><td>Simple Interest</td><td>₹ ")
									.append(activity.secondInput.getText().toString())
									.append("</td></tr><tr><td>")
									.append(periodLabel).append("</td><td>")
									.append(activity.thirdInput.getText().toString())
									.append("</td></tr>").toString();
							activity.showResult(text + "</table>"
									+ "</body></html>");
						}
					} else if (spinnerSI.getSelectedItemPosition() == 3) {
						{
							float numerator,
									p, r, n;
							// periodUnit is not consulted in this mode. The period is always
							// solved in years, then shown again in months.
							numerator = Float.parseFloat(activity.secondInput.getText().toString()) * 100;
							r = Strings.floatOf(activity.firstInput);
							n = Float.parseFloat(activity.thirdInput.getText().toString());
							// Years = interest x 100 / (rate x principal). Example: principal
							// 1000, interest 200, rate 10 gives 20000 / 10000 = 2.00.
							p = numerator / (n * r);
							StringBuilder builder = new StringBuilder("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:16px;}</style></head> <body  ><table style=width:100%><caption style=color:#000000;font-size:18px;padding: 5px><b>Simple Interest</caption><tr><td><b>Number of Years<br>Number of Months</td><td><b>");
							builder.append(String.format("%.2f", Float.valueOf(p)));
							builder.append("<br>");
							// The months figure is the years result times 12, so 2.00 years shows
							// as 24.00.
							Strings.formatAndAppend("%.2f", new Object[]{p * 12}, builder,
									"</td></tr><tr><td>Principal Amount</td><td>₹ ");
							text = builder.append(activity.firstInput.getText().toString())
									.append("</td></tr><tr><td>Simple Interest</td><td>₹ ")
									.append(activity.secondInput.getText().toString())
									.append("</td></tr><tr><td>Annual Interest Rate (%)</td><td>")
									.append(activity.thirdInput.getText().toString())
									.append(" %</td></tr>").toString();
							activity.showResult(text + "</table>"
									+ "</body></html>");
						}
					}
				}
				// Focus moves to thirdInput before the keyboard is hidden. The window token passed
				// comes from whichever view has focus at that moment.
				activity.thirdInput.requestFocus();
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), 0);
				break;
			}
			case 13 : {
				((Dialog) extra).dismiss();
				SimpleInterestActivity activity = (SimpleInterestActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 14 : {
				((Dialog) extra).dismiss();
				Main_cash activity = (Main_cash) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 15 : {
				((Dialog) extra).dismiss();
				DayActivity activity = (DayActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 16 : {
				((Dialog) extra).dismiss();
				FestivalActivity activity = (FestivalActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 17 : {
				((Dialog) extra).dismiss();
				MonthActivity activity = (MonthActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 18 : {
				((Dialog) extra).dismiss();
				MuhurthActivity activity = (MuhurthActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 19 : {
				((Dialog) extra).dismiss();
				NotificationImageActivity activity = (NotificationImageActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 20 : {
				((Dialog) extra).dismiss();
				NotificationTextActivity activity = (NotificationTextActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 21 : {
				((Dialog) extra).dismiss();
				PanjaHoraActivity activity = (PanjaHoraActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 22 : {
				((Dialog) extra).dismiss();
				RasiphalaluMain activity = (RasiphalaluMain) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 23 : {
				((Dialog) extra).dismiss();
				SisuNameActivity activity = (SisuNameActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 24 : {
				// The listener's target is a StarListAdapter, which gives access to its activity.
				// extra is the tapped list item.
				StarListActivity starActivity = ((StarListAdapter) target).activity;
				PageInfo page = (PageInfo) extra;
				// Each branch below writes both values again, so these starting values matter only
				// as initializers.
				String starName = "ಅಶ್ವಿನಿ",
						starKey = "1n";
				// Concatenating with an empty string turns a null title into the text "null",
				// which matches no branch.
				String strTitle = "" + page.title;
				if (strTitle.equals("ಅಶ್ವಿನಿ")) {
					starName = "ಅಶ್ವಿನಿ";
					starKey = "1n";
				} else if (strTitle.equals("ಭರಣಿ")) {
					starName = "ಭರಣಿ";
					starKey = "2n";
				} else if (strTitle.equals("ಕೃತ್ತಿಕ")) {
					starName = "ಕೃತ್ತಿಕ";
					starKey = "3n";
				} else if (strTitle.equals("ರೋಹಿಣಿ")) {
					starName = "ರೋಹಿಣಿ";
					starKey = "4n";
				} else if (strTitle.equals("ಮೃಗಶಿರ")) {
					starName = "ಮೃಗಶಿರ";
					starKey = "5n";
				} else if (strTitle.equals("ಆರ್ದ್ರಾ")) {
					starName = "ಆರ್ದ್ರಾ";
					starKey = "6n";
				} else if (strTitle.equals("ಪುನರ್ವಸು")) {
					starName = "ಪುನರ್ವಸು";
					starKey = "7n";
				} else if (strTitle.equals("ಪುಷ್ಯ")) {
					starName = "ಪುಷ್ಯ";
					starKey = "8n";
				} else if (strTitle.equals("ಆಶ್ಲೇಷ")) {
					starName = "ಆಶ್ಲೇಷ";
					starKey = "9n";
				} else if (strTitle.equals("ಮಖ")) {
					starName = "ಮಖ";
					starKey = "10n";
				} else if (strTitle.equals("ಪುಬ್ಬಾ")) {
					starName = "ಪುಬ್ಬಾ";
					starKey = "11n";
				} else if (strTitle.equals("ಉತ್ತರ ಫಾಲ್ಗುಣಿ")) {
					starName = "ಉತ್ತರ ಫಾಲ್ಗುಣಿ";
					starKey = "12n";
				} else if (strTitle.equals("ಹಸ್ತ")) {
					starName = "ಹಸ್ತ";
					starKey = "13n";
				} else if (strTitle.equals("ಚಿತ್ತ")) {
					starName = "ಚಿತ್ತ";
					starKey = "14n";
				} else if (strTitle.equals("ಸ್ವಾತಿ")) {
					starName = "ಸ್ವಾತಿ";
					starKey = "15n";
				} else if (strTitle.equals("ವಿಶಾಖ")) {
					starName = "ವಿಶಾಖ";
					starKey = "16n";
				} else if (strTitle.equals("ಅನುರಾಧ")) {
					starName = "ಅನುರಾಧ";
					starKey = "17n";
				} else if (strTitle.equals("ಜೇಷ್ಠ")) {
					starName = "ಜೇಷ್ಠ";
					starKey = "18n";
				} else if (strTitle.equals("ಮೂಲ")) {
					starName = "ಮೂಲ";
					starKey = "19n";
				} else if (strTitle.equals("ಪೂರ್ವ ಆಷಾಢ")) {
					starName = "ಪೂರ್ವ ಆಷಾಢ";
					starKey = "20n";
				} else if (strTitle.equals("ಉತ್ತರ ಆಷಾಢ")) {
					starName = "ಉತ್ತರ ಆಷಾಢ";
					starKey = "21n";
				} else if (strTitle.equals("ಶ್ರವಣ")) {
					starName = "ಶ್ರವಣ";
					starKey = "22n";
				} else if (strTitle.equals("ಧನಿಷ್ಠ")) {
					starName = "ಧನಿಷ್ಠ";
					starKey = "23n";
				} else if (strTitle.equals("ಶತಭಿಷ")) {
					starName = "ಶತಭಿಷ";
					starKey = "24n";
				} else if (strTitle.equals("ಪೂರ್ವಾ ಭಾದ್ರ")) {
					starName = "ಪೂರ್ವಾ ಭಾದ್ರ";
					starKey = "25n";
				} else if (strTitle.equals("ಉತ್ತರಾ ಭಾದ್ರ")) {
					starName = "ಉತ್ತರಾ ಭಾದ್ರ";
					starKey = "26n";
				} else if (strTitle.equals("ರೇವತಿ")) {
					starName = "ರೇವತಿ";
					starKey = "27n";
				} else {
					// unknown star: nothing is saved or opened
					return;
				}
				// Both preferences are written through the activity's helper before the screen
				// opens. The key runs from 1n to 27n in the order of the branches above.
				starActivity.helper.putString(starActivity,
						"rasii", starKey);
				starActivity.helper.putString(starActivity,
						"rasii2", starName);
				// Opens RasiphalaluMain from the star list activity, with no extras beyond the
				// stored preferences.
				Strings.openActivity(starActivity,
						RasiphalaluMain.class);
				break;
			}
			case 25 : {
				((Dialog) extra).dismiss();
				UpavasamActivity activity = (UpavasamActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 26 : {
				((Dialog) extra).dismiss();
				VasthuluActivity activity = (VasthuluActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 27 : {
				((Dialog) extra).dismiss();
				WebviewActivity activity = (WebviewActivity) target;
				activity.interstitialAd.show(activity);
				break;
			}
			case 28 : {
				((Dialog) extra).dismiss();
				WebviewActivityNew activity = (WebviewActivityNew) target;
				activity.interstitialAd.show(activity);
				break;
			}
			default : {
				// The CLICK event reaches the callback before dismissFiam runs. inAppMessage and
				// callbacks are cleared afterward. Null callbacks skip the event, but the dismissal
				// still happens.
				FirebaseInAppMessagingDisplay display = (FirebaseInAppMessagingDisplay) target;
				// The callbacks are read before they are cleared below, so the dismissal event
				// uses the callbacks of the message being closed.
				FirebaseInAppMessagingDisplayCallbacks callback = display.callbacks;
				if (callback != null) {
					// CLICK is reported as the dismiss type, which separates this path from other
					// ways a message can close.
					InAppMessagingDismissType event = InAppMessagingDismissType.CLICK;
					((DisplayCallbacksImpl) callback).messageDismissed(event);
				}
				Logging.logd("Dismissing fiam");
				// extra must be the Activity the message is displayed over. dismissFiam receives
				// it directly.
				display.dismissFiam((Activity) extra);
				// Clearing the message and callbacks after dismissal means a second click finds
				// null callbacks and sends no event.
				display.inAppMessage = null;
				display.callbacks = null;
			}
		}
	}
}
