/*
 * Fetches a JSON list of promoted apps on a background thread, picks one entry that matches this
 * app's categories and is not installed, and publishes its details and icon to static fields of
 * MainActivity. loadPromotion downloads the document at the constructor's URL and filters the
 * AppPromotions array. On an HTTP_OK response it copies the chosen entry's name, package, download
 * URL and extra text to MainActivity, then downloads and decodes its icon. These static fields are
 * written from the executor thread, and the shown code sends MainActivity no signal when they are
 * ready. Any exception is caught and logged; fields written before it stay written.
 */
package com.blogspot.selmevio.fullformandabbreviation.promotion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blogspot.selmevio.fullformandabbreviation.MainActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadPromotionAppDetailsExecutor {
    Context mContext;
    String passurl;
    Bitmap iconBitmap;
    String iconUrl;
    /**
     * loadPromotion compares only index 1 and index 3 against each entry's appCategory.
     */
    String[] thisAppCategory = { "godApp", "shivShakti", "mahaDevi", "all"};

    /**
     * Candidates collected during parsing; as a field, it keeps entries from an earlier call on
     * the same instance unless a priority 1 match clears it.
     */
    ArrayList<PromotionModal> promotionModalArrayList = new ArrayList<>();
    /**
     * Stays 0 until a response code is read; results are published only when it equals HTTP_OK.
     */
    int connectionResponseCode=0;

    public LoadPromotionAppDetailsExecutor(Context context, String url) {
        this.mContext = context;
        this.passurl = url;
    }
    public void loadPromotion() {
        // Network access and bitmap decoding run on a new single-thread executor because they
        // block and cannot run on the main thread; it is shut down once the task is queued, so its
        // thread ends with the task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {

            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                URL url = new URL(passurl);
                connection = (HttpURLConnection) url.openConnection();
                // Allows 20 s to wait for data and 30 s to connect; exceeding either throws and
                // ends the task in the catch block.
                connection.setReadTimeout(20 * 1000);
                connection.setConnectTimeout(30 * 1000);
                connection.setRequestMethod("GET");
                connection.connect();
                connectionResponseCode = connection.getResponseCode();
                InputStream stream = new BufferedInputStream(connection.getInputStream());
                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder buffer = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    buffer.append(line).append('\n');
                }
                String finaljson = buffer.toString();
                // parse json
                JSONObject parentobject = new JSONObject(finaljson);
                // With org.json, a missing AppPromotions key, or any missing field read with
                // getString or getInt, throws JSONException and aborts the whole parse.
                JSONArray parenarray = parentobject.getJSONArray("AppPromotions");
                for (int i = 0; i < parenarray.length(); i++) {
                    JSONObject finalobject = parenarray.getJSONObject(i);
                    // matching categories
                    if ( finalobject.getString("appCategory").equals(thisAppCategory[1])
                    || finalobject.getString("appCategory").equals(thisAppCategory[3])){
                        // check whether the promoted app is already installed
                        boolean appInstalled = appInstalledOrNot(finalobject.getString("package"));
                        // highest priority app check. if not installed, show it only
                        if (finalobject.getInt("priority")==1 && !appInstalled){
                            PromotionModal promotionModal = new PromotionModal(finalobject.getString("name"),
                                    finalobject.getString("downloadUrl"),
                                    finalobject.getString("package"),
                                    finalobject.getString("iconUrl"),
                                    finalobject.getString("appCategory"),
                                    finalobject.getInt("priority"),
                                    finalobject.getString("other"));

                            promotionModalArrayList.clear();
                            promotionModalArrayList.add(promotionModal);
                            break;
                        }else {
                            if (!appInstalled) {
                                PromotionModal promotionModal = new PromotionModal(finalobject.getString("name"),
                                        finalobject.getString("downloadUrl"),
                                        finalobject.getString("package"),
                                        finalobject.getString("iconUrl"),
                                        finalobject.getString("appCategory"),
                                        finalobject.getInt("priority"),
                                        finalobject.getString("other"));
                                promotionModalArrayList.add(promotionModal);
                            }
                        }
                    }
                }
                // The response code is checked only after parsing, which already needed a readable
                // body.
                if (connectionResponseCode == HttpURLConnection.HTTP_OK) {
                    int arraySize = promotionModalArrayList.size();
                    if (arraySize == 1) {
                        PromotionModal modal = promotionModalArrayList.get(0);
                        MainActivity.appName = modal.getAppName();
                        MainActivity.pkg = modal.getPkg();
                        MainActivity.downloadUrl = modal.getDownloadUrl();
                        iconUrl = modal.getIconUrl();
                        MainActivity.other = modal.getOther();
                    } else if (arraySize > 1) {
                        Random random = new Random();
                        int randomNumber = random.nextInt(arraySize);
                        PromotionModal modal = promotionModalArrayList.get(randomNumber);
                        MainActivity.appName = modal.getAppName();
                        MainActivity.pkg = modal.getPkg();
                        MainActivity.downloadUrl = modal.getDownloadUrl();
                        iconUrl = modal.getIconUrl();
                        MainActivity.other = modal.getOther();
                    }

                    // iconUrl stays null when no candidate was ever picked on this instance, so no
                    // icon request is made.
                    if (iconUrl != null) {
                        // try-with-resources closes the icon stream even if decoding throws;
                        // decodeStream returns null for data it cannot decode.
                        try (InputStream iconStream = new URL(iconUrl).openConnection().getInputStream()) {
                            iconBitmap = BitmapFactory.decodeStream(iconStream);
                        }
                        MainActivity.iconDrawable = new BitmapDrawable(mContext.getResources(), iconBitmap);
                    }

                } else {
                    // A toast needs a looper thread: it is shown on the main thread, not this one.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mContext, "Connection failed.", Toast.LENGTH_SHORT).show());
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the reader closes the stream that it reads, on the error paths too.
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Same check as in SingleItemActivity, through the stored context's package manager; a missing
     * package is logged and reported as false.
     */
    private boolean appInstalledOrNot(String uri) {

        PackageManager pm = mContext.getPackageManager();

        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
