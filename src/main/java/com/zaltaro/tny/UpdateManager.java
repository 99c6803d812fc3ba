/*
 * Asks a remote server which updates are available to this app and returns one UpdateInfo for each
 * complete "info" element in the reply. queryUpdateInfo builds a GET query from version values
 * supplied by GamdatilBuildts, device build fields and a user id from fetchUid, then reads the
 * whole body and parses it as XML. fetchUid looks for that id in memory first, then in the
 * "userInfo" preferences, and only then asks a second server; it saves any usable answer back to
 * preferences. Both methods read the context field, which must be set before either is called.
 */
package com.zaltaro.tny;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.util.Xml;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Held as one shared instance, so the uid cached in it is shared by every caller in the process.
 */
public class UpdateManager {
	private static UpdateManager instance;
	Context context = null;
	private String uid = null;
	/**
	 * Only the server lookup in fetchUid runs under this lock, so callers that all miss the cache
	 * send their requests one after another, not at once.
	 */
	private Object lock = new Object();

	private UpdateManager() {
	}

	/**
	 * Synchronized so that two first calls made together cannot create two instances.
	 */
	public static synchronized UpdateManager getInstance() {
		if (instance == null) {
			instance = new UpdateManager();
		}
		return instance;
	}

	// Reads a system property through the hidden android.os.SystemProperties API.
	private static String getSystemProperty(String propName) {
		try {
			Method get = Class.forName("android.os.SystemProperties")
					.getDeclaredMethod("get", String.class, String.class);
			get.setAccessible(true);
			// The empty default and the catch below both yield "", so a property that is absent or
			// unreadable becomes an empty query value.
			String value = (String) get.invoke(null, propName, "");
			if (value != null) {
				return value;
			}
		} catch (Exception e) {
			// property unavailable: fall back to an empty value
		}
		return "";
	}

	/**
	 * Returns the id from memory, then from preferences, then from the server. It returns null
	 * when the server reply is empty or not HTTP 200.
	 */
	private String fetchUid() {
		if (uid != null) {
			return uid;
		}

		SharedPreferences pref = context.getSharedPreferences("userInfo",
				android.os.Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE
				: Context.MODE_MULTI_PROCESS);
		uid = pref.getString("uid", null);
		if (uid != null) {
			return uid;
		}

		synchronized (lock) {
			GamdatilBuildts instance = GamdatilBuildts.getIntance();
			String sparedomain=GamdatilBuildts.getSpareDomain(instance.getContext());
			String getuserUrl;
			// A non-empty spare domain replaces the default host, giving "plat." followed by that
			// domain.
			if (sparedomain!=null&&sparedomain.length()>0){
				getuserUrl="http://plat."+sparedomain+"/genuser.php?";
			}else{
				getuserUrl="http://plat.vendor.example/genuser.php?";
			}
			StringBuilder sdkcheckupdateUrl = new StringBuilder(
					getuserUrl);
			sdkcheckupdateUrl
					.append("chid=" + instance.getApkMainCh());
			sdkcheckupdateUrl
					.append("&subchid=" + instance.getApkSubCh());
			sdkcheckupdateUrl.append("&vercode=" + GamdatilBuildts.getVersionName(instance.getContext()));
			sdkcheckupdateUrl.append("&type=" + 5);
			{
				sdkcheckupdateUrl.append("&data=" + instance.getSDKDataParam());
			}

			Log.d("Sddaanagerts",
					"getuser URL:" + sdkcheckupdateUrl);

			String result = null;
			StringBuilder buffer = new StringBuilder();

			try {
				HttpURLConnection connection = null;
				BufferedReader reader = null;

				try {
					URL url = new URL(sdkcheckupdateUrl.toString());
					connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("GET");
					connection.connect();

					// Only a 200 response is read; any other status or an exception leaves result
					// null, and the method then returns null.
					if (connection.getResponseCode() == 200) {
						reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

						String tmpString;
						while ((tmpString = reader.readLine()) != null) {
							// readLine strips line breaks, so the body lines are joined with no
							// separator; the XML parser below does not need them.
							buffer.append(tmpString);
						}
						result = buffer.toString();
					}

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
					if (reader != null) {
						try {
							reader.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}


				if (result != null && result.length() != 0) {
					XmlPullParser parser = Xml.newPullParser();
					parser.setInput(new StringReader(result));
					int event = parser.getEventType();

					while (event != XmlPullParser.END_DOCUMENT) {
						if (event == XmlPullParser.START_TAG) {
							String tagName = parser.getName();

							// If several info tags appear, the last one wins, and a tag without a
							// uid attribute sets uid back to null.
							if (tagName.equalsIgnoreCase("info")) {
								uid = parser.getAttributeValue(null, "uid");
								Log.d("Sddaanagerts", "uid=" + uid);
							}
						}
						event = parser.next();
					}
					// An empty id or "0" stays cached in memory for this process but is not saved,
					// so a new process asks the server again.
					if (uid != null && uid.length() > 0 && !uid.equals("0")) {
						pref = context.getSharedPreferences("userInfo", android.os.Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE
								: Context.MODE_MULTI_PROCESS);
						SharedPreferences.Editor editor = pref.edit();
						editor.putString("uid", uid);
						editor.commit();
					}
				} else {
					return null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return uid;
	}

	/**
	 * Never returns null: a failed request, an empty reply or a parse error all end in an empty or
	 * partly filled list.
	 */
	public final List<UpdateInfo> queryUpdateInfo() {
		Log.d("Sddaanagerts", "queryUpdateInfo entered.");
		List<UpdateInfo> vector = new ArrayList<UpdateInfo>();
		GamdatilBuildts instance = GamdatilBuildts.getIntance();
		String sparedomain=GamdatilBuildts.getSpareDomain(context);
		StringBuilder sdkcheckupdateUrl; 
		String url="";
		if (sparedomain!=null&&sparedomain.length()>0){
			url="http://game."+sparedomain+"/chksdkupdate.php";
		}else{
			url="http://game.vendor.example/chksdkupdate.php";
		}
		sdkcheckupdateUrl = new StringBuilder(url);
		// The first parameter carries the "?" because the base URL here ends at the script name.
		sdkcheckupdateUrl.append("?sdkver="+GamdatilBuildts.getOTAVersion(context));
		sdkcheckupdateUrl.append("&compver="+instance.getCurrentCompVersion());
		sdkcheckupdateUrl.append("&mainver="+instance.getCurrentMainVersion());
		sdkcheckupdateUrl.append("&expver="+instance.getExpVersion());
		sdkcheckupdateUrl
				.append("&chid="+GamdatilBuildts.getApkMainCh(context));
		sdkcheckupdateUrl.append("&subchid="+GamdatilBuildts.getApkSubCh(context));
		sdkcheckupdateUrl.append("&type="+GamdatilBuildts.getPlatformType(context));
		// The uid parameter is left out when fetchUid returns null.
		String uid = fetchUid();
		if(uid!=null){
			sdkcheckupdateUrl.append("&uid="+uid);
		}
		sdkcheckupdateUrl.append("&pkg="+context.getPackageName());
		sdkcheckupdateUrl.append("&api="+android.os.Build.VERSION.SDK_INT);
		sdkcheckupdateUrl.append("&release="+android.os.Build.VERSION.RELEASE);

		// URLEncoder uses form encoding, which writes spaces as "+", so each "+" is turned into
		// "%20"; a model named "A B" is sent as "A%20B". An exception here skips all the remaining
		// device parameters but does not stop the request.
		try{
		sdkcheckupdateUrl.append("&abi="
				+ URLEncoder.encode(Build.CPU_ABI, "UTF-8").replaceAll("\\+",
						"%20"));
			sdkcheckupdateUrl.append("&abi2="
					+ URLEncoder.encode(Build.CPU_ABI2, "UTF-8").replaceAll("\\+",
							"%20"));
			sdkcheckupdateUrl.append("&abilist="
					+ URLEncoder.encode(getSystemProperty("ro.product.cpu.abilist"), "UTF-8").replaceAll("\\+",
							"%20"));
			sdkcheckupdateUrl.append("&abilist32="
					+ URLEncoder.encode(getSystemProperty("ro.product.cpu.abilist32"), "UTF-8")
					.replaceAll("\\+", "%20"));
			sdkcheckupdateUrl.append("&abilist64="
					+ URLEncoder.encode(getSystemProperty("ro.product.cpu.abilist64"), "UTF-8")
					.replaceAll("\\+", "%20"));
		sdkcheckupdateUrl.append("&brand="
				+ URLEncoder.encode(Build.BRAND, "UTF-8").replaceAll("\\+",
						"%20"));
		sdkcheckupdateUrl.append("&manufacturer="
				+ URLEncoder.encode(Build.MANUFACTURER, "UTF-8").replaceAll("\\+",
						"%20"));
		sdkcheckupdateUrl.append("&model="
				+ URLEncoder.encode(Build.MODEL, "UTF-8").replaceAll("\\+",
						"%20"));
		sdkcheckupdateUrl.append("&product="
				+ URLEncoder.encode(Build.PRODUCT, "UTF-8").replaceAll("\\+",
						"%20"));
	}catch(Exception e){
		// remaining device parameters are skipped
	}
		// Appended after the catch, so the signature is sent even when some device parameters were
		// skipped.
		sdkcheckupdateUrl
				.append("&sign" + "=" + instance.getSignature(context));

		try {

			String queryResult = null;
			StringBuilder buffer = new StringBuilder();

			// Request to server to find out whether exist update
			// from server.

			HttpURLConnection connection = null;
			BufferedReader reader = null;

			try {
				connection = (HttpURLConnection) new URL(sdkcheckupdateUrl.toString()).openConnection();
				connection.setRequestMethod("GET");
				// Both limits are 15 seconds, so a server that does not answer ends the call
				// without hanging it, and the list comes back empty.
				connection.setReadTimeout(15000);
				connection.setConnectTimeout(15000);
				connection.connect();

				if (connection.getResponseCode() == 200) {
					reader = new BufferedReader(new InputStreamReader(
							connection.getInputStream()));

					String tmpString;
					while ((tmpString = reader.readLine()) != null) {
						buffer.append(tmpString);
					}
					queryResult = buffer.toString();
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
				if (reader != null) {
					try {
						reader.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// The check time is recorded after every attempt, failed or not, because this runs
			// before the reply is examined.
			SharedPreferences pref = context.getSharedPreferences("platform", android.os.Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE
					: Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = pref.edit();
			editor.putLong("update_check_time", System.currentTimeMillis());
			editor.commit();

			Log.d("Sddaanagerts", "queryUpdateInfo result:" + queryResult);
			if (queryResult == null) {
				queryResult = "";
			}
			// An empty or failed reply clears the stored "updateInfo" string and returns the empty
			// list.
			if (queryResult == null || queryResult.length() == 0) {
				context.getSharedPreferences("updateInfo", Context.MODE_PRIVATE)
						.edit().putString("updateInfo", "").commit();
				return vector;
			}

			ByteArrayInputStream inStream = null;
			if (queryResult == null || queryResult.trim().equals("")) {
				inStream = null;
			} else {
				inStream = new ByteArrayInputStream(queryResult.getBytes());
			}

			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(inStream, "UTF-8");

			int event = parser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					String tagName = parser.getName();

					if (tagName.equalsIgnoreCase("info")) {
						String type = parser.getAttributeValue(null, "tp");
						String flag = parser.getAttributeValue(null, "flag");
						String source = parser
								.getAttributeValue(null, "source");
						String vcode = parser.getAttributeValue(null, "vcode");
						String vsize = parser.getAttributeValue(null, "vsize");
						String vmd5 = parser.getAttributeValue(null, "vmd5");
						// All six attributes are required, and an info element missing any of them
						// is skipped. Only flag "1" gives true, so flag="2" gives false.
						if (type != null && flag != null && source != null
								&& vcode != null && vsize != null
								&& vmd5 != null) {
							Log.d("Sddaanagerts",
									"queryUpdateInfo flag="+flag+ ", source=" + source+ ", vcode="+ vcode+ ", vsize="+vsize+ ", vmd5="+vmd5+", type="+type);
							vector.add(new UpdateInfo(type,flag.equals("1"),
									source, vcode, vsize, vmd5));
						}
					}
				}
				event = parser.next();
			}
			inStream.close();
		} catch (Exception e) {
			Log.d("Sddaanagerts", "queryUpdateInfo e=" + e);
			e.printStackTrace();
		}
		return vector;
	}
}
