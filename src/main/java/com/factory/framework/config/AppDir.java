/*
 * Resolves one app root directory and hands out named folders beneath it, plus folders under the
 * internal cache and a private config folder. The root path is worked out when the class loads and
 * kept in APP_DIR. getAppDir recomputes it if it is empty, and every root-based getter goes
 * through getAppDir. Most getters create their folder on demand, but methods that return a named
 * child inside a folder leave that child uncreated.
 */
package com.factory.framework.config;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.factory.mmutil.MD5Utils;
import com.factory.mmutil.app.AppContext;

import java.io.File;

public class AppDir {

    /**
     * Absolute root path, set by initDir; it is public and non-final, so any code may overwrite
     * it.
     */
    public static String APP_DIR ;

    public static final String _CACHE_ = "cache";
    public static final String _CONFIG_ = "config";
    public static final String _IMAGE_ = "image";
    public static final String _MEDIA_ = "video";
    public static final String _RESOURCE_ = "resource";
    public static final String _IM_ = "im";

    static {
        initDir();
    }

    private static void initDir() {
        File dir = null;
        String status = Environment.getExternalStorageState();
        // Prefers the app-specific folder on mounted external storage. getExternalFilesDir can
        // still return null, and then the root falls through to an "app" folder inside internal
        // files storage, which is not created here; the mkdirs calls in the getters create it
        // along with their child.
        if(status.equals(Environment.MEDIA_MOUNTED)) {
            dir = AppContext.getContext().getExternalFilesDir(null);
        }
        if(dir == null){
            dir = new File(AppContext.getContext().getFilesDir(),"/app");
        }
        APP_DIR = dir.getAbsolutePath();
    }

    public static String getAppDir(){
        // An empty root is recomputed once; if it is still empty the call throws rather than
        // return a relative path.
        if(TextUtils.isEmpty(APP_DIR)){
            initDir();
        }
        if(TextUtils.isEmpty(APP_DIR)){
            throw new RuntimeException("应用无法读取外存储卡");
        }
        return APP_DIR;
    }

    public static File getMediaDir(){
        File dir = new File(getAppDir(),_MEDIA_);
        // The mkdirs result is ignored, so the returned File may not exist if creation failed.
        if(!dir.exists())dir.mkdirs();
        return dir;
    }

    public static File getImageDir(){
        File dir = new File(getAppDir(),_IMAGE_);
        if(!dir.exists())dir.mkdirs();
        return dir;
    }

    public static File getDir(String name){
        // name is resolved against the root, so a name containing separators yields nested
        // folders, all of which mkdirs creates.
        File dir = new File(getAppDir(),name);
        if(!dir.exists())dir.mkdirs();
        return dir;
    }

    public static File getConfigDir(){
        // Lives under internal app storage rather than under APP_DIR, and Context.getDir itself
        // creates the folder when it is missing.
        File dir = AppContext.getContext().getDir(_CONFIG_, Context.MODE_PRIVATE);
        if(!dir.exists())dir.mkdirs();
        return dir;
    }


    public static File getResourceFile(String name){
        // Only the resource folder is created; the named file is not.
        return new File(getResourceDir(),name);
    }

    public static File getResourceDir(){
        File dir = new File(getAppDir(),_RESOURCE_);
        if(!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getIMDir(){
        File dir = new File(getAppDir(),_IM_);
        if(!dir.exists())dir.mkdirs();
        return dir;
    }

    public static File getIMDir(String name){
        // Returns a path inside the im folder without creating it.
        return new File(getIMDir(), name);
    }

    public static File getTempCacheDir() {
        // The platform cache folder, independent of APP_DIR, whose contents the system may clear.
        return  AppContext.getContext().getCacheDir();
    }

    public static File getTempCacheDir(String name){
        return new File(AppContext.getContext().getCacheDir(),name);
    }

    public static File getTempShootCacheDir(String name){
        File file = new File(AppContext.getContext().getCacheDir(), "shoot");
        if (!file.exists()) {
            // mkdir is enough here because getCacheDir already exists; the named entry returned
            // inside is only a path.
            file.mkdir();
        }
        return new File(file, name);
    }

    public static File getTempModelCacheDir() {
        File file = new File(AppContext.getContext().getCacheDir(), "model");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static File getTempCutCacheDir(){
        File file = new File(AppContext.getContext().getCacheDir(), "videoCut");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static String getCachePath(){
        return getCacheDir().getAbsolutePath();
    }

    public static String getCachePath(String dirName){
        // The child is named by MD5Utils.getMD5(dirName) rather than by dirName, and only its
        // parent cache folder is created.
        File file = new File(getCacheDir(),MD5Utils.getMD5(dirName));
        return file.getAbsolutePath();
    }

    public static File getCacheDir(){
        File dir = new File(getAppDir(),_CACHE_);
        if(!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getIMVideoDir(){
        // Sits beside the im folder at the root, not inside it.
        File dir = new File(AppDir.getAppDir(),"im_video");
        if(!dir.exists())dir.mkdirs();
        return dir;
    }

    public static File getIMAudioDir(){
        File dir = new File(AppDir.getAppDir(),"im_audio");
        if(!dir.exists())dir.mkdirs();
        return dir;
    }

}
