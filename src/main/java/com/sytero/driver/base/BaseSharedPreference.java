/*
 * Wraps the "base" preference store, mapping each setting to a fixed key and converting types at
 * the boundary. init lazily creates one instance under a class lock, and its SPUtils handle serves
 * every getter and setter. Credential keys come from EncoderUtils, and their values are stored as
 * given. Most getters use the SPUtils missing-key result, while city, work state and push voice
 * supply their own defaults, and the credential getters default to "".
 */
package com.sytero.driver.base;

import com.lm.component_base.util.utilcode.util.SPUtils;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.sytero.driver.util.EncoderUtils;

public class BaseSharedPreference {
    /**
     * Singleton holder, also read directly by isNeed_login.
     */
    private static BaseSharedPreference sp;
    private static final String CART = "cart";
    /**
     * Consent is stored under this exact key, so a value under any other key does not count here.
     */
    private static final String VERSION_20200810_PRIVACY = "privacy_20200810_agreed_key";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String DEVICETOKEN = "deviceToken";
    private static final String JPUSH_TOKEN = "JPushToken";
    private static final String UID = "uid";
    private static final String CITY = "city";
    private static final String CITY_ID = "city_id";
    private static final String LOCAL = "local";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String BOOT_IMG = "boot_img";
    private static final String BOOT_LINK = "boot_link";
    private static final String NICK_NAME = "nick_name";
    private static final String APK_ID = "apk_id";
    private static final String ORDER_FINISH_UP_MAX = "order_finish_up_max";
    private static final String TEL = "tel";
    private static final String USER_TREATY = "user_treaty";
    private static final String PRIVACY_POLICY = "privacy_policy";
    private static final String CONSIGN_AGREEMENT = "consign_agreement";
    private static final String ABOUT_US = "about_us";
    private static final String SERVER_TERMS = "server_terms";
    private static final String CUSTOMER_CENTER = "customer_center";
    private static final String WORK_STATE = "work_state";
    private static final String PUSH_VOICE = "push_voice";


    /**
     * Because init keeps one instance, all reads and writes go through this single handle.
     */
    private SPUtils utils = SPUtils.getInstance("base");

    private BaseSharedPreference() {
    }

    public String getUserNameEncrypted() {
        // An explicit empty default lets AppModel treat a missing entry as nothing saved.
        return utils.getString(EncoderUtils.getUserNameKey(), "");
    }

    public String getUserPsEncrypted() {
        return utils.getString(EncoderUtils.getUserPsKey(), "");
    }

    public void setUserNameEncrypted(String s) {
        utils.put(EncoderUtils.getUserNameKey(), s);
    }

    public void setUserPsEncrypted(String s) {
        utils.put(EncoderUtils.getUserPsKey(), s);
    }


    /**
     * Synchronized so two threads calling at the same time on first use cannot create two
     * instances; later calls return the same object.
     */
    public static synchronized BaseSharedPreference init() {
        if (sp == null) {
            sp = new BaseSharedPreference();
        }
        return sp;
    }

    //======================CART=============================
    public void clear() {
        // Wipes every key in the store, including tokens, consent and saved credentials.
        utils.clear();
    }

    public String getCART() {
        return utils.getString(CART);
    }

    //======================VERSION_20200810_PRIVACY_KEY=============================
    public Boolean isVersion20_0810PrivacyAgree() {
        // Returns a boxed Boolean, which AppModel.init unboxes.
        return utils.getBoolean(VERSION_20200810_PRIVACY);
    }

    public void setVersion20_0810PrivacyAgree(boolean privacyAgreeKey) {
        utils.put(VERSION_20200810_PRIVACY, privacyAgreeKey);
    }

    //======================ACCESS_TOKEN=============================
    public void setAccessToken(String key_word) {
        utils.put(ACCESS_TOKEN, key_word);
    }

    public String getAccessToken() {
        return utils.getString(ACCESS_TOKEN);
    }

    //======================DEVICETOKEN=============================
    public void setDevicetoken(String key_word) {
        utils.put(DEVICETOKEN, key_word);
    }

    public String getDevicetoken() {
        return utils.getString(DEVICETOKEN);
    }

    //======================JPushToken=============================
    public String getJPushToken() {
        return utils.getString(JPUSH_TOKEN);
    }

    public void setJpushToken(String jpushToken) {
        utils.put(JPUSH_TOKEN, jpushToken);
    }

    //======================UID=============================
    public void setUID(String key_word) {
        utils.put(UID, key_word);
    }

    public String getUID() {
        return utils.getString(UID);
    }

    //======================CITY=============================
    public void setCITY(String key_word) {
        utils.put(CITY, key_word);
    }

    public String getCITY() {
        // Falls back to a fixed default city name, so on first launch AppModel.city is non-empty.
        return utils.getString(CITY, "重庆");
    }

    //======================CITYID=============================
    public void setCITYID(String key_word) {
        utils.put(CITY_ID, key_word);
    }

    public String getCityId() {
        return utils.getString(CITY_ID);
    }

    //======================LOCAL=============================
    public void setLOCAL(String key_word) {
        utils.put(LOCAL, key_word);
    }

    public String getLocal() {
        return utils.getString(LOCAL);
    }

    public void setLatitude(double latitude) {
        // Narrowed to float before storing; for example 106.5516789 is read back near 106.55168.
        utils.put(LATITUDE, (float) latitude);
    }

    public double getLatitude() {
        // Widened back to double, but the precision lost on storing does not return.
        return utils.getFloat(LATITUDE);
    }

    public void setLongitude(double longitude) {
        utils.put(LONGITUDE, (float) longitude);
    }

    public double getLongitude() {
        return utils.getFloat(LONGITUDE);
    }

    //======================启动图片=============================
    public String getBootImg() {
        return utils.getString(BOOT_IMG);
    }

    public void setBootImg(String key_word) {
        utils.put(BOOT_IMG, key_word);
    }

    //======================启动链接=============================
    public void setBootLink(String key_word) {
        utils.put(BOOT_LINK, key_word);
    }

    public String getBootLink() {
        return utils.getString(BOOT_LINK);
    }

    //======================APK_ID=============================
    public void setAPKID(Long key_word) {
        // Unboxes the Long, so a null argument throws NullPointerException; AppModel passes a
        // primitive, which is boxed first.
        utils.put(APK_ID, key_word.longValue());
    }

    public Long getAPKID() {
        // The primitive long returned by SPUtils is boxed into Long here.
        return utils.getLong(APK_ID);
    }


    //======================NICK_NAME=============================
    public void setNICK_NAME(String key_word) {
        utils.put(NICK_NAME, key_word);
    }

    public String getNICK_NAME() {
        return utils.getString(NICK_NAME);
    }

    public void setTel(String tel) {
        utils.put(TEL, tel);
    }

    public String getTel() {
        return utils.getString(TEL);
    }

    public void setOrderFinishUpMax(String order_finish_up_max) {
        utils.put(ORDER_FINISH_UP_MAX, order_finish_up_max);
    }

    public String getOrderFinishUpMax() {
        return utils.getString(ORDER_FINISH_UP_MAX);
    }


    public void setUserTreaty(String user_treaty) {
        utils.put(USER_TREATY, user_treaty);
    }

    public String getUserTreaty() {
        return utils.getString(USER_TREATY);
    }

    public void setPrivacyPolicy(String privacy_policy) {
        utils.put(PRIVACY_POLICY, privacy_policy);
    }

    public String getPrivacyPolicy() {
        return utils.getString(PRIVACY_POLICY);
    }

    public void setConsignAgreement(String consign_agreement) {
        utils.put(CONSIGN_AGREEMENT, consign_agreement);
    }

    public String getConsignAgreement() {
        return utils.getString(CONSIGN_AGREEMENT);
    }

    public void setAboutUs(String about_us) {
        utils.put(ABOUT_US, about_us);
    }

    public String getAboutUs() {
        return utils.getString(ABOUT_US);
    }

    public void setServerTerms(String server_terms) {
        utils.put(SERVER_TERMS, server_terms);
    }

    public String getServerTerms() {
        return utils.getString(SERVER_TERMS);
    }

    public void setCustomerCenter(String customer_center) {
        utils.put(CUSTOMER_CENTER, customer_center);
    }

    public String getCustomerCenter() {
        return utils.getString(CUSTOMER_CENTER);
    }

    public void setWorkState(boolean work_state) {
        utils.put(WORK_STATE, work_state);
    }

    public boolean getWorkState() {
        // Defaults to true, so with nothing stored the work state reads as on.
        return utils.getBoolean(WORK_STATE, true);// true
    }

    public void setPushVoice(boolean push_voice) {
        utils.put(PUSH_VOICE, push_voice);
    }

    public boolean getPushVoice() {
        // Defaults to true, so with nothing stored the push voice reads as on.
        return utils.getBoolean(PUSH_VOICE,true);//true
    }
    public boolean isNeed_login() {// 根据是否有access_token 判断是否需要重新登录
        // Reads through the static singleton; once init has run, that is this same object.
        return  StringUtils.isEmpty(sp.getAccessToken());
    }
}
