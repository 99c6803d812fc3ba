/*
 * Collects app, channel, version and device details for a game platform layer and can persist two
 * component version numbers on disk. Static methods take a Context directly, while the instance
 * methods on the lazily created singleton use the Context stored by setContext. Version logic
 * combines three sources: the version code of archives cached under the data directory's
 * .platformcache folder, staged copies under its tmp subfolder, and version files kept under
 * game_res, which the "current version" methods read, reconcile and rewrite. getAllInfos and
 * getSDKDataParam gather many of these values into a map or into a Base64, URL-encoded JSON
 * string.
 */
package com.zaltaro.tny;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class GamdatilBuildts {

    private final static String     TAG             = "GamdatilBuildts";
    
    /**
     * Returned unchanged by both getMainChId and getApkMainCh, so those two always report the same
     * number.
     */
    private static int custId = 31002;
    /**
     * Returned by getOTAVersion and turned into text by getVersionName, so 1012 becomes "1012".
     */
    private static int otaVersion = 1012;

    public final static String GAME_URL = "http://game.gamehost.example"; 
    public final static String PLAT_URL = "http://plat.gamehost.example"; 
    
    public final static boolean DEBUG = false;
    
    /**
     * Fallback that getPublicDir returns when the manifest metadata gives no usable PublicDir
     * entry.
     */
    public final static String  PUBLIC_DIR = "";
    public final static String  PLATFORM_DIR = "tmp";
    /**
     * Stays null until the first getIntance call creates the object; every later call returns that
     * same object.
     */
    public static GamdatilBuildts instance = null;
    private GamdatilBuildts() {
        // Storage state is sampled once, at construction; hasSD is not refreshed if the card is
        // mounted or removed later.
        hasSD = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    
    /**
     * Creates the object on first use only. A new instance has a null mContext, so setContext must
     * run before any instance method that relies on it.
     */
    public static GamdatilBuildts getIntance(){
    	if(instance == null){
    		instance = new GamdatilBuildts();
    	}
    	return instance;
    }
    
    /**
     * Used by every no-argument instance method. getSDKDataParam returns "" while it is null, but
     * getClientChId and the other wrappers dereference it directly.
     */
    private Context mContext = null;
    private boolean hasSD = false;
    
    /**
     * Reads "spareDomain" from the "excl_lb_domain" preferences. It returns "" when the key is
     * absent and null only when reading throws. From Honeycomb on, MODE_MULTI_PROCESS is requested
     * so values written by another process are picked up.
     */
    public static String getSpareDomain(Context context) {
        String spareDomain = null;
        try {
            SharedPreferences sp = context.getSharedPreferences("excl_lb_domain", Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
            spareDomain = sp.getString("spareDomain", "");
        } catch (Exception e) {
            Log.d(TAG, "getSpareDomain e:" + e);
            
        }
        return spareDomain;
    }
    
    /**
     * Always returns 30 whatever the context. This value fills the "platform" entry in getAllInfos
     * and the "type" entry in getSDKDataParam.
     */
    public static int getPlatformType( Context context ){
    	return 30;
    }
    
    /**
     * Returns -1 when no file exists at path. If the archive cannot be parsed,
     * getPackageArchiveInfo yields null, the NullPointerException is swallowed and 0 comes back.
     * getMainVersion and getCompVersion rely on this -1 and 0 distinction.
     */
    public static int getVerCodeFromApk(Context context, String path) {
        if (!new File(path).exists()) {
            return -1;
        }
        
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES);
            versionCode = info.versionCode;
        } catch (Exception e) {
        }
        
        return versionCode;
    }
    
    /**
     * Version code of the installed package itself, not of a cached archive. Returns 0 if the
     * package lookup fails.
     */
    public static int getVersionCode(Context context){
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * String.valueOf of an int is never null or empty, so this returns the OTA version as text,
     * for example "1012".
     */
    public static String getVersionName( Context context ){
    	String ret = "";
    	try {
            ret = String.valueOf( getOTAVersion( context ) );
            if ( ret != null && ret.length() > 0 ) {
            	return ret;
                
            }else{
                ret = "";
            }
        } catch (Exception e) {
            
        }
    	
    	
    	return ret;
    }

    /**
     * A nonzero value cached under "subChannalId" in the "kxqpChannal" preferences is returned at
     * once. Otherwise a successful metadata lookup stores 1 and returns 1. If the lookup throws, 0
     * is returned and nothing is stored, so the next call tries again.
     */
    public static int getSubChId( Context context ){
        int chId = 0;
        SharedPreferences sp = context.getSharedPreferences("kxqpChannal", Context.MODE_PRIVATE);
        chId = sp.getInt("subChannalId", 0);
        if( chId != 0 ){
            return chId;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = appInfo != null ? appInfo.metaData : null;
            chId = 1;
            SharedPreferences.Editor ed = sp.edit();
            ed.putInt("subChannalId", 1);
            ed.commit();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
        }
        return chId;
    }
    
    public static boolean checkWifiState(Context con) {
        ConnectivityManager conMgr = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        // True only for an active, connected network whose type is WIFI. No network or a mobile
        // connection gives false.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }

        }
        return false;
    }
    
    public static String getAppRootDir( Context context ){
        ApplicationInfo appInfo = null;
        
        appInfo = context.getApplicationInfo();
        String dataDir = appInfo.dataDir;
        
        // The trailing slash lets callers append relative paths directly, as in
        // "game_res/compVersion".
        return dataDir + "/";
        
    }

    public static int getOTAVersion( Context context ){
        return otaVersion;
    }

    public static int getMainChId( Context context ){
    	return custId;
    }
    
    public static int getApkMainCh( Context context ){
    	return custId;
    }
    
    /**
     * Returns 1 when the package metadata lookup succeeds and 0 when it throws. Unlike getSubChId,
     * nothing is cached in preferences.
     */
    public static int getApkSubCh( Context context ){
        int chId = 0;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            chId = 1;
        } catch (Exception e) {
            
        }
        return chId;
    }
    
    /**
     * Accepts PublicDir either as an int or as a string. For example, an int 5 gives "5" and a
     * string "games" gives "games". A missing key leaves getString returning null, and a null
     * metaData makes bundle.getInt throw; both fall through to PUBLIC_DIR.
     */
    public static String getPublicDir( Context context ){
        String dir = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            
            Bundle bundle = null;
            
            if (appInfo != null) {
                bundle = appInfo.metaData;
            }
            
            // getInt returns the -65423 default when the key is missing or is not an int, which
            // sends control on to the string lookup.
            dir = bundle.getInt("PublicDir", -65423)+"";
            if ("-65423".equals(dir)) {
                dir = bundle.getString("PublicDir");
            }
        } catch (Exception e) {

        }
        
        // Catches both a null from getString and the sentinel left behind if the string lookup
        // never ran.
        if(dir == null || "-65423".equals(dir)){
            dir = PUBLIC_DIR;
        }
        
        return dir;
    }
    
    public static String getDefaultPayPlatform( Context context ){
        String platform = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = null;
            if (appInfo != null) {
                bundle = appInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
        }
        
        return platform;
    }
    
    /**
     * Not read-only: getSubChId may write preferences, and getCurrentCompVersion and
     * getCurrentMainVersion may rewrite the version files under game_res. Every entry is put as a
     * String, some of them from ints through String.valueOf.
     */
    public static Map<String, String> getAllInfos( Context context ){
        Map<String, String> infos = new HashMap<String, String>();
        infos.put("platform", String.valueOf( getPlatformType( context ) ) );
        infos.put("vername", getVersionName( context ) );
        infos.put("mainch", String.valueOf( getMainChId( context ) ) );
        infos.put("subch", String.valueOf( getSubChId( context ) ) );
        infos.put("apkmainch", String.valueOf( getApkMainCh( context ) ) );
        infos.put("apksubch", String.valueOf( getApkSubCh( context ) ) );
        
        infos.put("otaver", String.valueOf( getOTAVersion( context ) ) );
        infos.put("compver", String.valueOf( getCompVersion( context ) ) );
        infos.put("currcompver", getCurrentCompVersion( context ) );
        
        infos.put("mainver", String.valueOf( getMainVersion( context ) ) );
        infos.put("currmainver", getCurrentMainVersion( context ) );
        
        infos.put("defaultpay", getDefaultPayPlatform( context ) );
        infos.put("publicdir", getPublicDir( context ) );
        return infos;
    }
    
    /**
     * Version code of .platformcache/main.jar under the data directory. It is -1 when that jar is
     * absent, so adding 1 to it in a caller gives 0.
     */
    public static int getMainVersion( Context context ){
    	String BBRootDir = context.getApplicationInfo().dataDir + File.separatorChar + 
    			".platformcache";
    	
    	return getVerCodeFromApk(context, BBRootDir + File.separatorChar + "main.jar" );
    }
    
    /**
     * Returns 1 after a successful metadata lookup. If the lookup throws, it logs the exception
     * and returns 0.
     */
    public static int getExpVersion( Context context ){
        int expVersion = 0;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = appInfo != null ? appInfo.metaData : null;
            expVersion = 1;
        } catch (Exception e) {
            Log.d(TAG, "getExpVersion e:" + e );
        }
        
        return expVersion;
    }

    /**
     * Same lookup as getMainVersion but for the archive named by KXQdapplicationts.COMP_APK_NAME.
     * It is -1 when that archive is absent.
     */
    public static int getCompVersion( Context context ){
    	String BBRootDir = context.getApplicationInfo().dataDir + File.separatorChar + 
    			".platformcache";
    	
    	return getVerCodeFromApk( context, BBRootDir + File.separatorChar + KXQdapplicationts.COMP_APK_NAME );
    }
    
    /**
     * Reconciles the component version stored in game_res/compVersion with the cached archive's
     * version code. It returns "-1" when no component is present, and otherwise returns and saves
     * the larger of the two. There is one exception: a stored value that is greater than or equal
     * to the archive's is returned without rewriting the file. On any exception it returns
     * compVersionFileVer as it stood: "0" if the file was never read, or the raw first line if
     * parsing that line failed.
     */
    public static String getCurrentCompVersion( Context context ){
    	int compVersion = 0;
    	
    	String compVersionFileVer = "0";
    	
    	String result = "-1";
        try {
            String verFile = getAppRootDir(context) + "game_res/compVersion";
            File compVerFile = new File( verFile );
            // With no version file yet, the value comes only from the archives. If the component
            // is absent, the method returns "-1" and writes nothing.
            if( !compVerFile.exists() ){
            	
            	if( GadaSdkts.vmExists( context ) ){
            		String BBRootDir = context.getApplicationInfo().dataDir + File.separatorChar + 
            				".platformcache";
            		File vmFile = new File( BBRootDir + File.separatorChar + KXQdapplicationts.COMP_APK_NAME );
            		File vmFolder = new File( BBRootDir + File.separatorChar + "tmp/vm" + File.separatorChar + KXQdapplicationts.COMP_APK_NAME );
            		
            		// A copy staged in tmp/vm while the cached archive is missing counts as one
            		// version ahead. Because getCompVersion returns -1 for the missing archive,
            		// the result here is "0".
            		if( vmFolder.exists() && !vmFile.exists() ){
            			result = String.valueOf( getCompVersion( context ) + 1 );
            			
            		}else{
            			result = String.valueOf( getCompVersion( context ) );
            		}
            		
            		
            	}else{
            		
            		return result;
            	}
            	
            }else{
            	String appRootDir = getAppRootDir(context);
    			// A downloaded vm.zip, or a partial vm.zip.dload, also counts as the component
    			// being present.
    			File vmFile = new File( appRootDir + "apk/vm.zip" );
    			if( !vmFile.exists() ){
    				vmFile = new File( appRootDir + "apk/vm.zip.dload" );
    			}
    			
    			if( GadaSdkts.vmExists( context ) || vmFile.exists() ){
    				InputStreamReader read = new InputStreamReader( new FileInputStream( compVerFile ), "UTF-8" );
                	
                	BufferedReader bReader=new BufferedReader( read );
                	// Only the first line is used. saveCompVersionToFile writes the version with
                	// no line break, so that line is the whole stored value.
                	compVersionFileVer =bReader.readLine();
                	
                	compVersion = getCompVersion( context );
                	read.close();
                	// An empty file falls back to the archive version rather than keeping an empty
                	// result.
                	if( compVersionFileVer != null && compVersionFileVer.length() != 0 ){
                		result = compVersionFileVer;
                	}else{
                		Log.d(TAG, "getCurrentCompVersion context compVersion:" + compVersionFileVer );
                		result = String.valueOf( getCompVersion( context ) );
                	}

    			}else{
    				return "-1";
    			}

    			// A non-numeric line makes parseInt throw, and the catch then returns that raw
    			// line.
    			int version = Integer.parseInt( result );
    			// The stored value wins when it is not older. For example, a stored "1010" against
    			// archive 1008 returns "1010" and skips the write, while a stored "1005" is
    			// replaced by "1008", which is then written back.
    			if( version >= compVersion ){
    				return result;
    			}
    			result = String.valueOf( compVersion );
            }
		} catch (Exception e) {
			e.printStackTrace();
			return compVersionFileVer;
		}

        try {
        	// Reached only on the no-file path or when the archive is newer than the stored value.
        	// Write failures are printed, and the result is still returned.
        	saveCompVersionToFile( result, context );
        } catch (Exception e) {
        	e.printStackTrace();
        }

        return result;
    }

    /**
     * Same reconciliation as getCurrentCompVersion, but for main.jar and the XML file
     * game_res/verinfo.cfg. On the no-file path it saves and returns the archive-derived value.
     * When the file exists, a non-empty version attribute from the file is returned as is, without
     * comparing it to the archive. A missing attribute falls back to the archive version, and a
     * whitespace-only file leaves "0". Any exception returns whatever mainVerFileVer held at that
     * point.
     */
    public static String getCurrentMainVersion( Context context ) {
        String mainVerFileVer = "0";
        
        String result = "-1";
        try {
            String verFile = getAppRootDir(context) + "game_res/verinfo.cfg";
            File compVerFile = new File( verFile );
            if( !compVerFile.exists() ){
                
                if( GadaSdkts.mainExists( context ) ){
                    String BBRootDir = context.getApplicationInfo().dataDir + File.separatorChar + 
                            ".platformcache";
                    File vmFile = new File( BBRootDir + File.separatorChar + "main.jar" );
                    File vmFolder = new File( BBRootDir + File.separatorChar + "tmp/main" + File.separatorChar + "main.jar" );
                    
                    // A main.jar staged in tmp/main with no cached jar counts as one ahead. For
                    // example, -1 from the missing jar plus 1 gives "0".
                    if( vmFolder.exists() && !vmFile.exists() ){
                        result = String.valueOf( getMainVersion( context ) + 1 );
                        
                    }else{
                        result = String.valueOf( getMainVersion( context ) );
                    }
                    
                    try {
                        saveMainVersionToFile( result, context );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return result;
                    
                }else{
                    
                    return result;
                }
                
            }else{
                String appRootDir = getAppRootDir(context);
                // A downloaded main.zip, or a partial main.zip.dload, also counts as main being
                // present.
                File apkFile = new File( appRootDir + "apk/main.zip" );
                if( !apkFile.exists() ){
                    apkFile = new File( appRootDir + "apk/main.zip.dload" );
                }
                
                if( GadaSdkts.mainExists( context ) || apkFile.exists() ){
                    StringBuilder builder = new StringBuilder();
                    
                    String line = "";
                    
                    FileInputStream is = new FileInputStream( compVerFile );
                    byte buffer[] = new byte[1024];
                    int length = 0;
                    // Reads 1 KB chunks until read stops returning a positive count, decoding each
                    // chunk as UTF-8 and appending it.
                    while( ( length = is.read( buffer ) ) > 0 ){
                        line = new String( buffer, 0 , length, "UTF-8" );
                        builder.append( line );
                        
                    }
                    is.close();
                    
                    if( builder != null && builder.toString() != null && builder.toString().trim() != null 
                            && builder.toString().trim().length() > 0 ){
                        ByteArrayInputStream tInputStringStream = new ByteArrayInputStream( builder.toString().getBytes() );
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setInput(tInputStringStream, "UTF-8"); 
                        int eventType = parser.getEventType();  
    
                        while (eventType != XmlPullParser.END_DOCUMENT) {  
                            switch (eventType) {  
                              
                                case XmlPullParser.START_TAG:  
                                    // The tag name is matched ignoring case, and the loop runs to
                                    // the end of the document, so the version attribute of the
                                    // last matching main tag wins. A main tag without that
                                    // attribute sets the value to null.
                                    if (parser.getName().equalsIgnoreCase("main")) { 
                                    	mainVerFileVer = parser.getAttributeValue(null, "version");
                                    }  
                                    break;  
                                default:  
                                    break;  
                            }  
                            eventType = parser.next();  
                        }  
                        
                        tInputStringStream.close();
                    }
                    
                }else{
                    return "-1";
                }

            }
            
            getMainVersion( context );
            // A null or empty attribute value falls back to the archive version code. For example,
            // an absent main.jar gives "-1".
            if( mainVerFileVer != null && mainVerFileVer.length() != 0 ){
                return mainVerFileVer;
            }else{
                Log.d(TAG, "getCurrentMainVersion context mainVersion:" + mainVerFileVer );
                result = String.valueOf( getMainVersion( context ) );
                mainVerFileVer = result;
                
                return mainVerFileVer;
            }

        } catch (Exception e) {
            e.printStackTrace();
            
        }

        return mainVerFileVer;
    }

    /**
     * Null or blank versions are ignored. Otherwise the existing file is deleted, its parent
     * directories are created if needed, and the version bytes are written with no trailing
     * newline. Exceptions are printed, not thrown.
     */
    public static void saveCompVersionToFile( String version, Context context ) {
		if ( version != null && version.trim().length() > 0 ) {
			String verFile = getAppRootDir(context) + "game_res/compVersion" ;
			File compVerFile = new File( verFile );
			try {
				if (compVerFile.exists()) {
					compVerFile.delete();
				}
				if (!compVerFile.getParentFile().exists()) {
					compVerFile.getParentFile().mkdirs();
				}

		        OutputStream fos = new FileOutputStream(compVerFile);
		        fos.write(version.getBytes());
		        fos.flush();
		        fos.close();

			} catch (Exception e) {

				e.printStackTrace();
			}

		}

	}
    
    /**
     * Updates only the version attribute of the first main element in verinfo.cfg, or writes a new
     * minimal document. Existing lines are joined without their line breaks before editing, so a
     * rewritten file is a single line.
     */
    public static void saveMainVersionToFile( String version, Context context ) {
        if ( version != null && version.trim().length() > 0 ) {
            StringBuilder oldContentBuilder = new StringBuilder();
            String verFile = getAppRootDir(context) + "game_res/verinfo.cfg" ;
            File riskListFile = new File( verFile );
            try {
                if( riskListFile.exists() ){
                    String line = "";
                    
                    InputStreamReader read = new InputStreamReader( new FileInputStream( riskListFile ), "UTF-8" );
                    
                    BufferedReader bReader=new BufferedReader( read );
                    
                    while( (line = bReader.readLine()) != null ){
                        oldContentBuilder.append(line);
                    }
                    read.close();
                    if( oldContentBuilder.length() > 0 ){
                        StringBuilder contentBuilder = new StringBuilder( oldContentBuilder.toString() );
                        
                        // The search for "version=" starts after "<main", so the version attribute
                        // in the XML declaration that comes before it is never edited. For
                        // example, a main tag with version "1012" and a new version "1013" ends up
                        // with version "1013" between the same quotes.
                        int indexMain = contentBuilder.indexOf("<main");
                        if( indexMain >= 0 ){
                            int indexVersion = contentBuilder.indexOf("version=", indexMain + "<main".length());
                            if( indexVersion >= 0 ){
                                int indexVersionBfrFirst = contentBuilder.indexOf("\"", indexVersion);
                                int indexVersionBfrSecond = contentBuilder.indexOf("\"", indexVersionBfrFirst + 1);
                                
                                // If the main tag, its version attribute or either quote is
                                // missing, the old content is written back unchanged and the new
                                // version is not recorded.
                                if( indexVersionBfrFirst >= 0 && indexVersionBfrSecond >= 0 ){
                                    contentBuilder.delete(indexVersionBfrFirst+ 1, indexVersionBfrSecond);
                                    contentBuilder.insert(indexVersionBfrFirst+ 1, version);
                                    
                                    oldContentBuilder =  contentBuilder;
                                }
                            }
                        }

                    }
                    
                }
                
                
                // Content is empty when the file did not exist or had no text. In that case a
                // fresh document with a single main element is built.
                if( oldContentBuilder.length() == 0 ){

                    String versionCodeXmlHeader = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";
                    StringBuilder xmlBuilder = new StringBuilder( versionCodeXmlHeader );
                    String verInfo = "<verinfo>\n";
                    String main = "<main version=\"" + version + "\" />\n";
                    
                    xmlBuilder.append( verInfo );
                    xmlBuilder.append( main );
                    xmlBuilder.append( "</verinfo>" );
                    
                    oldContentBuilder = xmlBuilder;
                }

                // Creates the parent folders for a new file and deletes an existing one before
                // writing. FileOutputStream then writes the whole text in UTF-8.
                if( !riskListFile.exists() ){
                    riskListFile.getParentFile().mkdirs();
                    riskListFile.createNewFile();
                }else{
                    riskListFile.delete();
                }
                OutputStreamWriter write=new OutputStreamWriter( new FileOutputStream( riskListFile ) , "UTF-8");
                
                BufferedWriter bWriter=new BufferedWriter( write );
              
                bWriter.write( oldContentBuilder.toString() );
                bWriter.close();

                
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
    
	/**
	 * Up to API 8, the result is the available block count times the block size. Because blockSize
	 * is already a long, a result such as 4096 times 1,000,000 blocks does not overflow int. Later
	 * APIs use File.getFreeSpace on dir, or on its parent when dir is not a directory.
	 */
	public static long getFreeSpace(String dir) {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        if(sdkInt <= 8) {
            StatFs sf = new StatFs(dir);
        	long blockSize = sf.getBlockSize();
        	long availCount = sf.getAvailableBlocks();
        	return blockSize * availCount;
        } else {
            File parent = new File(dir);
            if (!parent.isDirectory()){
                parent = parent.getParentFile();
            }
            return parent.getFreeSpace();
        }
    }

    /**
     * Same two branches as the String overload, taking the File directly.
     */
    public static long getFreeSpace(File path) {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        if(sdkInt <= 8) {
            StatFs sf = new StatFs(path.getPath());
            long blockSize = sf.getBlockSize();
            long availCount = sf.getAvailableBlocks();
            return blockSize * availCount;
        } else {
            File parent =path;
            if(!parent.isDirectory()) {
                parent = parent.getParentFile();
            }
            return parent.getFreeSpace();
        }
    }
    
    /**
     * Little-endian assembly: b[0] is the lowest byte, so {0x01, 0x02} gives 0x0201, which is 513.
     * An empty array gives 0. Java masks int shift distances to five bits, so a fifth byte is
     * shifted by 32, which is 0, and is added onto the lowest byte.
     */
    public static int byteArraytoInt(byte[] b) {
        int temp = 0;
        for (int i = 0; i < b.length; ++i) {
            temp += (b[i] & 0xff) << (i * 8);
        }
        
        return temp;
    }

    /**
     * Uses the first signing certificate's hex text from toCharsString, cut to its first 128
     * characters. Returns "" when the lookup fails.
     */
    public String getSignature(Context context) {
        String signature = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
          
            signature = packageInfo.signatures[0].toCharsString();
            if(signature != null && signature.length() > 128)
            	signature=signature.substring(0, 128);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }

    /**
     * Below API 26 this uses getDeviceId; from API 26 it tries getImei, then getMeid when that is
     * empty. An exception such as a missing phone-state permission leaves the empty string, but
     * the telephony calls themselves may return null.
     */
    public String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT < 26) {
                imei = mTelephonyMgr.getDeviceId();
            } else {
                imei = mTelephonyMgr.getImei();
                if (imei == null || imei.length() == 0) {
                    imei = mTelephonyMgr.getMeid();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * Returns "" if the lookup throws. getSubscriberId itself may still return null.
     */
    public String getIMSI(Context context) {
        String imsi = "";
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = mTelephonyMgr.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imsi;
    }
    
    public static String getExternalStorageDirectory(){
    	return Environment.getExternalStorageDirectory().toString(); 
    }
    
    /**
     * Total memory from the first line of /proc/meminfo, given in kB. Below 1024 kB it reports kB,
     * below 1024 × 1024 it reports whole MB, and above that two-decimal GB. For example, 3887916
     * gives "3.71GB" and 2048 gives "2MB". If reading fails, the value stays 0 and the result is
     * "0KB". Locale.ENGLISH keeps the decimal point a dot.
     */
    public String getTotalMemory() {
        String str1 = "/proc/meminfo";// 系统内存信息文件
        String str2;
        String[] arrayOfString;
        long initial_memory = 0;
        try {
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            str2 = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小
            arrayOfString = str2.split("\\s+");
            initial_memory = Long.valueOf(arrayOfString[1]).longValue();// 获得系统总内存，单位KB
            localBufferedReader.close();
        } catch (Exception e) {

        }
        String size = "";
        if (initial_memory < 1024) {
            size = initial_memory + "KB";
        } else if (initial_memory < 1024 * 1024) {
            size = (initial_memory / 1024) + "MB";
        } else {
            size = String.format(Locale.ENGLISH, "%.2fGB", (initial_memory / 1024.0f / 1024.0f));
        }
        return size;
    }

    /**
     * A stored "clientchid" preference wins. Otherwise the ClientChId manifest entry is read,
     * first as an int and then as a string. "0" is the final default, and the manifest value is
     * not saved back to preferences.
     */
    public String getClientChId() {
        SharedPreferences sp = mContext.getSharedPreferences("excl_lb_gameInfo", Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
        String clientChId = sp.getString("clientchid", null);
        if (clientChId == null) {
            try {
                ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),
                        PackageManager.GET_META_DATA);
                Bundle bundle = appInfo != null ? appInfo.metaData : null;
                // -123456 is passed as the default, so a missing or non-int entry moves on to the
                // string lookup.
                int id = bundle.getInt("ClientChId", -123456);
                if (id != -123456) {
                    clientChId = String.valueOf(id);
                } else {
                    clientChId = bundle.getString("ClientChId");
                }
            } catch (Exception e) {
                Log.d(TAG, "getClientChId e:" + e);
            }
        }
        if (clientChId == null) {
            clientChId = "0";
        }
        
        return clientChId;
    }

    public String getNetType(Context context) {
        String type = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Joins type and subtype names with no separator. For example, MOBILE and LTE give
                // "MOBILELTE", and WIFI with an empty subtype gives "WIFI".
                type = networkInfo.getTypeName() + networkInfo.getSubtypeName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }
    
    public void copyFile(File src, File dst) throws IOException {
        Log.d(TAG, "copyFile "+ src.getPath() + " to " + dst.getPath());
        // Returning early matters here: opening the output stream on the same path would truncate
        // the source before it could be read.
        if (src.getPath().equals(dst.getPath()))
            return;   /* nothing to do */
        // Overwrites any existing dst. Exceptions from opening, reading or writing propagate to
        // the caller.
        OutputStream out = new BufferedOutputStream(new FileOutputStream(dst));
        InputStream in = new BufferedInputStream(new FileInputStream(src) );
        int cnt;
        byte[] buf = new byte[8192];
        while ( (cnt = in.read(buf)) != -1) out.write(buf, 0, cnt);
        in.close();
        out.flush();
        out.close();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Android SDK 当前版本
     */
    public String getSDKVersion() {
        // The numeric API level as decimal text, for example 26 becomes "26".
        String sdkVersion = "";
        try {
            int nowapiver = android.os.Build.VERSION.SDK_INT;
            sdkVersion = Integer.toString(nowapiver);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        
        return sdkVersion;
    }

    /**
     * 操作系统版本号
     */
    public String getAndroidVersion() {
        String release = "";
        try {
            release = Build.VERSION.RELEASE;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return release;
    }

    /**
     * 手机屏幕分辨率
     */
    public String getScreenDensity(Context context) {
        String screenDensity = "";

        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Pixel width and height joined by "x", for example "1080x1920". This is not a density
            // value.
            screenDensity = dm.widthPixels + "x" + dm.heightPixels;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        
        return screenDensity;
    }
    
    /**
     * 获取型号
     */
    public String getModel() {
        String model = "";

        try {
            model = Build.MODEL;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        
        return model;
    }
    
    /**
     * This and the following no-argument wrappers pass mContext to the static overloads of the
     * same name.
     */
    public int getMainVersion(){
    	return getMainVersion( mContext );
    }
    
    /**获取ota version 游戏所在的版本号 **/
    public int getOTAVersion() {
        return getOTAVersion(mContext);
    }
    
    public int getCompVersion(){
    	return getCompVersion( mContext );
    }
    
    /**
     * 获取当前组件版本<br>
     * 如果版本不存在，返回字符串值为"-1"
     */
    public String getCurrentCompVersion(){
    	int compVersion = 0;
    	
    	// Starts as null, unlike the static version's "0", so an exception before the file is read
    	// returns null instead of "0". Otherwise the logic matches the static overload step by
    	// step, but it saves through the instance saveCompVersionToFile.
    	String compVersionFileVer = null;
    	
    	String result = "-1";
        try {
            String verFile = getAppRootDir(mContext) + "game_res/compVersion";
            File compVerFile = new File( verFile );
            if( !compVerFile.exists() ){
            	
            	if( GadaSdkts.vmExists( mContext ) ){
            		String BBRootDir = mContext.getApplicationInfo().dataDir + File.separatorChar + 
            				".platformcache";
            		File vmFile = new File( BBRootDir + File.separatorChar + KXQdapplicationts.COMP_APK_NAME );
            		File vmFolder = new File( BBRootDir + File.separatorChar + "tmp/vm" + File.separatorChar + KXQdapplicationts.COMP_APK_NAME );
            		
            		if( vmFolder.exists() && !vmFile.exists() ){
            			result = String.valueOf( getCompVersion() + 1 );
            			
            		}else{
            			result = String.valueOf( getCompVersion() );
            		}
            		
            	}else{
            		
            		return result;
            	}
            	
            }else{
            	String appRootDir = getAppRootDir(mContext);
    			File vmFile = new File( appRootDir + "apk/vm.zip" );
    			if( !vmFile.exists() ){
    				vmFile = new File( appRootDir + "apk/vm.zip.dload" );
    			}
    			
    			if( GadaSdkts.vmExists( mContext ) || vmFile.exists() ){
    				InputStreamReader read = new InputStreamReader( new FileInputStream( compVerFile ), "UTF-8" );
                	
                	BufferedReader bReader=new BufferedReader( read );
                	compVersionFileVer =bReader.readLine();
                	
                	compVersion = getCompVersion();
                	read.close();
                	if( compVersionFileVer != null && compVersionFileVer.length() != 0 ){
                		result = compVersionFileVer;
                	}else{
                		Log.d(TAG, "getCurrentCompVersion compVersion:" + compVersionFileVer );
                		result = String.valueOf( getCompVersion( mContext ) );
                	}

    			}else{
    				return "-1";
    			}

    			int version = Integer.parseInt( result );
    			if( version >= compVersion ){
    				return result;
    			}
    			result = String.valueOf( compVersion );
            }
		} catch (Exception e) {
			e.printStackTrace();
			return compVersionFileVer;
		}

        try {
        	saveCompVersionToFile( result );
        } catch (Exception e) {
        	e.printStackTrace();
        }

        return result;
    }
    
    /**
     * Mirrors the static getCurrentMainVersion, with mContext used for every lookup and write.
     */
    public String getCurrentMainVersion(){
        String mainVerFileVer = "0";
        
        String result = "-1";
        try {
            String verFile = getAppRootDir(mContext) + "game_res/verinfo.cfg";
            File compVerFile = new File( verFile );
            if( !compVerFile.exists() ){
                
                if( GadaSdkts.mainExists( mContext ) ){
                    String BBRootDir = mContext.getApplicationInfo().dataDir + File.separatorChar + 
                            ".platformcache";
                    File vmFile = new File( BBRootDir + File.separatorChar + "main.jar" );
                    File vmFolder = new File( BBRootDir + File.separatorChar + "tmp/main" + File.separatorChar + "main.jar" );
                    
                    if( vmFolder.exists() && !vmFile.exists() ){
                        result = String.valueOf( getMainVersion( mContext ) + 1 );
                        
                    }else{
                        result = String.valueOf( getMainVersion( mContext ) );
                    }
                    
                    try {
                        saveMainVersionToFile( result, mContext );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return result;
                    
                }else{
                    
                    return result;
                }
                
            }else{
                String appRootDir = getAppRootDir(mContext);
                File apkFile = new File( appRootDir + "apk/main.zip" );
                if( !apkFile.exists() ){
                    apkFile = new File( appRootDir + "apk/main.zip.dload" );
                }
                
                if( GadaSdkts.mainExists( mContext ) || apkFile.exists() ){
                    StringBuilder builder = new StringBuilder();
                    
                    String line = "";
                    
                    FileInputStream is = new FileInputStream( compVerFile );
                    byte buffer[] = new byte[1024];
                    int length = 0;
                    while( ( length = is.read( buffer ) ) > 0 ){
                        line = new String( buffer, 0 , length, "UTF-8" );
                        builder.append( line );
                        
                    }
                    is.close();
                    
                    if( builder != null && builder.toString() != null && builder.toString().trim() != null 
                            && builder.toString().trim().length() > 0 ){
                        ByteArrayInputStream tInputStringStream = new ByteArrayInputStream( builder.toString().getBytes() );
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setInput(tInputStringStream, "UTF-8"); 
                        int eventType = parser.getEventType();  
    
                        while (eventType != XmlPullParser.END_DOCUMENT) {  
                            switch (eventType) {  
                              
                                case XmlPullParser.START_TAG:  
                                    if (parser.getName().equalsIgnoreCase("main")) { 
                                    	mainVerFileVer = parser.getAttributeValue(null, "version");
                                    }  
                                    break;  
                                default:  
                                    break;  
                            }  
                            eventType = parser.next();  
                        }  
                        
                        tInputStringStream.close();
                    }
                    
                }else{
                    return "-1";
                }

            }
            
            getMainVersion();
            if( mainVerFileVer != null && mainVerFileVer.length() != 0 ){
                return mainVerFileVer;
            }else{
                Log.d(TAG, "getCurrentMainVersion mainVersion:" + mainVerFileVer );
                result = String.valueOf( getMainVersion() );
                mainVerFileVer = result;
                
                return mainVerFileVer;
            }

        } catch (Exception e) {
            e.printStackTrace();
            
        }

        return mainVerFileVer;
    }
    
    public int getApkMainCh(){
    	return getApkMainCh( mContext );
    }

    /**
     * Same result as the static getApkSubCh, but a failed lookup is also logged.
     */
    public int getApkSubCh(){
        int chId = 0;
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            chId = 1;
        } catch (Exception e) {
            Log.d(TAG, "getApkSubCh e:" + e);
        }
        return chId;
    }

    public void saveCompVersionToFile( String version ) {
        saveCompVersionToFile( version, mContext );
    }

    public void saveMainVersionToFile( String version ) {
        saveMainVersionToFile( version, mContext );
    }

    /**
     * Must be called on the singleton before any instance method that reads mContext.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }
	
    public int getExpVersion() {
        return getExpVersion(mContext);
    }
    
    /**
     * Builds a JSON object of channel, version, device and network details. It Base64-encodes the
     * object, then URL-encodes the result so it can be placed in a query string. Returns "" while
     * mContext is null or if encoding fails.
     */
    public String getSDKDataParam(){
        if( mContext == null ){
            return "";
        }
        
        String result = "";
        String chId = String.valueOf( getApkMainCh() );
        String subChId = String.valueOf( getApkSubCh() );
        String verCode = String.valueOf( getVersionCode( mContext ) );
        String type = String.valueOf( getPlatformType( mContext ) );
        String sVer = getSDKVersion();
        String aVer = getAndroidVersion();
        String mModel = getModel();
        String imei = getIMEI( mContext );
        String imsi = getIMSI( mContext );
        String screen = getScreenDensity( mContext );
        String netType = getNetType( mContext );
        String meminfo = getTotalMemory();
        
        JSONObject params = new JSONObject();
		try {
            // String.valueOf of an int is never null or empty, so chid, subchid, vercode and type
            // are always included. The checks only drop values for the string-based fields.
            if( chId != null && chId.length() > 0 ){
                params.put("chid", chId);
            }
            
            if( subChId != null && subChId.length() > 0 ){
                params.put("subchid", subChId);
            }
            
            if( verCode != null && verCode.length() > 0 ){
                params.put("vercode", verCode);
            }
            
            if( type != null && type.length() > 0 ){
                params.put("type", type);
            }

            // gver and glvl are always sent as the fixed text "1".
            params.put("gver", "1" );
            params.put("glvl", "1" );
            
            if( sVer != null && sVer.length() > 0 ){
                params.put("sdkver", sVer);
            }
            
            if( aVer != null && aVer.length() > 0 ){
                params.put("andver", aVer);
            }
            
            if( mModel != null && mModel.length() > 0 ){
                params.put("model", mModel);
            }
            
            if( screen != null && screen.length() > 0 ){
                params.put("screen", screen);
            }
            
            if( netType != null && netType.length() > 0 ){
                params.put("nettype", netType);
            }
            
            if( imei != null && imei.length() > 0 ){
                params.put("imei", imei);
            }
            
            if( imsi != null && imsi.length() > 0 ){
                params.put("imsi", imsi);
            }
            
            if( meminfo != null && meminfo.length() > 0 ){
                params.put("meminfo", meminfo);
            }
            
            params.put("pkgname", mContext.getPackageName());
            
            // Base64.DEFAULT inserts line breaks every 76 characters and at the end. URLEncoder
            // then turns those into %0A, and turns "+", "/" and "=" into %2B, %2F and %3D.
            result = Base64.encodeToString(params.toString().getBytes(), Base64.DEFAULT);
            result = URLEncoder.encode( result, "UTF-8" );
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
