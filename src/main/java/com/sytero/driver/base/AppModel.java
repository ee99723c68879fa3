/*
 * Holds the driver's session and settings in memory, filled once from BaseSharedPreference by init
 * and written through by every setter, so memory and storage hold the same values. The preference
 * helper sits in a static field that init assigns, so init must run before any setter, clear or
 * save call. Saved credentials stay AES-encrypted in memory and on disk and are decrypted only
 * when read. Latitude, longitude, tel and the configuration texts are not reloaded by init, so
 * each launch starts them at their field defaults.
 */
package com.sytero.driver.base;

import android.content.Context;
import android.text.TextUtils;

import com.sytero.driver.util.AESUtil;
import com.sytero.driver.util.EncoderUtils;

public class AppModel {
    /**
     * Shared by all instances; before the first init it is null, and any setter would then throw
     * NullPointerException.
     */
    private static BaseSharedPreference sp;
    /**
     * Starts as "0" and is not reloaded by init, so it stays "0" each launch until configuration
     * sets it.
     */
    private String order_finish_up_max = "0";
    private String access_token;
    private String deviceToken;
    private String jpushToken;
    private String uid;
    private String city;
    private String city_id;
    private String local;
    /**
     * Stored as float by the helper and not reloaded by init, so it is 0.0 after each launch until
     * set again.
     */
    private double latitude;
    private double longitude;
    private String boot_img;
    private String boot_link;
    private String nick_name;
    private String tel;
    private String user_treaty;
    private String privacy_policy;
    private String consign_agreement;
    private String about_us;
    private String server_terms;
    private String customer_center;
    private long apkid;
    private boolean work_state;
    private boolean push_voice;
    /**
     * App.onCreate checks this to decide whether third-party SDKs start.
     */
    private boolean isPrivacy_20200810_Agreed = false;
    /**
     * Both hold ciphertext; an empty string means nothing was saved, and the getters then return
     * "" without decrypting.
     */
    private String uNameEncrypted = "";
    private String uPsEncrypted = "";

    /**
     * Builds a new model from stored values and also (re)assigns the static sp that every setter
     * depends on.
     */
    public static AppModel init(Context context) {
        AppModel model = new AppModel();
        sp = BaseSharedPreference.init();
        model.access_token = sp.getAccessToken();
        model.uid = sp.getUID();
        model.apkid = sp.getAPKID();
        model.city = sp.getCITY();
        model.city_id = sp.getCityId();
        model.local = sp.getLocal();
        model.boot_img = sp.getBootImg();
        model.boot_link = sp.getBootLink();
        model.nick_name = sp.getNICK_NAME();
        model.work_state = sp.getWorkState();
        model.push_voice = sp.getPushVoice();
        model.deviceToken = sp.getDevicetoken();
        model.jpushToken = sp.getJPushToken();
        // The helper returns a boxed Boolean, unboxed here.
        model.isPrivacy_20200810_Agreed = sp.isVersion20_0810PrivacyAgree();
        model.uNameEncrypted = sp.getUserNameEncrypted();
        model.uPsEncrypted = sp.getUserPsEncrypted();
        return model;
    }

    /**
     * Empties only the token and user id, in memory and storage; nick name, credentials and other
     * settings remain.
     */
    public void clear() {
        access_token = "";
        uid = "";
        sp.setUID("");
        sp.setAccessToken("");
    }

    public void saveUserName(String userName) {
        // Null or empty input is ignored, keeping the previously saved name.
        if (TextUtils.isEmpty(userName)) return;
        try {
            // If encrypt throws, the assignment never happens, so neither the field nor storage
            // changes.
            uNameEncrypted = AESUtil.encrypt(userName, EncoderUtils.getEncryptKey());
            sp.setUserNameEncrypted(uNameEncrypted);
        } catch (Exception e) {
        }
    }

    public void saveUserPs(String ps) {
        if (TextUtils.isEmpty(ps)) return;
        try {
            uPsEncrypted = AESUtil.encrypt(ps, EncoderUtils.getEncryptKey());
            sp.setUserPsEncrypted(uPsEncrypted);
        } catch (Exception e) {
        }
    }

    /**
     * Decrypts on each call; returns "" both when nothing is stored and when decryption fails, so
     * callers cannot tell the two apart.
     */
    public String getUsrName() {
        if (TextUtils.isEmpty(uNameEncrypted)) return "";
        try {
            return AESUtil.decrypt(uNameEncrypted, EncoderUtils.getEncryptKey());
        } catch (Exception e) {
        }
        return "";
    }

    public String getUsrPs() {
        if (TextUtils.isEmpty(uPsEncrypted)) return "";
        try {
            return AESUtil.decrypt(uPsEncrypted, EncoderUtils.getEncryptKey());
        } catch (Exception e) {
        }
        return "";
    }

    public boolean isPrivacy_20200810_Agreed() {
        return isPrivacy_20200810_Agreed;
    }

    public void setPrivacy_20200810_Agreed(boolean privacy_20200810_Agreed) {
        isPrivacy_20200810_Agreed = privacy_20200810_Agreed;
        sp.setVersion20_0810PrivacyAgree(isPrivacy_20200810_Agreed);
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        // Every setter below follows this order: update the field, then persist the same value
        // under its key.
        this.access_token = access_token;
        sp.setAccessToken(access_token);
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        sp.setDevicetoken(deviceToken);
    }

    public String getJPushToken() {
        return jpushToken;
    }

    public void setJPushToken(String jpushToken) {
        this.jpushToken = jpushToken;
        sp.setJpushToken(jpushToken);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        sp.setUID(uid);
    }

    public long getAPKID() {
        return apkid;
    }

    public void setAPKID(long apkid) {
        this.apkid = apkid;
        sp.setAPKID(apkid);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        sp.setCITY(city);
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
        sp.setCITYID(city_id);
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
        sp.setLOCAL(local);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        // Persisted as float, so a value such as 29.5634567 is kept to about seven significant
        // digits, near 29.563457.
        this.latitude = latitude;
        sp.setLatitude(latitude);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        sp.setLongitude(longitude);
    }

    public String getBoot_img() {
        return boot_img;
    }

    public void setBoot_img(String boot_img) {
        this.boot_img = boot_img;
        sp.setBootImg(boot_img);
    }

    public String getBoot_link() {
        return boot_link;
    }

    public void setBoot_link(String boot_link) {
        this.boot_link = boot_link;
        sp.setBootLink(boot_link);
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        sp.setNICK_NAME(nick_name);
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
        sp.setTel(tel);
    }

    public String getOrder_finish_up_max() {
        return order_finish_up_max;
    }

    public void setOrder_finish_up_max(String order_finish_up_max) {
        this.order_finish_up_max = order_finish_up_max;
        sp.setOrderFinishUpMax(order_finish_up_max);
    }

    public String getUser_treaty() {
        return user_treaty;
    }

    public void setUser_treaty(String user_treaty) {
        this.user_treaty = user_treaty;
        sp.setUserTreaty(user_treaty);
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
        sp.setPrivacyPolicy(privacy_policy);
    }

    public String getConsign_agreement() {
        return consign_agreement;
    }

    public void setConsign_agreement(String consign_agreement) {
        this.consign_agreement = consign_agreement;
        sp.setConsignAgreement(consign_agreement);
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
        sp.setAboutUs(about_us);
    }

    public String getServer_terms() {
        return server_terms;
    }

    public void setServer_terms(String server_terms) {
        this.server_terms = server_terms;
        sp.setServerTerms(server_terms);
    }

    public String getCustomer_center() {
        return customer_center;
    }

    public void setCustomer_center(String customer_center) {
        this.customer_center = customer_center;
        sp.setCustomerCenter(customer_center);
    }

    public boolean getWorkState() {
        // When nothing was stored, init loaded true from the helper's default.
        return work_state;
    }

    public void setWorkState(boolean work_state) {
        this.work_state = work_state;
        sp.setWorkState(work_state);
    }

    public boolean getPushVoice() {
        return push_voice;
    }

    public void setPushVoice(boolean push_voice) {
        this.push_voice = push_voice;
        sp.setPushVoice(push_voice);
    }

}
