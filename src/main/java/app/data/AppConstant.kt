/*
 * Holds app-wide shared state in a companion object (story, greeting and app lists, the current
 * selections, screen size, preferences and a shared animation) plus three helpers: stream copying,
 * a connectivity check and building a pulsing animation. The lateinit fields must be assigned
 * before they are read. pref is set by AppsXmlDataParser.onPreExecute, and anim1 is set by
 * loadAnimation. Failures in CopyStream and loadAnimation are sent through ErrorReportTask.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import java.io.InputStream
import java.io.OutputStream

class AppConstant
{
	// Copies in 1024-byte chunks until read returns -1. Any exception stops the copy, is
	// reported and passed on to the caller. Neither stream is closed here.
	fun CopyStream(`is`: InputStream, os: OutputStream)
	{
		try
		{
			val buffer_size: Int = 1024
			val bytes = ByteArray(buffer_size)
			// The condition is constant, so the loop only ends on the -1 end-of-stream check below
			// or on an exception.
			while (1 > 0)
			{
				val count = `is`.read(bytes, 0, buffer_size)
				if(count == -1)
					break
				os.write(bytes, 0, count)
			}
		} catch (e: Exception)
		{
			val task = ErrorReportTask()
			task.execute("AppConstant - CopyStream", e.localizedMessage)
			throw e
		}

	}
	
	// Returns true only when an active network exists and reports itself connected. Any exception
	// leaves the result false.
	fun isOnline(context: Context): Boolean
	{
		var result = false
		try
		{
			val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val netinfo = cm.activeNetworkInfo
			if (netinfo != null && netinfo.isConnected)
			{
				result = true
			}
		} catch (e: Exception)
		{
		}

		return result
	}
	
	fun loadAnimation()
	{
		try
		{
			// X shrinks from 1.0 to 0.75 while Y grows from 0.75 to 1.0, both about the view's
			// centre (0.5 relative to itself).
			anim1 = ScaleAnimation(1.0f, 0.75f, 0.75f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f)
			anim1.duration = 1250L
			anim1.setInterpolator(LinearInterpolator())
			// With INFINITE and REVERSE, each 1250 ms pass plays forward, then backward, without
			// end until the animation is cancelled.
			anim1.repeatCount = Animation.INFINITE
			anim1.repeatMode = Animation.REVERSE
		} catch (e: Exception)
		{
			val task = ErrorReportTask()
			task.execute("AppConstant-loadAnimation", e.localizedMessage)
		}

	}
	
	companion object
	{
		// Reading any lateinit field here before it is assigned throws
		// UninitializedPropertyAccessException.
		lateinit var anim1: Animation
		lateinit var pref: SharedPreferences
		lateinit var categoryList: List<Story>
		lateinit var storyList: List<Story>
		lateinit var bookmarkList: List<Story>
		var greetings: List<Greeting> = ArrayList()
		var greetingCategories: List<Greeting> = ArrayList()
		var popularList: List<Greeting> = ArrayList()
		// AppsXmlDataParser replaces these two lists with fresh ones when it meets the feed's apps
		// start tag, then appends to them.
		var appList: MutableList<AppItem> = ArrayList()
		var otherAppList: MutableList<AppItem> = ArrayList()
		var pageIndex: Int = 0
		var screenWidth: Int = 480
		var screenHeight: Int = 800
		var selectedCategoryId: Int = 1
		var selectedStory: Int = 1
		var selectedCategoryName: String = ""
		var lastQuery: String = ""
		var selectedGreetingCategory: String = "general"
		// The share target chosen on the greeting screen: "Whatsapp", "Instagram", "Gmail" or
		// another name.
		var selectedApp: String? = null
		var flag: Boolean = false
		var number: Int = 0
	}
	
}
