/*
 * Holds the fields of one promoted app as plain get and set properties. The seven-argument
 * constructor builds an entry from a parsed promotion record, with icon URL, category and
 * priority. The five-argument one takes an already loaded icon drawable instead, which leaves
 * iconUrl and appCategory null and priority 0.
 */
package com.blogspot.selmevio.fullformandabbreviation.promotion;

import android.graphics.drawable.Drawable;

public class PromotionModal {
    private String appName;
    private String downloadUrl;
    private String pkg;
    private String iconUrl;
    private String appCategory;
    /**
     * The loader compares this with 1 to pick a single top entry.
     */
    private int priority;
    /**
     * Public and also reachable through its getter and setter; of the two constructors, only the
     * five-argument one sets it.
     */
    public Drawable iconDrawable;
    private String other;

    public PromotionModal(String appName, String downloadUrl, String pkg, String iconUrl, String appCategory, int priority, String other) {
        setAppName(appName);
        setDownloadUrl(downloadUrl);
        setPkg(pkg);
        setIconUrl(iconUrl);
        setOther(other);
        setAppCategory(appCategory);
        setPriority(priority);
    }
    public PromotionModal(String appName, String downloadUrl, String pkg, Drawable iconDrawable, String other) {
        setAppName(appName);
        setDownloadUrl(downloadUrl);
        setPkg(pkg);
        setIconDrawable(iconDrawable);
        setOther(other);
    }

    public String getAppName() {
        return appName;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    public String getDownloadUrl() {
        return downloadUrl;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    public String getPkg() {
        return pkg;
    }
    public void setPkg(String pkg) {
        this.pkg = pkg;
    }
    public String getIconUrl() {
        return iconUrl;
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    public String getAppCategory() {
        return appCategory;
    }
    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }
    public int getPriority() {
        return priority;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public String getOther() {
        return other;
    }
    public void setOther(String other) {
        this.other = other;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }
}
