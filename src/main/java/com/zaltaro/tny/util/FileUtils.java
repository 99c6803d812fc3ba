/*
 * Stateless static helpers: finding the current process name, copying a file, unpacking a zip
 * under a folder, deleting a tree, stopping a ":lebian" process when a preference bit is set, and
 * choosing a storage folder. Each works only from its arguments, the preferences and the system
 * services.
 */
package com.zaltaro.tny.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import com.zaltaro.tny.GamdatilBuildts;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class FileUtils {

	public static String getProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Null when the process list is unavailable or no entry has this pid.
		if (am != null && am.getRunningAppProcesses() != null) {
			for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
				if (procInfo.pid == pid) {
					return procInfo.processName;
				}
			}
		}
		return null;
	}

	public static void copyFile(File src, File dest) throws IOException {

		// Identical path strings return at once, so a file is never copied onto itself by the same
		// path.
		if (src.getPath().equals(dest.getPath())) {
			return;
		}

		BufferedOutputStream bo = new BufferedOutputStream(new FileOutputStream(dest));
		BufferedInputStream bi = new BufferedInputStream(new FileInputStream(src));

		// Copies in 8192-byte chunks until read returns -1.
		byte[] bt = new byte[8192];
		while (true) {
			int len = bi.read(bt);
			if (len == -1) {
				break;
			}

			bo.write(bt, 0, len);
		}

		bi.close();
		bo.flush();
		bo.close();
	}

	public static void unzip(final File target, final String dest) throws IOException {

		String basedir = dest;

		if (!basedir.endsWith(File.separator)) {
			basedir += File.separator;
		}

		// The trailing separator stops a sibling such as "/data/out2" from passing the prefix test
		// for "/data/out".
		String canonicalBase = new File(basedir).getCanonicalPath() + File.separator;
		ZipFile zipFile = new ZipFile(target);
		Enumeration<?> e = zipFile.entries();

		byte[] buffer = new byte[1024];

		while (e.hasMoreElements()) {
			ZipEntry zipEntry = (ZipEntry) e.nextElement();
			// Each entry's resolved path must stay under the base. An entry like "../x" resolves
			// outside and stops the whole unpack with IOException, after any earlier entries were
			// already written.
			if (!new File(basedir + zipEntry.getName()).getCanonicalPath().startsWith(canonicalBase)) {
				zipFile.close();
				throw new IOException("Invalid zip entry: " + zipEntry.getName());
			}

			if (zipEntry.isDirectory()) {
				String name = basedir + zipEntry.getName();
				File f = new File(name);
				// mkdir creates only the last level. Files below still get their parents through
				// mkdirs.
				f.mkdir();
			} else {

				File file = new File(basedir + zipEntry.getName());

				// Parent folders are made here because an archive may list files without separate
				// directory entries.
				file.getParentFile().mkdirs();

				BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(basedir + zipEntry.getName()));
				InputStream is = zipFile.getInputStream(zipEntry);
				BufferedInputStream in = new BufferedInputStream(is);

				int off = 0;

				while ((off = in.read(buffer, 0, 1024)) != -1) {
					out.write(buffer, 0, off);
				}

				out.flush();
				out.close();
				in.close();
			}
		}
		zipFile.close();
	}

	public static boolean deleteRecursive(File fileOrDirectory) {
		// Children are removed first because deleting a non-empty folder fails. The first failure
		// stops the walk and returns false.
		if (fileOrDirectory.isDirectory()) {
			String[] children = fileOrDirectory.list();
			if (children != null) {
				for (int i = 0; i < children.length; i++) {
					if (deleteRecursive(new File(fileOrDirectory, children[i])) == false) {
						return false;
					}
				}
			}
		}
		// Also handles a plain file. Returns false if nothing exists at the path.
		return fileOrDirectory.delete();
	}

	/**
	 * 停止乐变进程
	 */
	public static void stopLebianProcess(Context context) {
		// 判断乐变是否在运行,如果是则停止该进程
        SharedPreferences platformPreferences = context.getSharedPreferences("platform", Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
        // The value is stored as a decimal string with the lowest bit as the flag. A non-numeric
        // value makes parseInt throw NumberFormatException. For example, "3" has the bit set, "3"
        // & ~1 writes "2", and then the matching process is killed.
        String update_info = platformPreferences.getString("update_info", "0");
        int update = Integer.parseInt(update_info);
        if ((update & 1) != 0) {
            SharedPreferences.Editor editor = platformPreferences.edit();
            // The flag is cleared and committed before any process is killed.
            editor.putString("update_info", String.valueOf(update&~1));
            editor.commit();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcesses) {
                // Matches only a process named exactly "<this package>:lebian".
                if (appProcessInfo.processName.equals(context.getPackageName()+":lebian")) {
                    android.os.Process.killProcess(appProcessInfo.pid);
                }
            }
        }
	}
	
	  /** 
     * 获取存储路径.(优先使用外部存储) 
     *  
     * @return 存储路径. 
     */  
    public static String getStoragePath(Context context) {  
    	String storagePath = null;  
    	String dirName = context.getPackageName();
        // With external storage mounted, the path is the storage root, then the getPublicDir
        // folder, then "." plus the package name, ending in "/". Otherwise it is the app's data
        // folder with a trailing "/".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  
        	storagePath = Environment.getExternalStorageDirectory().toString();
        	// getIntance is called before getPublicDir, and its return value is not kept.
        	GamdatilBuildts.getIntance();
        	storagePath += "/" + GamdatilBuildts.getPublicDir(context) + "/." + dirName + "/";
        	
        }  
        if (storagePath == null) {  
        	storagePath = context.getApplicationInfo().dataDir + "/";
        }  
        return storagePath;  
    }  
}
