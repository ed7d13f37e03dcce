/*
 * Routes taps on the main screen's buttons to one of eight handlers, chosen by an action code
 * fixed at construction, with owner used as MainActivity in every branch. The branches show a
 * video ad, open other screens, open store or social pages, or share the app. Most branches catch
 * failures, send them through ErrorReportTask with a tag naming the button, and then end the click
 * quietly. Any code outside 0 to 7 throws.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.data.AppConstant;
import app.data.ErrorReportTask;
import app.data.ShareTask;

import com.ixritro.stories.BookmarkActivity;
import com.ixritro.stories.CategoryActivity;
import com.ixritro.stories.GreetingCategoryActivity;
import com.ixritro.stories.MainActivity;
import com.ixritro.stories.R;

/**
 * One class serves all eight buttons, so the code passed to the constructor decides what a click
 * does.
 */
public final class MainClickListener implements View.OnClickListener {
    // Selects which button handler runs.
    public final int action;
    /**
     * Declared as Object but cast to MainActivity in every branch, so passing anything else fails
     * when the button is clicked.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 has no try block, so any exception from loadVideoAd propagates to the
            // caller.
            case 0:
                ((MainActivity) this.owner).loadVideoAd();
                return;
            case 1:
                try {
                    ((MainActivity) this.owner).startActivity(new Intent((MainActivity) this.owner, CategoryActivity.class));
                    return;
                } catch (Exception e) {
                    // The first array element is a fixed tag naming the screen and button. The
                    // second is the exception's message, which may be null.
                    new ErrorReportTask().execute(new String[]{"MainActivity-startlayoutClick", e.getLocalizedMessage()});
                    return;
                }
            case 2:
                try {
                    ((MainActivity) this.owner).startActivity(new Intent((MainActivity) this.owner, BookmarkActivity.class));
                    return;
                } catch (Exception e2) {
                    new ErrorReportTask().execute(new String[]{"MainActivity-bookmarkstories click", e2.getLocalizedMessage()});
                    return;
                }
            case 3:
                try {
                    AppConstant appConstant = new AppConstant();
                    // The network is checked before the category list, so an offline user gets the
                    // no-network toast even when categories are already loaded.
                    if (appConstant.isOnline((MainActivity) this.owner)) {
                        // The greeting screen opens only when at least one category is loaded; an
                        // empty list shows the no-data toast instead.
                        if (AppConstant.Companion.getGreetingCategories().size() >= 1) {
                            ((MainActivity) this.owner).startActivity(new Intent((MainActivity) this.owner, GreetingCategoryActivity.class));
                            return;
                        }
                        MainActivity target = (MainActivity) this.owner;
                        String message = target.getResources().getString(R.string.nodata1);
                        Toast.makeText(target, message, Toast.LENGTH_LONG).show();
                        return;
                    }
                    MainActivity target2 = (MainActivity) this.owner;
                    String message2 = target2.getResources().getString(R.string.nonetwork);
                    Toast.makeText(target2, message2, Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e22) {
                    new ErrorReportTask().execute(new String[]{"MainActivity-greetingBtnClick", e22.getLocalizedMessage()});
                    return;
                }
            case 4:
                try {
                    // First tries the store app's package. If no activity handles that, the
                    // ActivityNotFoundException branch retries the same URL without a package so
                    // any handler can open it. Other exceptions are reported instead.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + ((MainActivity) this.owner).getPackageName()));
                    intent.setPackage("com.android.vending");
                    ((MainActivity) this.owner).startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e3) {
                    ((MainActivity) this.owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + ((MainActivity) this.owner).getPackageName())));
                    return;
                } catch (Exception e222) {
                    new ErrorReportTask().execute(new String[]{"MainActivity-rateitBtnClick", e222.getLocalizedMessage()});
                    return;
                }
            case 5:
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.TEXT", "Hi, Friends I recommend you this application https://play.google.com/store/apps/details?id=" + ((MainActivity) this.owner).getPackageName());
                    intent2.setType("text/plain");
                    ((MainActivity) this.owner).startActivity(Intent.createChooser(intent2, "Send to..."));
                    // Runs only if the chooser started without throwing. It sends the app name
                    // with its version in parentheses, e.g. "Stories (1.2)", together with the
                    // link. Missing prefs default to empty strings, giving " ()".
                    new ShareTask().execute(new String[]{AppConstant.Companion.getPref().getString("appname", "") + " (" + AppConstant.Companion.getPref().getString("version", "") + ")", "https://play.google.com/store/apps/details?id=" + ((MainActivity) this.owner).getPackageName()});
                    return;
                } catch (Exception e2222) {
                    new ErrorReportTask().execute(new String[]{"MainActivity-shareitBtnClick", e2222.getLocalizedMessage()});
                    return;
                }
            case 6:
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    // Up to three attempts run in order: the page URI limited to the native app
                    // package, the same URI with any handler, then a web address. Each later
                    // attempt runs only if the one before it threw.
                    intent3.setData(Uri.parse("fb://page/000000000000000"));
                    intent3.setPackage("com.facebook.katana");
                    ((MainActivity) this.owner).startActivity(intent3);
                    return;
                } catch (Exception e4) {
                    try {
                        ((MainActivity) this.owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/000000000000000")));
                        return;
                    } catch (Exception e222222) {
                        ((MainActivity) this.owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/exampleapps")));
                        return;
                    }
                }
            // Uses the same store-then-any-handler fallback as action 4, for the developer page.
            case 7:
                try {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps"));
                    intent4.setPackage("com.android.vending");
                    ((MainActivity) this.owner).startActivity(intent4);
                    return;
                } catch (ActivityNotFoundException e5) {
                    ((MainActivity) this.owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
                    return;
                } catch (Exception e2222222) {
                    new ErrorReportTask().execute(new String[]{"MainActivity-moreAppsBtnClick", e2222222.getLocalizedMessage()});
                    return;
                }
            default:
                // Reached for any action code outside 0 to 7.
                throw new NullPointerException();
        }
    }

    public MainClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }
}
