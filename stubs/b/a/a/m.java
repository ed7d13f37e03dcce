package b.a.a;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class (obfuscated b.a.a.m): the screens extend
 * it as a plain Activity.
 */
public class m extends Activity {
}
