/*
 * Shows a long toast built from four HTML font spans; only the first carries text, so the red
 * message is all the user sees.
 */
package www.zhexiangsi;

import android.content.Context;
import android.text.Html;
import android.widget.Toast;

public class RedToast {
	public static void zhexiangsi(Context context)
	{
		String redText = "<font color='#FB0E00'>";
		redText += "青石原创破解修改";
		redText += "</font>";
		
		// These three spans hold empty text, so they add no visible characters to the toast.
		String text2 = "<font color='#'>";
		text2 += "";
		text2 += "</font>";
		
		String text3 = "<font color='#'>";
		text3 += "";
		text3 += "</font>";
		
		String text4 = "<font color='#'>";
		text4 += "";
		text4 += "</font>";
		
		// Renders the font-tagged HTML as a long toast on the given context, which is called
		// before the activity's super.onCreate.
		Toast.makeText(context, Html.fromHtml(redText+text2+text3+text4), Toast.LENGTH_LONG).show();
	}
}
