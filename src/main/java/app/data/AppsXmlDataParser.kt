/*
 * Downloads two XML app feeds in the background into AppConstant.appList and
 * AppConstant.otherAppList, then posts a usage record. onPreExecute runs on the UI thread and
 * loads AppConstant.pref, which sendView needs. doInBackground then runs the two parses in order,
 * followed by sendView. Both parse methods share this instance's parser and value fields, so one
 * instance must not run them concurrently. Each method catches and reports its own errors, so the
 * returned result does not show whether the feeds loaded.
 */
package app.data

import android.os.AsyncTask
import android.os.Build
import com.ixritro.stories.SplashActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class AppsXmlDataParser : AsyncTask<String, Void, Boolean>()
{
	private lateinit var factory: XmlPullParserFactory
	private lateinit var xmlPullParser: XmlPullParser
	private lateinit var inputStreamReader: InputStreamReader
	private lateinit var dataUrl: URL
	private var eventType: Int = 0

	private var appCount: Int = 0
	private var currentTag: String = ""
	private var appsTag: String = ""
	private var appTag: String = ""
	private var appNameTag: String = ""
	private var iconUrlTag: String = ""
	private var appUrlTag: String = ""
	private var appName: String = ""
	private var appUrl: String = ""
	private var iconUrl: String = ""
	/**
	 * Set when the closing apps tag is reached, which ends the loop before END_DOCUMENT, so any
	 * later content is ignored.
	 */
	private var finished: Boolean = false
	
	/**
	 * Expects apps, then app elements, each holding appname, appurl and iconurl. Every closing app
	 * tag appends one AppItem built from the most recent values.
	 */
	fun parseFeedIntoAppList(url: String)
	{
		try
		{
			this.finished = false
			
			this.appsTag = "apps"
			this.appTag = "app"
			this.iconUrlTag = "iconurl"
			this.appNameTag = "appname"
			this.appUrlTag = "appurl"
			this.factory = XmlPullParserFactory.newInstance()
			// With namespace awareness on, name returns the local name, so tags are matched
			// without any prefix.
			this.factory.setNamespaceAware(true)
			this.xmlPullParser = this.factory.newPullParser()
			this.dataUrl = URL(url)
			val urlConnection = this.dataUrl.openConnection()
			urlConnection.useCaches = false
			// Waits up to 25 seconds to connect and for each read. Caching is off so each run
			// fetches current lists.
			urlConnection.connectTimeout = 25000
			urlConnection.readTimeout = 25000
			// getInputStream opens the connection. A timeout or HTTP failure throws here and lands
			// in the catch below.
			this.inputStreamReader = InputStreamReader(urlConnection.getInputStream())
			this.xmlPullParser.setInput(this.inputStreamReader)
			this.eventType = this.xmlPullParser.eventType
			while (this.eventType != XmlPullParser.END_DOCUMENT && !this.finished)
			{
				when (this.eventType)
				{
					XmlPullParser.START_TAG ->
					{
						this.currentTag = this.xmlPullParser.name
						if (this.currentTag == this.appsTag)
						{
							// The list is replaced only on reaching apps. If the fetch fails
							// before that, the previous list stays. If it fails midway, the
							// entries added so far remain.
							AppConstant.appList = ArrayList()

						}
						else if (this.currentTag == this.appTag)
						{
							this.appCount++
						}
						else if (this.currentTag == this.appNameTag)
						{
							// nextText consumes the text and leaves the parser on this element's
							// end tag. The loop's next() then steps past it, so these end tags
							// never reach the END_TAG branch.
							this.appName = this.xmlPullParser.nextText()
						}
						else if (this.currentTag == this.appUrlTag)
						{
							this.appUrl = this.xmlPullParser.nextText()
						}
						else if (this.currentTag == this.iconUrlTag)
						{
							this.iconUrl = this.xmlPullParser.nextText()
						}
					}

					XmlPullParser.END_TAG ->
					{
						if (this.xmlPullParser.name != null)
						this.currentTag = this.xmlPullParser.name

						if (this.currentTag == this.appTag)
						{
							// The value fields are not cleared between apps. If app A has iconurl
							// x and app B has none, B is added with x.
							AppConstant.appList.add(AppItem(this.appName, this.appUrl, this.iconUrl))
						}
						else if (this.currentTag == this.appsTag)
						{
							// Stops the loop at the first closing apps tag.
							this.finished = true
						}
					}
				}
				this.eventType = this.xmlPullParser.next()
			}
		}
		catch (e: Exception)
		{
			val task = ErrorReportTask()
			task.execute("AppsXmlDataParser - parseXmlDataApps1", e.localizedMessage)
		}
		finally
		{
			// The feed's reader and its connection are released however the parse ended.
			if (this::inputStreamReader.isInitialized) this.inputStreamReader.close()
		}

	}
	
	/**
	 * Same parse as parseFeedIntoAppList, but it fills otherAppList. The value fields still hold
	 * the last values from the first feed, so a first app missing a tag inherits them.
	 */
	fun parseFeedIntoOtherList(url: String)
	{
		try
		{
			this.finished = false
			
			this.appsTag = "apps"
			this.appTag = "app"
			this.iconUrlTag = "iconurl"
			this.appNameTag = "appname"
			this.appUrlTag = "appurl"
			this.factory = XmlPullParserFactory.newInstance()
			this.factory.setNamespaceAware(true)
			this.xmlPullParser = this.factory.newPullParser()
			this.dataUrl = URL(url)
			val urlConnection = this.dataUrl.openConnection()
			urlConnection.useCaches = false
			urlConnection.connectTimeout = 25000
			urlConnection.readTimeout = 25000
			this.inputStreamReader = InputStreamReader(urlConnection.getInputStream())
			this.xmlPullParser.setInput(this.inputStreamReader)
			this.eventType = this.xmlPullParser.eventType
			while (this.eventType != XmlPullParser.END_DOCUMENT && !this.finished)
			{
				when (this.eventType)
				{
					XmlPullParser.START_TAG ->
					{
						this.currentTag = this.xmlPullParser.name
						if (this.currentTag == this.appsTag)
						{
							AppConstant.otherAppList = ArrayList()
						}
						else if (this.currentTag == this.appTag)
						{
							this.appCount++
						}
						else if (this.currentTag == this.appNameTag)
						{
							this.appName = this.xmlPullParser.nextText()
						}
						else if (this.currentTag == this.appUrlTag)
						{
							this.appUrl = this.xmlPullParser.nextText()
						}
						else if (this.currentTag == this.iconUrlTag)
						{
							this.iconUrl = this.xmlPullParser.nextText()
						}
					}
					XmlPullParser.END_TAG ->
					{
						if (this.xmlPullParser.name != null) this.currentTag = this.xmlPullParser.name
						if (this.currentTag == this.appTag)
						{
							AppConstant.otherAppList.add(AppItem(this.appName, this.appUrl, this.iconUrl))
						}
						else if (this.currentTag == this.appsTag)
						{
							this.finished = true
						}
					}
				}
				this.eventType = this.xmlPullParser.next()
			}
		}
		catch (e: Exception)
		{
			val task = ErrorReportTask()
			task.execute("AppsXmlDataParser - parseXmlDataApps2", e.localizedMessage)
		}
		finally
		{
			// The feed's reader and its connection are released however the parse ended.
			if (this::inputStreamReader.isInitialized) this.inputStreamReader.close()
		}

	}
	/**
	 * Ignores params. sendView runs only after both parse calls have returned, and those calls
	 * catch their own failures.
	 */
	protected override fun doInBackground(vararg params: String?): Boolean
	{
		var result: Boolean = false
		try
		{
			
			this.parseFeedIntoAppList("https://stories.example/api/apps1.php")
			this.parseFeedIntoOtherList("https://stories.example/api/apps2.php")
			result = true
			sendView()
		}
		catch (e: Exception)
		{
			result = false
		}

		return result
	}
	protected override fun onPreExecute()
	{
		super.onPreExecute()
		
		// Needs SplashActivity.instance to be set before execute. Mode 0 is Context.MODE_PRIVATE.
		AppConstant.pref = SplashActivity.instance.getSharedPreferences(SplashActivity.instance.packageName,0)
	}
	
	protected override fun onPostExecute(i: Boolean)
	{
		super.onPostExecute(i)

	}
	
	/**
	 * On the first run it stores the install date. It then posts a form-encoded record of app
	 * name, version, package, install date and device to the view endpoint.
	 */
	private fun sendView()
	{
		try
		{
			var installDate: String = AppConstant.pref.getString("installdate", "") as String
			// An empty value marks the first run. The current day is then stored as yyyy-MM-dd
			// using US digits.
			if(installDate.length == 0)
			{
				val date: Date = Date()
				val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
				AppConstant.pref.edit().putString("installdate", sdf.format(date)).apply()
			}
			// URLEncoder turns spaces into + and brackets into %28 and %29. For example, appname
			// "Tales" with version "3" becomes appname=Tales+%283%29.
			var data: String = URLEncoder.encode("appname", "UTF-8") + "=" +
					URLEncoder.encode(AppConstant.pref.getString("appname", "") +
							" (" + AppConstant.pref.getString("version", "") +
							")", "UTF-8")
			data += "&" + URLEncoder.encode("packagename", "UTF-8") + "=" +
					URLEncoder.encode(AppConstant.pref.getString("package", ""),
						"UTF-8")
			data += "&" + URLEncoder.encode("installdate", "UTF-8") + "=" +
					URLEncoder.encode(AppConstant.pref.getString("installdate", "") + "",
						"UTF-8")
			data += "&" + URLEncoder.encode("brand", "UTF-8") + "=" +
					URLEncoder.encode(Build.BRAND, "UTF-8")
			data += "&" + URLEncoder.encode("model", "UTF-8") + "=" +
					URLEncoder.encode(Build.MODEL, "UTF-8")
			
			val url: URL = URL("https://stories.example/api/view.php")
			val conn = url.openConnection()
			
			conn.connectTimeout = 8000
			// Enabling output makes the HTTP connection send a POST carrying the encoded body.
			conn.setDoOutput(true)
			val wr = OutputStreamWriter(conn.getOutputStream())
			wr.write(data)
			wr.flush()
			wr.close()
			
			// Opening the input stream completes the request and receives the response. Its
			// content is not read before closing.
			val reader = BufferedReader(InputStreamReader(conn.getInputStream()))
			reader.close()
		} catch (e: Exception)
		{
			val task = ErrorReportTask()
			task.execute("AppsXmlDataParser - SendView", e.localizedMessage)
		}

	}
	
	
	
}
