/*
 * Downloads two XML feeds on a background thread and rebuilds shared lists from them. onPreExecute
 * first binds the shared preferences, then doInBackground runs parseCategories and parseGreetings
 * in that order, each against a fixed address. Both parsers drive one pull-parser loop over this
 * instance's fields. Tag names are set per feed, the image and name children fill imageUrl and
 * name, and each closing item tag appends a Greeting built from those two values to that feed's
 * list. Each parser catches and reports its own exceptions, so a failed categories fetch does not
 * stop the greetings fetch.
 */
package app.data;

import android.os.AsyncTask;

import com.ixritro.stories.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The String parameters are only null-checked, never read.
 */
public final class XmlDataLoader extends AsyncTask<String,Void,Boolean>
{
    /**
     * Compared only by parseCategories; parseGreetings leaves the value in place but never matches
     * against it.
     */
    public String appUrlTag = "";
    /**
     * dataUrl, factory, inputStreamReader and xmlPullParser are replaced at the start of each
     * parse and stay in the fields after it returns; only the reader is closed.
     */
    public URL dataUrl;
    public XmlPullParserFactory factory;
    /**
     * Set when the root element closes and checked at the top of the loop; each parse resets it
     * first.
     */
    public boolean finished;
    public InputStreamReader inputStreamReader;
    public String itemTag = "";
    public String nameTag = "";
    public XmlPullParser xmlPullParser;
    /**
     * Holds the last XmlPullParser event constant seen: 0 is START_DOCUMENT, 1 END_DOCUMENT, 2
     * START_TAG and 3 END_TAG; other values, such as TEXT, are passed over.
     */
    public int currentEventType = 0;
    /**
     * Name of the last start or end tag seen; text events leave it unchanged.
     */
    public String currentTag = "";
    public String rootTag = "";
    public String imageUrlTag = "";
    /**
     * imageUrl and name are never cleared between items or between the two parses. An item lacking
     * one of those children therefore reuses the previous item's value, or the last category's
     * value for the first greeting.
     */
    public String imageUrl = "";
    public String name = "";

    /**
     * Rebuilds the categories from a categorys feed of category items and stores each appurl in
     * preferences. Every exception is reported and swallowed, so callers always see a normal
     * return, and entries added before a failure stay in the list.
     */
    public final void parseCategories(final String url) {
        try {
            // Each parse starts unfinished; a flag left from an earlier run would otherwise end
            // the loop on its first check.
            this.finished = false;
            // Element names the loop matches for the categories feed; matching uses equals, so it
            // is case-sensitive.
            this.rootTag = "categorys";
            this.itemTag = "category";
            this.imageUrlTag = "imgurl";
            this.appUrlTag = "appurl";
            this.nameTag = "name";
            // A new factory and parser are made on every call, so no parser state carries over
            // from an earlier feed.
            final XmlPullParserFactory instance = XmlPullParserFactory.newInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "XmlPullParserFactory.newInstance()");
            this.factory = instance;
            final XmlPullParserFactory factory = this.factory;
            if (factory != null) {
                // With namespaces on, getName returns the local name without any prefix, so a
                // prefixed tag still matches these plain names.
                factory.setNamespaceAware(true);
                final XmlPullParserFactory factory2 = this.factory;
                if (factory2 != null) {
                    final XmlPullParser newPullParser = factory2.newPullParser();
                    Intrinsics.checkNotNullExpressionValue(newPullParser, "factory.newPullParser()");
                    this.xmlPullParser = newPullParser;
                    // A malformed address throws MalformedURLException here, which the catch below
                    // reports.
                    this.dataUrl = new URL(url);
                    final URL dataUrl = this.dataUrl;
                    if (dataUrl != null) {
                        final URLConnection openConnection = dataUrl.openConnection();
                        // Caches are turned off so each run fetches the feed afresh.
                        openConnection.setUseCaches(false);
                        // Connecting and each read wait 25 seconds at most.
                        openConnection.setConnectTimeout(25000);
                        openConnection.setReadTimeout(25000);
                        // getInputStream makes the connection, so failures to connect or read
                        // surface here as IOExceptions. The reader decodes with the platform
                        // default charset, not any encoding declared in the feed.
                        this.inputStreamReader = new InputStreamReader(openConnection.getInputStream());
                        final XmlPullParser xmlPullParser = this.xmlPullParser;
                        if (xmlPullParser != null) {
                            final InputStreamReader inputStreamReader = this.inputStreamReader;
                            if (inputStreamReader != null) {
                                xmlPullParser.setInput(inputStreamReader);
                                final XmlPullParser xmlPullParser2 = this.xmlPullParser;
                                if (xmlPullParser2 != null) {
                                    // A freshly set input reports START_DOCUMENT (0), so the first
                                    // pass through the loop only advances.
                                    int eventType = xmlPullParser2.getEventType();
                                    while (true) {
                                        this.currentEventType = eventType;
                                        // stop at the end of the document or once the root tag has closed
                                        if (this.currentEventType == 1 || this.finished) {
                                            return;
                                        }
                                        // Dispatch on the event: 0 falls straight through to
                                        // next(), 2 handles start tags and 3 handles end tags. Any
                                        // other event, such as whitespace text between tags, is
                                        // skipped.
                                        final int currentEventType = this.currentEventType;
                                        if (currentEventType != 0) {
                                            if (currentEventType != 2) {
                                                if (currentEventType == 3) {
                                                    final XmlPullParser xmlPullParser3 = this.xmlPullParser;
                                                    if (xmlPullParser3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                        throw null;
                                                    }
                                                    // End tags normally carry a name; the guard keeps
                                                    // currentTag from being set to null.
                                                    if (xmlPullParser3.getName() != null) {
                                                        final XmlPullParser xmlPullParser4 = this.xmlPullParser;
                                                        if (xmlPullParser4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                            throw null;
                                                        }
                                                        final String name = xmlPullParser4.getName();
                                                        Intrinsics.checkNotNullExpressionValue(name, "xmlPullParser.name");
                                                        this.currentTag = name;
                                                    }
                                                    // Worked trace for a categorys root holding one
                                                    // category with imgurl u and name n. The root start
                                                    // empties the list, imgurl sets imageUrl to u and
                                                    // name sets name to n. The closing category then
                                                    // adds one entry from u and n, and the closing
                                                    // categorys sets finished, so the next pass returns.
                                                    if (this.currentTag.equals(this.itemTag)) {
                                                        AppConstant.Companion.getGreetingCategories().add(new Greeting(this.imageUrl, this.name));
                                                    }
                                                    else if (this.currentTag.equals(this.rootTag)) {
                                                        // Closing the root ends parsing on the next pass, so
                                                        // anything after it in the response is never read.
                                                        this.finished = true;
                                                    }
                                                }
                                            }
                                            else {
                                                // Start tag: the name is recorded, then matched
                                                // against the root, the item and then the child
                                                // names, in that order.
                                                final XmlPullParser xmlPullParser5 = this.xmlPullParser;
                                                if (xmlPullParser5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                    throw null;
                                                }
                                                final String name2 = xmlPullParser5.getName();
                                                Intrinsics.checkNotNullExpressionValue(name2, "xmlPullParser.name");
                                                this.currentTag = name2;
                                                if (this.currentTag.equals(this.rootTag)) {
                                                    // The categories list is replaced by a new empty one
                                                    // rather than cleared, so the previous list object
                                                    // keeps its old entries.
                                                    AppConstant.Companion.setGreetingCategories(new ArrayList<Greeting>());
                                                }
                                                else if (!this.currentTag.equals(this.itemTag)) {
                                                    if (this.currentTag.equals(this.appUrlTag)) {
                                                        // nextText returns the element's text and leaves the
                                                        // parser on its end tag. Each appurl found
                                                        // overwrites the stored preference, so the last one
                                                        // wins; apply writes asynchronously.
                                                        AppConstant.Companion.getPref().edit().putString("appurl", this.xmlPullParser.nextText()).apply();
                                                    }
                                                    else if (this.currentTag.equals(this.imageUrlTag)) {
                                                        final XmlPullParser xmlPullParser6 = this.xmlPullParser;
                                                        if (xmlPullParser6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                            throw null;
                                                        }
                                                        // nextText stops on the child's end tag and the loop
                                                        // then calls next, so that end tag never reaches the
                                                        // end-tag branch and currentTag stays imgurl until
                                                        // the next tag.
                                                        final String nextText = xmlPullParser6.nextText();
                                                        Intrinsics.checkNotNullExpressionValue(nextText, "xmlPullParser.nextText()");
                                                        this.imageUrl = nextText;
                                                    }
                                                    else if (this.currentTag.equals(this.nameTag)) {
                                                        final XmlPullParser xmlPullParser7 = this.xmlPullParser;
                                                        if (xmlPullParser7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                            throw null;
                                                        }
                                                        final String nextText2 = xmlPullParser7.nextText();
                                                        Intrinsics.checkNotNullExpressionValue(nextText2, "xmlPullParser.nextText()");
                                                        this.name = nextText2;
                                                    }
                                                }
                                            }
                                        }
                                        final XmlPullParser xmlPullParser8 = this.xmlPullParser;
                                        if (xmlPullParser8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                            return;
                                        }
                                        // next moves to the following event; an
                                        // XmlPullParserException on malformed XML leaves the loop
                                        // through the catch below.
                                        eventType = xmlPullParser8.next();
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("inputStreamReader");
                            throw null;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                            return;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataUrl");
                        return;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    return;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
        }
        catch (Exception ex) {
            // The first string is a fixed context label and the second is the exception's message,
            // which may be null.
            new ErrorReportTask().execute(new String[]{"LoadGreatings - parseXmlcategoryData", ex.getLocalizedMessage()});
        }
        finally {
            // The feed's reader and its connection are released however the parse ended.
            try {
                if (this.inputStreamReader != null) {
                    this.inputStreamReader.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Same loop as parseCategories, but for the greetings feed and list. A greeting's
     * name comes from its category child, and appurl is not handled here.
     */
    public final void parseGreetings(String url) {
        try {
            // parseCategories leaves finished true once its root closes; without this reset the
            // greetings loop would return on its first check.
            this.finished = false;
            // For the greetings feed the item is greeting and its name comes from a category
            // child; a category start tag in this feed is read as a name, not as an item.
            this.rootTag = "greetings";
            this.itemTag = "greeting";
            this.imageUrlTag = "imgurl";
            this.nameTag = "category";
            final XmlPullParserFactory instance = XmlPullParserFactory.newInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "XmlPullParserFactory.newInstance()");
            this.factory = instance;
            final XmlPullParserFactory factory = this.factory;
            if (factory != null) {
                factory.setNamespaceAware(true);
                final XmlPullParserFactory factory2 = this.factory;
                if (factory2 != null) {
                    final XmlPullParser newPullParser = factory2.newPullParser();
                    Intrinsics.checkNotNullExpressionValue(newPullParser, "factory.newPullParser()");
                    this.xmlPullParser = newPullParser;
                    this.dataUrl = new URL(url);
                    final URL dataUrl = this.dataUrl;
                    if (dataUrl != null) {
                        final URLConnection openConnection = dataUrl.openConnection();
                        openConnection.setUseCaches(false);
                        // The same 25-second connect and read limits apply; a timeout surfaces as
                        // an exception reported by the catch below.
                        openConnection.setConnectTimeout(25000);
                        openConnection.setReadTimeout(25000);
                        this.inputStreamReader = new InputStreamReader(openConnection.getInputStream());
                        final XmlPullParser xmlPullParser = this.xmlPullParser;
                        if (xmlPullParser != null) {
                            final InputStreamReader inputStreamReader = this.inputStreamReader;
                            if (inputStreamReader != null) {
                                xmlPullParser.setInput(inputStreamReader);
                                final XmlPullParser xmlPullParser2 = this.xmlPullParser;
                                if (xmlPullParser2 != null) {
                                    int eventType = xmlPullParser2.getEventType();
                                    while (true) {
                                        this.currentEventType = eventType;
                                        // stop at the end of the document or once the root tag has closed
                                        if (this.currentEventType == 1 || this.finished) {
                                            return;
                                        }
                                        final int currentEventType = this.currentEventType;
                                        if (currentEventType != 0) {
                                            if (currentEventType != 2) {
                                                if (currentEventType == 3) {
                                                    final XmlPullParser xmlPullParser3 = this.xmlPullParser;
                                                    if (xmlPullParser3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                        throw null;
                                                    }
                                                    if (xmlPullParser3.getName() != null) {
                                                        final XmlPullParser xmlPullParser4 = this.xmlPullParser;
                                                        if (xmlPullParser4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                            throw null;
                                                        }
                                                        final String name = xmlPullParser4.getName();
                                                        Intrinsics.checkNotNullExpressionValue(name, "xmlPullParser.name");
                                                        this.currentTag = name;
                                                    }
                                                    // Each closing greeting appends one entry built from
                                                    // the latest category text and imgurl text,
                                                    // whichever order those children appeared in.
                                                    if (this.currentTag.equals(this.itemTag)) {
                                                        AppConstant.Companion.getGreetings().add(new Greeting(this.imageUrl, this.name));
                                                    }
                                                    else if (this.currentTag.equals(this.rootTag)) {
                                                        this.finished = true;
                                                    }
                                                }
                                            }
                                            else {
                                                final XmlPullParser xmlPullParser5 = this.xmlPullParser;
                                                if (xmlPullParser5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                    throw null;
                                                }
                                                final String name2 = xmlPullParser5.getName();
                                                Intrinsics.checkNotNullExpressionValue(name2, "xmlPullParser.name");
                                                this.currentTag = name2;
                                                if (this.currentTag.equals(this.rootTag)) {
                                                    // The root start replaces the greetings list. A feed
                                                    // without it appends to the existing one.
                                                    AppConstant.Companion.setGreetings(new ArrayList<Greeting>());
                                                }
                                                else if (!this.currentTag.equals(this.itemTag)) {
                                                    if (this.currentTag.equals(this.nameTag)) {
                                                        final XmlPullParser xmlPullParser6 = this.xmlPullParser;
                                                        if (xmlPullParser6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                            throw null;
                                                        }
                                                        final String nextText2 = xmlPullParser6.nextText();
                                                        Intrinsics.checkNotNullExpressionValue(nextText2, "xmlPullParser.nextText()");
                                                        this.name = nextText2;
                                                    }
                                                    else if (this.currentTag.equals(this.imageUrlTag)) {
                                                        final XmlPullParser xmlPullParser7 = this.xmlPullParser;
                                                        if (xmlPullParser7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                                            throw null;
                                                        }
                                                        final String nextText3 = xmlPullParser7.nextText();
                                                        Intrinsics.checkNotNullExpressionValue(nextText3, "xmlPullParser.nextText()");
                                                        this.imageUrl = nextText3;
                                                    }
                                                }
                                            }
                                        }
                                        final XmlPullParser xmlPullParser8 = this.xmlPullParser;
                                        if (xmlPullParser8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                            return;
                                        }
                                        eventType = xmlPullParser8.next();
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("inputStreamReader");
                            throw null;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("xmlPullParser");
                            return;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataUrl");
                        return;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    return;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
        }
        catch (Exception ex) {
            // Reported under its own label, distinct from the categories parse, so the two
            // failures can be told apart.
            new ErrorReportTask().execute(new String[]{"LoadGreetings - parseXmlGreetingData", ex.getLocalizedMessage()});
        }
        finally {
            // The feed's reader and its connection are released however the parse ended.
            try {
                if (this.inputStreamReader != null) {
                    this.inputStreamReader.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Runs on the worker thread after onPreExecute; the params are unused beyond the null check.
     */
    @Override
    public Boolean doInBackground(final String... array) {
        if (array == null) {
            Intrinsics.checkNotNullParameter(array, "params");
            throw null;
        }
        boolean b;
        try {
            // Categories are parsed before greetings. Each call handles its own exceptions, so the
            // greetings fetch runs even when the categories fetch failed.
            this.parseCategories("https://greetings-data.example/greetings/category/category.php");
            this.parseGreetings("https://greetings-data.example/greetings/greetings.php");
            b = true;
        }
        catch (Exception ex) {
            // Reached only if an exception escapes both parsers' own catch blocks; the result is
            // then false.
            b = false;
        }
        return b;
    }

    @Override
    public void onPostExecute(Boolean b) { super.onPostExecute(b);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the main thread before doInBackground, so the preferences are bound
        // before parseCategories writes appurl into them. Mode 0 is MODE_PRIVATE, and the file is
        // named after the package.
        AppConstant.Companion.setPref(SplashActivity.getInstance().getSharedPreferences(SplashActivity.getInstance().getPackageName(), 0));
    }
}
